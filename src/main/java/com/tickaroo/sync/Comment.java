/*
 * Write model that adds no fields. It reports IComment as its native interface, along with a
 * native type name.
 */
package com.tickaroo.sync;

/** Sync model Comment. */
public class Comment extends WriteModel implements IComment {

    public Comment() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IComment.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Comment";
    }
}

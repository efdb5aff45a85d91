/*
 * A writable sync model with no fields of its own; it reports ICommentConfiguration as its
 * interface and a fixed native type name.
 */
package com.tickaroo.sync.content;

import com.tickaroo.sync.WriteModel;

/** Sync model CommentConfiguration. */
public class CommentConfiguration extends WriteModel implements ICommentConfiguration {

    public CommentConfiguration() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ICommentConfiguration.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Content::CommentConfiguration";
    }
}

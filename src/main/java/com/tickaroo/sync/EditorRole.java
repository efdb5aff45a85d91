/*
 * Write model that adds no fields. It reports IEditorRole as its native interface, along with a
 * native type name.
 */
package com.tickaroo.sync;

/** Sync model EditorRole. */
public class EditorRole extends WriteModel implements IEditorRole {

    public EditorRole() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IEditorRole.class;
    }

    private String tikCPPType() {
        return "Tik::Model::EditorRole";
    }
}

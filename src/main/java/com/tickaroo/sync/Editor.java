/*
 * Fieldless write model reporting IEditor as its native interface, along with a native type name.
 */
package com.tickaroo.sync;

/** Sync model Editor. */
public class Editor extends WriteModel implements IEditor {

    public Editor() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IEditor.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Editor";
    }
}

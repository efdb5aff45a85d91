/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameTagsModification. */
public class UpdateGameTagsModification extends BasicModification implements IUpdateGameTagsModification {

    public UpdateGameTagsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameTagsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameTagsModification";
    }
}

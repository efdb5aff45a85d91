/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateMatchTagsModification. */
public class UpdateMatchTagsModification extends BasicModification implements IUpdateMatchTagsModification {

    public UpdateMatchTagsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateMatchTagsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateMatchTagsModification";
    }
}

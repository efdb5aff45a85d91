/*
 * Holds no state beyond BasicModification; the class only pins its JavaScript-exposed interface
 * and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventTagsModification. */
public class UpdateEventTagsModification extends BasicModification implements IUpdateEventTagsModification {

    public UpdateEventTagsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateEventTagsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventTagsModification";
    }
}

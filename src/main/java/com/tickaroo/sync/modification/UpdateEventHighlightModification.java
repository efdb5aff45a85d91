/*
 * Holds no state beyond BasicModification; the class only pins its interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventHighlightModification. */
public class UpdateEventHighlightModification extends BasicModification implements IUpdateEventHighlightModification {

    public UpdateEventHighlightModification() {
        super();
    }

    /**
     * Returns IUpdateEventHighlightModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventHighlightModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventHighlightModification";
    }
}

/*
 * Holds no state beyond BasicModification; the class only pins its interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventReferenceModification. */
public class UpdateEventReferenceModification extends BasicModification implements IUpdateEventReferenceModification {

    public UpdateEventReferenceModification() {
        super();
    }

    /**
     * Returns IUpdateEventReferenceModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventReferenceModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventReferenceModification";
    }
}

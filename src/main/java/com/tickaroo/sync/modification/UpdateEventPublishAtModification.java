/*
 * Holds no state beyond BasicModification; the class only pins its interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventPublishAtModification. */
public class UpdateEventPublishAtModification extends BasicModification implements IUpdateEventPublishAtModification {

    public UpdateEventPublishAtModification() {
        super();
    }

    /**
     * Returns IUpdateEventPublishAtModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventPublishAtModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventPublishAtModification";
    }
}

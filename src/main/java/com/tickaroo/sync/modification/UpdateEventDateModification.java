/*
 * Holds no state beyond BasicModification; the class only pins its interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventDateModification. */
public class UpdateEventDateModification extends BasicModification implements IUpdateEventDateModification {

    public UpdateEventDateModification() {
        super();
    }

    /**
     * Returns IUpdateEventDateModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventDateModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventDateModification";
    }
}

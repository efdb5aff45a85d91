/*
 * Holds no state beyond BasicModification; the class only pins its interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventStatusModification. */
public class UpdateEventStatusModification extends BasicModification implements IUpdateEventStatusModification {

    public UpdateEventStatusModification() {
        super();
    }

    /**
     * Returns IUpdateEventStatusModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventStatusModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventStatusModification";
    }
}

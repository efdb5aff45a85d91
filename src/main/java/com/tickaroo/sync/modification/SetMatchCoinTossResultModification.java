/*
 * Carries no fields of its own; the parent holds all state, and this class only names its
 * interface and C++ type.
 */
package com.tickaroo.sync.modification;

/** Sync model SetMatchCoinTossResultModification. */
public class SetMatchCoinTossResultModification extends BasicModification implements ISetMatchCoinTossResultModification {

    public SetMatchCoinTossResultModification() {
        super();
    }

    /**
     * Returns ISetMatchCoinTossResultModification as the interface for this model.
     */
    @Override
    public Class tikNativeInterface() {
        return ISetMatchCoinTossResultModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::SetMatchCoinTossResultModification";
    }
}

/*
 * Carries no fields of its own; the parent holds all state, and this class only names its
 * interface and C++ type.
 */
package com.tickaroo.sync.modification;

/** Sync model TennisMatchUpdatePointModification. */
public class TennisMatchUpdatePointModification extends BasicModification implements ITennisMatchUpdatePointModification {

    public TennisMatchUpdatePointModification() {
        super();
    }

    /**
     * Returns ITennisMatchUpdatePointModification as the interface for this model.
     */
    @Override
    public Class tikNativeInterface() {
        return ITennisMatchUpdatePointModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::TennisMatchUpdatePointModification";
    }
}

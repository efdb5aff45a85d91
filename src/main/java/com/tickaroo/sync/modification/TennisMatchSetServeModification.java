/*
 * Carries no fields of its own; the parent holds all state, and this class only names its
 * interface and C++ type.
 */
package com.tickaroo.sync.modification;

/** Sync model TennisMatchSetServeModification. */
public class TennisMatchSetServeModification extends BasicModification implements ITennisMatchSetServeModification {

    public TennisMatchSetServeModification() {
        super();
    }

    /**
     * Returns ITennisMatchSetServeModification as this model's interface.
     */
    @Override
    public Class tikNativeInterface() {
        return ITennisMatchSetServeModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::TennisMatchSetServeModification";
    }
}

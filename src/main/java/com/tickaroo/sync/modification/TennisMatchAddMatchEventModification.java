/*
 * Carries no fields of its own; the parent holds all state, and this class only names its
 * interface and C++ type.
 */
package com.tickaroo.sync.modification;

/** Sync model TennisMatchAddMatchEventModification. */
public class TennisMatchAddMatchEventModification extends BasicModification implements ITennisMatchAddMatchEventModification {

    public TennisMatchAddMatchEventModification() {
        super();
    }

    /**
     * Returns ITennisMatchAddMatchEventModification as the interface type for this model.
     */
    @Override
    public Class tikNativeInterface() {
        return ITennisMatchAddMatchEventModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::TennisMatchAddMatchEventModification";
    }
}

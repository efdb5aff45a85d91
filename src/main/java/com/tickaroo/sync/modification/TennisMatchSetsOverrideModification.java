/*
 * Carries no fields of its own; the parent holds all state, and this class only names its
 * interface and C++ type.
 */
package com.tickaroo.sync.modification;

/** Sync model TennisMatchSetsOverrideModification. */
public class TennisMatchSetsOverrideModification extends BasicModification implements ITennisMatchSetsOverrideModification {

    public TennisMatchSetsOverrideModification() {
        super();
    }

    /**
     * Returns ITennisMatchSetsOverrideModification as the interface for this model.
     */
    @Override
    public Class tikNativeInterface() {
        return ITennisMatchSetsOverrideModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::TennisMatchSetsOverrideModification";
    }
}

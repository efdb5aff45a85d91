/*
 * Carries no fields of its own; the parent holds all state, and this class only names its
 * interface and C++ type.
 */
package com.tickaroo.sync.modification;

/** Sync model TennisMatchBallChangeModification. */
public class TennisMatchBallChangeModification extends BasicModification implements ITennisMatchBallChangeModification {

    public TennisMatchBallChangeModification() {
        super();
    }

    /**
     * Returns ITennisMatchBallChangeModification as the interface for this model.
     */
    @Override
    public Class tikNativeInterface() {
        return ITennisMatchBallChangeModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::TennisMatchBallChangeModification";
    }
}

/*
 * Modification model that adds nothing to BasicModification. Its only change is the
 * tikNativeInterface override, without which it would report IBasicModification instead of
 * IDeleteGameScoreInfoIndividualMatchModification.
 */
package com.tickaroo.sync.modification;

/** Sync model DeleteGameScoreInfoIndividualMatchModification. */
public class DeleteGameScoreInfoIndividualMatchModification extends BasicModification implements IDeleteGameScoreInfoIndividualMatchModification {

    public DeleteGameScoreInfoIndividualMatchModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeleteGameScoreInfoIndividualMatchModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DeleteGameScoreInfoIndividualMatchModification";
    }
}

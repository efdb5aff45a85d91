/*
 * Modification model that adds nothing to BasicModification. Its only change is the
 * tikNativeInterface override, without which it would report IBasicModification instead of
 * IDeleteGameScoreInfoIndividualMatchPlayerModification, plus a fixed qualified type name.
 */
package com.tickaroo.sync.modification;

/** Sync model DeleteGameScoreInfoIndividualMatchPlayerModification. */
public class DeleteGameScoreInfoIndividualMatchPlayerModification extends BasicModification implements IDeleteGameScoreInfoIndividualMatchPlayerModification {

    public DeleteGameScoreInfoIndividualMatchPlayerModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeleteGameScoreInfoIndividualMatchPlayerModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DeleteGameScoreInfoIndividualMatchPlayerModification";
    }
}

/*
 * Modification model that adds nothing to BasicModification. Its only change is the
 * tikNativeInterface override, without which it would report IBasicModification instead of
 * IDeleteGameScoreInfoIndividualMatchScoreModification, plus a fixed qualified type name.
 */
package com.tickaroo.sync.modification;

/** Sync model DeleteGameScoreInfoIndividualMatchScoreModification. */
public class DeleteGameScoreInfoIndividualMatchScoreModification extends BasicModification implements IDeleteGameScoreInfoIndividualMatchScoreModification {

    public DeleteGameScoreInfoIndividualMatchScoreModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeleteGameScoreInfoIndividualMatchScoreModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DeleteGameScoreInfoIndividualMatchScoreModification";
    }
}

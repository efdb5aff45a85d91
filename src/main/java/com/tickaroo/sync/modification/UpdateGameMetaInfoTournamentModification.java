/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoTournamentModification. */
public class UpdateGameMetaInfoTournamentModification extends BasicModification implements IUpdateGameMetaInfoTournamentModification {

    public UpdateGameMetaInfoTournamentModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoTournamentModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoTournamentModification";
    }
}

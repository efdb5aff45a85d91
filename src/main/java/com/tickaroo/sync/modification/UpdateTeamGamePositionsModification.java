/*
 * Carries no fields of its own beyond BasicModification; it reports
 * IUpdateTeamGamePositionsModification as its interface class and
 * Tik::Model::Modification::UpdateTeamGamePositionsModification as its qualified type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateTeamGamePositionsModification. */
public class UpdateTeamGamePositionsModification extends BasicModification implements IUpdateTeamGamePositionsModification {

    public UpdateTeamGamePositionsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateTeamGamePositionsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateTeamGamePositionsModification";
    }
}

/*
 * Adds the matches array to BasicScoreInfo: the field stores IndividualMatch[] while getMatches
 * and setMatches take and return IIndividualMatch[], converting the whole array through the
 * inherited helpers each time.
 */
package com.tickaroo.sync.scoreinfo;

/** Sync model IndividualMatchesScoreInfo. */
public class IndividualMatchesScoreInfo extends BasicScoreInfo implements IIndividualMatchesScoreInfo {

    /**
     * Written only by setMatches, as a concrete IndividualMatch array.
     */
    private IndividualMatch[] matches;

    public IndividualMatchesScoreInfo() {
        super();
    }

    @Override
    public IIndividualMatch[] getMatches() {
        return convertTypeToInterfaceArray(matches, IIndividualMatch[].class);
    }

    @Override
    public void setMatches(IIndividualMatch[] matches) {
        this.matches = convertInterfaceToTypeArray(matches, IndividualMatch[].class);
    }

    @Override
    public Class tikNativeInterface() {
        return IIndividualMatchesScoreInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ScoreInfo::IndividualMatchesScoreInfo";
    }
}

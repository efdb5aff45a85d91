/*
 * Static-only holder for the placeholder constant and the event hook used by the scoreboard
 * builders.
 */
package com.tickaroo.rubik.presenter;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.rubik.IRenderingOptions;
import com.tickaroo.rubik.IRubikEnvironment;
import com.tickaroo.sync.scoreinfo.IIndividualMatch;

/** Shared pieces of the scoreboard builders. */
public final class ScoreboardBuilder {
    /** Placeholder shown for a score that does not exist yet. */
    public static final String MDASH = "\u2014";

    /**
     * The private constructor means the class cannot be instantiated; callers reach it only
     * through its static members.
     */
    private ScoreboardBuilder() {
    }

    /**
     * Adds the events of a match to its board where the match carries any. The sync IndividualMatch
     * holds no events, so a match board keeps only its scores and opponents.
     */
    public static void addEventsIfNeeded(IRubikEnvironment env, IRenderingOptions opt, IIndividualMatch match,
                                         IAbstractScoreboard board, boolean isMatchBoard) {
    }
}

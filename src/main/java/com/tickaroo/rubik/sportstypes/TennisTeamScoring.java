/*
 * Adds no behaviour and only passes the team-scoring id and two differing titles to
 * RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "tennis_team_scoring". */
public class TennisTeamScoring extends RubikSportstype {
    public TennisTeamScoring() {
        super("tennis_team_scoring", "Tennis (Mannschaft)", "Tennis (team)");
    }
}

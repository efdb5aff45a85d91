/*
 * Adds no behaviour and only passes the team id and two differing titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "badminton_team". */
public class BadmintonTeam extends RubikSportstype {
    public BadmintonTeam() {
        super("badminton_team", "Badminton (Mannschaft)", "Badminton (team)");
    }
}

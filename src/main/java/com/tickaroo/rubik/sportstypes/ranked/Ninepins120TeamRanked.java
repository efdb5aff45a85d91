/*
 * Ranked-package team sportstype that adds no behaviour and only passes its id and two differing
 * titles to the RubikSportstype constructor.
 */
package com.tickaroo.rubik.sportstypes.ranked;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "ninepins120_team_ranked". */
public class Ninepins120TeamRanked extends RubikSportstype {
    public Ninepins120TeamRanked() {
        super("ninepins120_team_ranked", "Kegeln 120 Wurf Mannschaft (Rangliste)", "Ninepins 120 team ranked");
    }
}

/*
 * Ranked-package sportstype that adds no behaviour and only passes its id and two titles to
 * RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes.ranked;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "ninepins120_ranked". */
public class Ninepins120Ranked extends RubikSportstype {
    public Ninepins120Ranked() {
        super("ninepins120_ranked", "Kegeln 120 Wurf (Rangliste)", "Ninepins 120 ranked");
    }
}

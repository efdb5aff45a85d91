/*
 * Adds no behaviour and only passes id and titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "darts". */
public class Darts extends RubikSportstype {
    public Darts() {
        super("darts", "Darts", "Darts");
    }
}

/*
 * Adds no behaviour and only passes its id and two equal titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "volleyball". */
public class Volleyball extends RubikSportstype {
    public Volleyball() {
        super("volleyball", "Volleyball", "Volleyball");
    }
}

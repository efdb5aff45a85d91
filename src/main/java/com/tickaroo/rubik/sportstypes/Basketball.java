/*
 * Adds no behaviour and only passes its id and two equal titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "basketball". */
public class Basketball extends RubikSportstype {
    public Basketball() {
        super("basketball", "Basketball", "Basketball");
    }
}

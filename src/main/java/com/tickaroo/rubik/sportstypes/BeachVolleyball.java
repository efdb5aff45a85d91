/*
 * Adds no behaviour and only passes its id and two differing titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "beach_volleyball". */
public class BeachVolleyball extends RubikSportstype {
    public BeachVolleyball() {
        super("beach_volleyball", "Beachvolleyball", "Beach volleyball");
    }
}

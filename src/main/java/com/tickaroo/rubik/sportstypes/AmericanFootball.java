/*
 * Adds no behaviour and only passes the id and two titles to the RubikSportstype constructor.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "american_football". */
public class AmericanFootball extends RubikSportstype {
    public AmericanFootball() {
        super("american_football", "American Football", "American Football");
    }
}

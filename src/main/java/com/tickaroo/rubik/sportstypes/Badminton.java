/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "badminton". */
public class Badminton extends RubikSportstype {
    public Badminton() {
        super("badminton", "Badminton", "Badminton");
    }
}

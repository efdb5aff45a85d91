/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "handball". */
public class Handball extends RubikSportstype {
    public Handball() {
        super("handball", "Handball", "Handball");
    }
}

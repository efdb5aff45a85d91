/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "softball". */
public class Softball extends RubikSportstype {
    public Softball() {
        super("softball", "Softball", "Softball");
    }
}

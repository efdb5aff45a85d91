/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "futsal". */
public class Futsal extends RubikSportstype {
    public Futsal() {
        super("futsal", "Futsal", "Futsal");
    }
}

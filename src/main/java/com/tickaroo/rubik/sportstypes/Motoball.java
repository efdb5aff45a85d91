/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "motoball". */
public class Motoball extends RubikSportstype {
    public Motoball() {
        super("motoball", "Motoball", "Motoball");
    }
}

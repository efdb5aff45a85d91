/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "floorball". */
public class Floorball extends RubikSportstype {
    public Floorball() {
        super("floorball", "Floorball", "Floorball");
    }
}

/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "icehockey". */
public class Icehockey extends RubikSportstype {
    public Icehockey() {
        super("icehockey", "Eishockey", "Ice hockey");
    }
}

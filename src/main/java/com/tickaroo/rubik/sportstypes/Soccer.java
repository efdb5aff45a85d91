/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "soccer". */
public class Soccer extends RubikSportstype {
    public Soccer() {
        super("soccer", "Fußball", "Soccer");
    }
}

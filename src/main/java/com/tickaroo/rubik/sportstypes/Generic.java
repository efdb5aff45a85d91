/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "generic". */
public class Generic extends RubikSportstype {
    public Generic() {
        super("generic", "Allgemein", "Generic");
    }
}

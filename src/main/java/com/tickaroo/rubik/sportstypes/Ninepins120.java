/*
 * Adds no behaviour and only passes its id and two differing titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "ninepins120". */
public class Ninepins120 extends RubikSportstype {
    public Ninepins120() {
        super("ninepins120", "Kegeln 120 Wurf", "Ninepins 120");
    }
}

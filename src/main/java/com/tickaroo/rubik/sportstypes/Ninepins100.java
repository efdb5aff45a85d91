/*
 * Adds no behaviour and only passes its id and two differing titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "ninepins100". */
public class Ninepins100 extends RubikSportstype {
    public Ninepins100() {
        super("ninepins100", "Kegeln 100 Wurf", "Ninepins 100");
    }
}

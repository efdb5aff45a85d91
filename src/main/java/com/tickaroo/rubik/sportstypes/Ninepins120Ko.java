/*
 * Adds no behaviour and only passes the knockout variant's id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "ninepins120ko". */
public class Ninepins120Ko extends RubikSportstype {
    public Ninepins120Ko() {
        super("ninepins120ko", "Kegeln 120 Wurf K.o.", "Ninepins 120 knockout");
    }
}

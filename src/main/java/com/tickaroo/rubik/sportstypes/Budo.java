/*
 * Adds no behaviour and only passes id and titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "budo". */
public class Budo extends RubikSportstype {
    public Budo() {
        super("budo", "Budo", "Budo");
    }
}

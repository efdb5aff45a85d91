/*
 * Adds no behaviour and only passes id and titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "bodo". */
public class Bodo extends RubikSportstype {
    public Bodo() {
        super("bodo", "Bodo", "Bodo");
    }
}

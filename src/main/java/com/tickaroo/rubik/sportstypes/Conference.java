/*
 * Adds no behaviour and only passes its id and two differing titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "conference". */
public class Conference extends RubikSportstype {
    public Conference() {
        super("conference", "Konferenz", "Conference");
    }
}

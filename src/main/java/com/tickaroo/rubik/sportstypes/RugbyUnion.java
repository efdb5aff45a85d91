/*
 * Adds no behaviour and only passes its id and two differing titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "rugby_union". */
public class RugbyUnion extends RubikSportstype {
    public RugbyUnion() {
        super("rugby_union", "Rugby Union", "Rugby union");
    }
}

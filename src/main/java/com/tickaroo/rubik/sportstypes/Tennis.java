/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "tennis". */
public class Tennis extends RubikSportstype {
    public Tennis() {
        super("tennis", "Tennis", "Tennis");
    }
}

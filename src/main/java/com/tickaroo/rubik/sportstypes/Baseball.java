/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "baseball". */
public class Baseball extends RubikSportstype {
    public Baseball() {
        super("baseball", "Baseball", "Baseball");
    }
}

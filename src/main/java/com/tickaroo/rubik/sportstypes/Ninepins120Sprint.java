/*
 * Adds no behaviour and only passes the sprint variant's id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "ninepins120_sprint". */
public class Ninepins120Sprint extends RubikSportstype {
    public Ninepins120Sprint() {
        super("ninepins120_sprint", "Kegeln Sprint", "Ninepins sprint");
    }
}

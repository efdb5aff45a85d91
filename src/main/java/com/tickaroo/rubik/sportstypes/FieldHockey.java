/*
 * Adds no behaviour and only passes its id and two differing titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "fieldhockey". */
public class FieldHockey extends RubikSportstype {
    public FieldHockey() {
        super("fieldhockey", "Feldhockey", "Field hockey");
    }
}

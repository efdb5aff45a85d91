/*
 * Adds no behaviour and only passes its id and two differing titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "tabletennis". */
public class TableTennis extends RubikSportstype {
    public TableTennis() {
        super("tabletennis", "Tischtennis", "Table tennis");
    }
}

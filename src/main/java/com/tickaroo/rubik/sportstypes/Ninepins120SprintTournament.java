/*
 * Adds no behaviour and only passes the sprint tournament variant's id and two differing titles to
 * the RubikSportstype constructor.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "ninepins120_sprint_tournament". */
public class Ninepins120SprintTournament extends RubikSportstype {
    public Ninepins120SprintTournament() {
        super("ninepins120_sprint_tournament", "Kegeln Sprint-Turnier", "Ninepins sprint tournament");
    }
}

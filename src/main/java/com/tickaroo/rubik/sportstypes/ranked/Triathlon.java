/*
 * Ranked-package sportstype that adds no behaviour and only passes id and titles on.
 */
package com.tickaroo.rubik.sportstypes.ranked;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "triathlon". */
public class Triathlon extends RubikSportstype {
    public Triathlon() {
        super("triathlon", "Triathlon", "Triathlon");
    }
}

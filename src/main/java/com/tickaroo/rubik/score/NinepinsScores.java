/*
 * Mutable per-side accumulator: totals over several games grow by calling add repeatedly, and each
 * call sums the other instance into this one field by field.
 */
package com.tickaroo.rubik.score;

/** Ninepins totals per side: pins, match points and set points (both times 10) and sudden-victory points. */
public class NinepinsScores {
    public int pins1;
    public int pins2;
    public int mp1;
    public int mp2;
    public int sp1;
    public int sp2;
    public int sv1;
    public int sv2;

    /** Adds the other scores to these. */
    public void add(NinepinsScores other) {
        // A null argument leaves the totals unchanged.
        if (other == null) {
            return;
        }
        pins1 += other.pins1;
        pins2 += other.pins2;
        mp1 += other.mp1;
        mp2 += other.mp2;
        sp1 += other.sp1;
        sp2 += other.sp2;
        sv1 += other.sv1;
        sv2 += other.sv2;
    }
}

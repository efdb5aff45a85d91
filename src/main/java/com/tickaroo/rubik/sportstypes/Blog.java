/*
 * Adds no behaviour and only passes id and titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "blog". */
public class Blog extends RubikSportstype {
    public Blog() {
        super("blog", "Blog", "Blog");
    }
}

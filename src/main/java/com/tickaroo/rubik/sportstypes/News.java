/*
 * Adds no behaviour and only passes id and titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "news". */
public class News extends RubikSportstype {
    public News() {
        super("news", "News", "News");
    }
}

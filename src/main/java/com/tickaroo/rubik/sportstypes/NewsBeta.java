/*
 * Adds no behaviour and only passes its id and two titles to RubikSportstype.
 */
package com.tickaroo.rubik.sportstypes;

import com.tickaroo.rubik.RubikSportstype;

/** Sportstype "news_beta". */
public class NewsBeta extends RubikSportstype {
    public NewsBeta() {
        super("news_beta", "News (Beta)", "News (beta)");
    }
}

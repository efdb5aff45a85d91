/*
 * RubikSportstypeManagerImpl implements it with a linear search over its sportstype array.
 */
package com.tickaroo.rubik;

/** The sportstypes and features an app offers. */
public interface IRubikSportstypeManager {
    /** The sportstype with the id; throws UnknownSportstypeException for unknown ids. */
    IRubikSportstype getSportstype(String id);

    void setFeatureApp(boolean enabled);

    void setFeatureVideoClip(boolean enabled);
}

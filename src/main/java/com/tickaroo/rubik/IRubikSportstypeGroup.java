/*
 * RubikSportstypeGroupImpl implements it, and a group can wrap a single sportstype.
 */
package com.tickaroo.rubik;

/** Sportstypes shown together when a ticker is created. */
public interface IRubikSportstypeGroup {
    String getId();

    String getIcon();

    String getTitle(IRubikEnvironment environment);

    IRubikSportstype[] getSportstypes();
}

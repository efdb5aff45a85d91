package com.tickaroo.rubik;

/** A sport a ticker can be created for. */
public interface IRubikSportstype {
    String getId();

    String getIcon();

    String getTitle(IRubikEnvironment environment);
}

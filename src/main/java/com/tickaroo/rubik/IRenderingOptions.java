/*
 * The options expose one getter for the nested formatter, which maps an ITeam to a string.
 */
package com.tickaroo.rubik;

import com.tickaroo.sync.ITeam;

/** How Rubik renders names into the scoreboards it builds. */
public interface IRenderingOptions {
    ITeamNameFormatter getTeamNameFormatter();

    /** Turns a team of a game into the title shown for it. */
    interface ITeamNameFormatter {
        String formatTeamObject(ITeam team);
    }
}

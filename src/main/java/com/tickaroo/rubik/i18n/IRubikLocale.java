/*
 * Localized texts Rubik needs, grouped under general(): sportstype group names, loading error and
 * button texts, scoreboard labels for ninepins, sudden victory and points, and a game-state title.
 */
package com.tickaroo.rubik.i18n;

/** Texts Rubik shows, in the user's language. */
public interface IRubikLocale {
    General general();

    /** Texts shared by all screens and forms. */
    interface General {
        String sportstypeGroupBadminton();

        String sportstypeGroupNinepins();

        String sportstypeGroupTennis();

        String errorLoading();

        String submit();

        String cancel();

        String ok();

        String scoreboardNinepinsPins();

        String scoreboardNinepinsSP();

        String scoreboardNinepinsMP();

        String scoreboardSuddenVictory();

        String scoreboardPoints();

        String gameStateSuddenVictoryTitle();
    }
}

/*
 * An immutable game state whose title follows the default locale. Derived copies take their id and
 * recurrence from the server's state info and keep the phase and both titles.
 */
package com.tickaroo.rubik.games;

import com.tickaroo.apimodel.ActiveState;
import com.tickaroo.rubik.IRubikEnvironment;
import com.tickaroo.sync.IGame;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;

import java.util.Locale;

/** A game state with a German/English title; a recurrence above 0 is appended to the title. */
public class GameState implements IGameState {
    private final int id;
    private final ActiveState activeState;
    private final String titleDe;
    private final String titleEn;
    private final int recurrence;

    public GameState(int id, ActiveState activeState, String titleDe, String titleEn, int recurrence) {
        this.id = id;
        this.activeState = activeState;
        this.titleDe = titleDe;
        this.titleEn = titleEn;
        this.recurrence = recurrence;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ActiveState getActiveState() {
        return activeState;
    }

    @Override
    public String getTitle(IRubikEnvironment env) {
        // Only a default language of de selects the German title; every other language gets the
        // English one.
        String title = "de".equals(Locale.getDefault().getLanguage()) ? titleDe : titleEn;
        // With recurrence 2 and title Set, this gives Set 2; a recurrence of 0 or less leaves the
        // title unchanged.
        return recurrence > 0 ? title + " " + recurrence : title;
    }

    @Override
    public IGameState deriveState(IRubikEnvironment env, IGame game, IBasicGameStateInfo info) {
        // Without state info, the same object is returned, so its id and recurrence stay as they
        // were.
        if (info == null) {
            return this;
        }
        return new GameState(info.getGamestate(), activeState, titleDe, titleEn, info.getRecurrence());
    }
}

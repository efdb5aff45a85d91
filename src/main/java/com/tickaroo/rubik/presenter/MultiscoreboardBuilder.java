/*
 * Gathers scores in three ordered lists and up to two opponents, each made as a new object by the
 * environment's API factory, then copies them into a new MultiScoreboard in build. Callers may add
 * scores and set opponents in any order before build. Nothing is cleared, so calling build again
 * gives another board from the same gathered state, plus anything added in between.
 */
package com.tickaroo.rubik.presenter;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IMultiScoreboard;
import com.tickaroo.apimodel.IOpponent;
import com.tickaroo.apimodel.IScore;
import com.tickaroo.rubik.IRenderingOptions;
import com.tickaroo.rubik.IRubikEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Collects main, extra and gamestate scores and the two opponents into an apimodel MultiScoreboard. */
public class MultiscoreboardBuilder {
    private final IRubikEnvironment env;
    private final String localId;
    /**
     * Insertion order is kept, and the first entry also supplies the board's top-level score1 and
     * score2.
     */
    private final List<IScore> mainScores = new ArrayList<>();
    private final List<IScore> extraScores = new ArrayList<>();
    private final List<IScore> gamestateScores = new ArrayList<>();
    /**
     * Stays null until its setter is called, and build then passes null on to the board.
     */
    private IOpponent opponent1;
    private IOpponent opponent2;

    public MultiscoreboardBuilder(IRubikEnvironment env, IRenderingOptions opt) {
        this(env, opt, null);
    }

    /** localId: the match the board shows; it is the board's group until a caller sets another. */
    public MultiscoreboardBuilder(IRubikEnvironment env, IRenderingOptions opt, String localId) {
        this.env = env;
        this.localId = localId;
    }

    public void addMainScore(String title, String score1, String score2, boolean active) {
        mainScores.add(score(title, score1, score2, active));
    }

    /**
     * The int overloads turn numbers into text, so 3 and 1 are stored as "3" and "1".
     */
    public void addMainScore(String title, int score1, int score2, boolean active) {
        addMainScore(title, Integer.toString(score1), Integer.toString(score2), active);
    }

    public void addExtraScore(String title, String score1, String score2, boolean active) {
        extraScores.add(score(title, score1, score2, active));
    }

    public void addExtraScore(String title, int score1, int score2, boolean active) {
        addExtraScore(title, Integer.toString(score1), Integer.toString(score2), active);
    }

    /**
     * Gamestate scores take only strings; there is no int overload.
     */
    public void addGamestateScore(String title, String score1, String score2, boolean active) {
        gamestateScores.add(score(title, score1, score2, active));
    }

    /**
     * Calling again replaces the earlier opponent instead of adding a second one.
     */
    public void setOpponent1(String title, boolean inOffense, boolean isWinner) {
        opponent1 = opponent(title, inOffense, isWinner);
    }

    public void setOpponent2(String title, boolean inOffense, boolean isWinner) {
        opponent2 = opponent(title, inOffense, isWinner);
    }

    /** The board; its score1/score2 are those of the first main score. */
    public IAbstractScoreboard build() {
        IMultiScoreboard board = env.getApiFactory().createMultiScoreboard();
        board.setGroup(localId);
        // A zero-length array argument makes toArray return a new array sized to the list, so an
        // empty list gives an empty array, never null.
        board.setMainScores(mainScores.toArray(new IScore[0]));
        board.setExtraScores(extraScores.toArray(new IScore[0]));
        board.setGamestateScores(gamestateScores.toArray(new IScore[0]));
        // With no main scores, score1 and score2 are never set on the board.
        if (!mainScores.isEmpty()) {
            board.setScore1(mainScores.get(0).getScore1());
            board.setScore2(mainScores.get(0).getScore2());
        }
        board.setOpponent1(opponent1);
        board.setOpponent2(opponent2);
        return board;
    }

    /**
     * Each call makes a fresh factory object, so every add gives the board its own entry even for
     * equal values.
     */
    private IScore score(String title, String score1, String score2, boolean active) {
        IScore score = env.getApiFactory().createScore();
        score.setTitle(title);
        score.setScore1(score1);
        score.setScore2(score2);
        score.setActive(active);
        return score;
    }

    private IOpponent opponent(String title, boolean inOffense, boolean isWinner) {
        IOpponent opponent = env.getApiFactory().createOpponent();
        opponent.setTitle(title);
        opponent.setInOffense(inOffense);
        opponent.setIsWinner(isWinner);
        return opponent;
    }
}

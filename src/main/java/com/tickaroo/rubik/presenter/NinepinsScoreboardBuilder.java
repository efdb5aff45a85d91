/*
 * Turns the score data of a ninepins game into scoreboard objects for display. Team totals come
 * from calculateNinepins100Scores or calculateNinepins120Scores, and the latter folds in per-match
 * results from calculateNinepins120MatchScores. The build*Scoreboard methods turn those totals
 * into a single game-level board through MultiscoreboardBuilder. Per-match boards are built one
 * per individual match and tagged with a "gamestate-recurrence" group string.
 * buildMatchesScoreboardListsFromMatchesScoreboards later parses that string back to split the
 * boards into titled lists. The game's sport type string is matched separately in several methods,
 * and it decides which scoring and layout each one uses.
 */
package com.tickaroo.rubik.presenter;

import com.tickaroo.apimodel.ActiveState;
import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IAbstractScoreboardList;
import com.tickaroo.apimodel.IMultiScoreboard;
import com.tickaroo.apimodel.IOpponent;
import com.tickaroo.apimodel.IScore;
import com.tickaroo.apimodel.ISimpleScoreboardList;
import com.tickaroo.rubik.IRenderingOptions;
import com.tickaroo.rubik.IRubikEnvironment;
import com.tickaroo.rubik.IRubikSportstype;
import com.tickaroo.rubik.games.IGameState;
import com.tickaroo.rubik.score.NinepinsScores;
import com.tickaroo.rubik.util.Helpers;
import com.tickaroo.rubik.util.Pair;
import com.tickaroo.sync.IGame;
import com.tickaroo.sync.IGamestateScore;
import com.tickaroo.sync.gamemetainfo.ITeamGameMetaInfo;
import com.tickaroo.sync.gamestateinfo.IBasicGameStateInfo;
import com.tickaroo.sync.lineupinfo.ILineupPlayer;
import com.tickaroo.sync.lineupinfo.ILineupPosition;
import com.tickaroo.sync.scoreinfo.IIndividualMatch;
import com.tickaroo.sync.scoreinfo.IIndividualMatchesScoreInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds only static helpers and no fields, so each call works purely from its arguments.
 */
public class NinepinsScoreboardBuilder {

    /**
     * Dispatches on the exact sport type string: ninepins120 and ninepins120ko share the 120
     * scoring, and ninepins100 uses plain pin sums. Any other type, including the sprint variants,
     * yields null, as does a null game, so callers must handle a missing result.
     */
    public static NinepinsScores calculateNinepinsScores(IRubikEnvironment env, IGame game) {
        if (game != null) {
            if (game.getSportstype().equals("ninepins120")) {
                return calculateNinepins120Scores(env, game);
            } else if (game.getSportstype().equals("ninepins120ko")) {
                return calculateNinepins120Scores(env, game);
            } else if (game.getSportstype().equals("ninepins100")) {
                return calculateNinepins100Scores(env, game);
            }
        }
        return null;
    }
    


    /**
     * Sums home and away pins over every gamestate score of every match; no match, set or
     * sudden-victory values are filled. Missing score info, a null cast result or matches without
     * scores add nothing, so a non-null result always comes back. Example: matches scored
     * (200,190) and (210,215) give pins1 410 and pins2 405.
     */
    static NinepinsScores calculateNinepins100Scores(IRubikEnvironment env, IGame game) {
        int pins1 = 0;
        int pins2 = 0;

        if (game.getScoreInfo() != null) {
            IIndividualMatchesScoreInfo score =
                    Helpers.nativeCast(env, game.getScoreInfo(), IIndividualMatchesScoreInfo.class);
            if (score != null && score.getMatches() != null) {
                IIndividualMatch[] matches = score.getMatches();

                for (IIndividualMatch m : matches) {
                    if (m.getScores() != null) {
                        for (IGamestateScore s : m.getScores()) {
                            pins1 += s.getHomeScore();
                            pins2 += s.getAwayScore();
                        }
                    }
                }
            }
        }

        NinepinsScores result = new NinepinsScores();
        result.pins1 = pins1;
        result.pins2 = pins2;
        return result;
    }

    /**
     * Builds the game-level board for ninepins100. Before the game starts both sides show a dash
     * and no totals are computed; otherwise the pin sums become the main score.
     */
    static IAbstractScoreboard buildNinepins100Scoreboard(IRubikEnvironment env, IRenderingOptions opt,
                                                          IGame game,
                                                          IGameState gamestate) {
        MultiscoreboardBuilder result = new MultiscoreboardBuilder(env, opt);

        // scores stays null in the Pre state, and that keeps both winner flags false further down.
        NinepinsScores scores = null;
        if (gamestate.getActiveState() == ActiveState.Pre) {
            result.addMainScore(null, ScoreboardBuilder.MDASH, ScoreboardBuilder.MDASH, false);
        } else {
            scores = calculateNinepins100Scores(env, game);
            result.addMainScore(env.locale().general().scoreboardNinepinsPins(),
                    Integer.toString(scores.pins1),
                    Integer.toString(scores.pins2), false);
        }

        ITeamGameMetaInfo m = Helpers.nativeCast(env, game.getMetaInfo(), ITeamGameMetaInfo.class);
        if (m != null) {
            boolean homeWinner = false;
            boolean awayWinner = false;
            // Winners are flagged only once the game is Post; equal pins leave both flags false.
            if (gamestate != null && gamestate.getActiveState() == ActiveState.Post && scores != null) {
                if (scores.pins1 > scores.pins2) {
                    homeWinner = true;
                    awayWinner = false;
                } else if (scores.pins1 < scores.pins2) {
                    homeWinner = false;
                    awayWinner = true;
                }
            }

            // Opponent names are set only when the meta info casts to team meta info; otherwise
            // the board carries no opponents.
            result.setOpponent1(opt.getTeamNameFormatter().formatTeamObject(m.getHomeTeam()), false, homeWinner);
            result.setOpponent2(opt.getTeamNameFormatter().formatTeamObject(m.getAwayTeam()), false, awayWinner);
        }

        return result.build();
    }

    /**
     * Combines all matches of a 120 game into team totals and then awards the team pin bonus.
     * Example: team pins 2400 against 2380 add 20 to mp1, while equal non-zero pins add 10 to each
     * side. If no pins were scored at all, no bonus is given, so an unplayed game stays at zero.
     */
    static NinepinsScores calculateNinepins120Scores(IRubikEnvironment env, IGame game) {

        NinepinsScores result = new NinepinsScores();

        // Without score info the empty totals are returned and the bonus check is skipped.
        if (game.getScoreInfo() == null) return result;

        IIndividualMatchesScoreInfo score =
                Helpers.nativeCast(env, game.getScoreInfo(), IIndividualMatchesScoreInfo.class);
        if (score != null && score.getMatches() != null) {
            IIndividualMatch[] matches = score.getMatches();
            for (IIndividualMatch m : matches) {
                // Each match is scored on its own and merged through NinepinsScores.add.
                // Sudden-victory matches report zero pins from calculateNinepins120MatchScores.
                NinepinsScores msc = calculateNinepins120MatchScores(m);
                result.add(msc);
            }
        }
        // Zusätzliche 20 MP für die Mannschaft mit mehr Gesamtkegeln
        if (result.pins1 > 0 || result.pins2 > 0) {
            if (result.pins1 > result.pins2) {
                result.mp1 += 20;
            } else if (result.pins1 < result.pins2) {
                result.mp2 += 20;
            } else {
                result.mp1 += 10;
                result.mp2 += 10;
            }
        }
        return result;
    }

    /**
     * Game-level board for ninepins120: match points as the main score, then set points and pins
     * as extra rows, in that order. MP and SP are counted in steps of 5 and go through
     * Helpers.formatFixpoint with 10, while pins are printed as plain integers.
     */
    static IAbstractScoreboard buildNinepins120Scoreboard(IRubikEnvironment env, IRenderingOptions opt,
                                                          IGame game,
                                                          IGameState gamestate) {
        MultiscoreboardBuilder result = new MultiscoreboardBuilder(env, opt);

        NinepinsScores scores = null;
        if (gamestate.getActiveState() == ActiveState.Pre) {
            result.addMainScore(null, ScoreboardBuilder.MDASH, ScoreboardBuilder.MDASH, false);
        } else {
            scores = calculateNinepins120Scores(env, game);
            result.addMainScore(env.locale().general().scoreboardNinepinsMP(),
                    Helpers.formatFixpoint(scores.mp1, 10),
                    Helpers.formatFixpoint(scores.mp2, 10), false);
            result.addExtraScore(env.locale().general().scoreboardNinepinsSP(),
                    Helpers.formatFixpoint(scores.sp1, 10),
                    Helpers.formatFixpoint(scores.sp2, 10), false);
            result.addExtraScore(env.locale().general().scoreboardNinepinsPins(),
                    Integer.toString(scores.pins1),
                    Integer.toString(scores.pins2), false);



        }

        ITeamGameMetaInfo m = Helpers.nativeCast(env, game.getMetaInfo(), ITeamGameMetaInfo.class);
        if (m != null) {
            boolean homeWinner = false;
            boolean awayWinner = false;
            // Once the game is Post, the winner is decided on match points alone; equal MP means
            // no winner even if pins differ.
            if (gamestate != null && gamestate.getActiveState() == ActiveState.Post && scores != null) {
                if (scores.mp1 > scores.mp2) {
                    homeWinner = true;
                    awayWinner = false;
                } else if (scores.mp1 < scores.mp2) {
                    homeWinner = false;
                    awayWinner = true;
                }
            }

            result.setOpponent1(opt.getTeamNameFormatter().formatTeamObject(m.getHomeTeam()), false, homeWinner);
            result.setOpponent2(opt.getTeamNameFormatter().formatTeamObject(m.getAwayTeam()), false, awayWinner);
        }

        return result.build();
    }

    /**
     * Same rows as the ninepins120 board, plus a sudden-victory row that appears only when either
     * side has a non-zero sudden-victory value.
     */
    static IAbstractScoreboard buildNinepins120KoScoreboard(IRubikEnvironment env, IRenderingOptions opt,
                                                          IGame game,
                                                          IGameState gamestate) {
        MultiscoreboardBuilder result = new MultiscoreboardBuilder(env, opt);

        NinepinsScores scores = null;
        if (gamestate.getActiveState() == ActiveState.Pre) {
            result.addMainScore(null, ScoreboardBuilder.MDASH, ScoreboardBuilder.MDASH, false);
        } else {
            scores = calculateNinepins120Scores(env, game);
            result.addMainScore(env.locale().general().scoreboardNinepinsMP(),
                    Helpers.formatFixpoint(scores.mp1, 10),
                    Helpers.formatFixpoint(scores.mp2, 10), false);
            result.addExtraScore(env.locale().general().scoreboardNinepinsSP(),
                    Helpers.formatFixpoint(scores.sp1, 10),
                    Helpers.formatFixpoint(scores.sp2, 10), false);
            result.addExtraScore(env.locale().general().scoreboardNinepinsPins(),
                    Integer.toString(scores.pins1),
                    Integer.toString(scores.pins2), false);

            if (scores.sv1 > 0 || scores.sv2 > 0) {
                result.addExtraScore(env.locale().general().scoreboardSuddenVictory(),
                        Integer.toString(scores.sv1),
                        Integer.toString(scores.sv2), false);
            }
        }

        ITeamGameMetaInfo m = Helpers.nativeCast(env, game.getMetaInfo(), ITeamGameMetaInfo.class);
        if (m != null) {
            boolean homeWinner = false;
            boolean awayWinner = false;
            if (gamestate != null && gamestate.getActiveState() == ActiveState.Post && scores != null) {
                // Any non-zero sudden-victory value takes precedence over match points for the
                // winner, and a sudden-victory tie then leaves no winner rather than falling back
                // to MP. Example: mp 90 to 80 but sv 1 to 2 makes away the winner.
                if (scores.sv1 > 0 || scores.sv2 > 0) {
                    if (scores.sv1 > scores.sv2) {
                        homeWinner = true;
                        awayWinner = false;
                    } else if (scores.sv1 < scores.sv2) {
                        homeWinner = false;
                        awayWinner = true;
                    }
                } else {
                    if (scores.mp1 > scores.mp2) {
                        homeWinner = true;
                        awayWinner = false;
                    } else if (scores.mp1 < scores.mp2) {
                        homeWinner = false;
                        awayWinner = true;
                    }
                }
            }

            result.setOpponent1(opt.getTeamNameFormatter().formatTeamObject(m.getHomeTeam()), false, homeWinner);
            result.setOpponent2(opt.getTeamNameFormatter().formatTeamObject(m.getAwayTeam()), false, awayWinner);
        }

        return result.build();
    }

    /**
     * Flattens the per-match pairs into an array and stores each pair's "gamestate-recurrence" key
     * in the board's group field, which the list builders later parse. The result is an empty
     * array, never null, when there are no matches.
     */
    static IAbstractScoreboard[] buildNinepinsMatchesScoreboards(IRubikEnvironment env, IRenderingOptions opt,
                                                               IGame game) {
        List<IAbstractScoreboard> result = new ArrayList<>();

        List<Pair<IAbstractScoreboard, String>> scoreboardsPair = buildNinepinsMatchesScoreboardsWithGameState(env, opt, game);
        if (scoreboardsPair != null && scoreboardsPair.size() > 0) {
            for (Pair<IAbstractScoreboard, String> p : scoreboardsPair) {
                // The group string is the only place where the match's gamestate and recurrence
                // survive for buildMatchesScoreboardListsFromMatchesScoreboards, which splits it
                // on '-'.
                p.getValue0().setGroup(p.getValue1() + "");
                result.add(p.getValue0());
            }
        }

        return result.toArray(new IAbstractScoreboard[result.size()]);
    }

    /**
     * Builds one board per individual match, in match order, each paired with a key made of the
     * match's gamestate and recurrence.
     */
    private static List<Pair<IAbstractScoreboard, String>> buildNinepinsMatchesScoreboardsWithGameState(IRubikEnvironment env,
                                                                                                       IRenderingOptions opt,
                                                                                                       IGame game) {
        List<Pair<IAbstractScoreboard, String>> result = new ArrayList<>();
        // A null game or missing score info returns an empty list.
        if (game != null && game.getScoreInfo() != null) {
             IIndividualMatchesScoreInfo score =
                     Helpers.nativeCast(env, game.getScoreInfo(), IIndividualMatchesScoreInfo.class);

            if (score != null && score.getMatches() != null) {

                for (IIndividualMatch m : score.getMatches()) {
                    int gamestate = 0;
                    int recurrence = 0;
                    // Without state info both parts stay 0, giving the key "0-0".
                    if (m.getStateInfo() != null) {
                        gamestate = m.getStateInfo().getGamestate();
                        recurrence = m.getStateInfo().getRecurrence();
                    }
                    IAbstractScoreboard board = null;
                    // Sprint and sprint tournament share one builder, and ninepins120 and
                    // ninepins120ko share the 120 match board.
                    if (game.getSportstype().equals("ninepins100")) {
                        board = buildNinepins100MatchScoreboard(env, opt, m);
                    } else if (game.getSportstype().equals("ninepins120")) {
                        board = buildNinepins120MatchScoreboard(env, opt, m);
                    } else if (game.getSportstype().equals("ninepins120ko")) {
                        board = buildNinepins120MatchScoreboard(env, opt, m);
                    } else if (game.getSportstype().equals("ninepins120_sprint") || game.getSportstype().equals("ninepins120_sprint_tournament")) {
                        board = buildNinepins120SprintMatchScoreboard(env, opt, m);
                    }
                    // Events are attached after the board is built, so they land on whichever
                    // variant was chosen.
                    ScoreboardBuilder.addEventsIfNeeded(env, opt, m, board, true);
                    // Example key: gamestate 66 with recurrence 2 gives "66-2".
                    result.add(new Pair<IAbstractScoreboard, String>(board, gamestate + "-" + recurrence));
                }
            }
        }
        return result;
    }

    /**
     * Builds the per-match boards first, then groups them into lists.
     */
    public static List<Pair<String, IAbstractScoreboardList>> buildMatchesScoreboardLists(IRubikEnvironment env, IRenderingOptions opt,
                                                                                         IGame game, IRubikSportstype sportstype) {
        IAbstractScoreboard[] scoreboards = buildNinepinsMatchesScoreboards(env, opt, game);
        return buildMatchesScoreboardListsFromMatchesScoreboards(env, opt, game, sportstype, scoreboards);
    }

    /**
     * Arranges per-match boards into named lists by sport type. ninepins120 and the fallback
     * (ninepins100 and any other type) each give one untitled tabular list, and ninepins120_sprint
     * gives one untitled simple list. ninepins120_sprint_tournament gives one simple list per
     * recurrence, titled by the derived game state. ninepins120ko gives sudden-victory lists per
     * recurrence followed by one untitled standard list. A null name in a pair means the list has
     * no heading.
     */
    public static List<Pair<String, IAbstractScoreboardList>> buildMatchesScoreboardListsFromMatchesScoreboards(IRubikEnvironment env, IRenderingOptions opt,
                                                                                         IGame game, IRubikSportstype sportstype, IAbstractScoreboard[] scoreboards) {
        List<Pair<String, IAbstractScoreboardList>> result = new ArrayList<>();

        IAbstractScoreboardList board;

        if (game.getSportstype().equals("ninepins120")) {
        //Eine Gruppe mit Opponents MP SP Pins

            board = env.getApiFactory().createTabularScoreboardList();

            // A single empty title heads the gamestate column block.
            board.setGamestateScoresTitles(new String[]{""});

            board.setMainScoresTitles(new String[]{env.locale().general().scoreboardNinepinsMP()});
            board.setExtraScoresTitles(new String[] {env.locale().general().scoreboardNinepinsSP(),
                        env.locale().general().scoreboardNinepinsPins()});

            // addExtraInfos also stores the boards on the list, which is why this branch has no
            // setScores call of its own.
            addExtraInfos(board, scoreboards);
            addOpponents(board, game, env, opt);

            result.add(new Pair<String, IAbstractScoreboardList>(null, board));


        } else if (game.getSportstype().equals("ninepins120_sprint")) {

            ISimpleScoreboardList simpleBoardList = env.getApiFactory().createSimpleScoreboardList();

            // Sprint boards can have different numbers of gamestates, so the longest one sizes the
            // title array.
            int maxGamestates = 0;
            if (scoreboards != null && scoreboards.length > 0) {
                for (IAbstractScoreboard m : scoreboards) {
                    // The cast requires every board to implement IMultiScoreboard; any other board
                    // throws ClassCastException here.
                    IMultiScoreboard sprint = (IMultiScoreboard) m;
                    IScore[] gamestates = sprint.getGamestateScores();
                    if (gamestates != null && gamestates.length > maxGamestates)  {
                        maxGamestates = gamestates.length;
                    }
                }
            }


            String[] gamestateTitles = new String[maxGamestates];
            // The columns exist but stay unlabeled. Example: boards with 3 and 5 gamestates give
            // five empty titles.
            Arrays.fill(gamestateTitles, "");

            simpleBoardList.setGamestateScoresTitles(gamestateTitles);
            simpleBoardList.setMainScoresTitles(new String[]{env.locale().general().scoreboardPoints()});


            simpleBoardList.setScores(scoreboards);

            result.add(new Pair<String, IAbstractScoreboardList>(null, simpleBoardList));

        } else if (game.getSportstype().equals("ninepins120_sprint_tournament")) {

            // Gruppierung nach der Recurrence aus dem Group-Feld ("gamestate-recurrence").
            LinkedHashMap<Integer, ArrayList<IAbstractScoreboard>> groupedBoards = new LinkedHashMap<>();

            int maxGamestates = 0;
            if (scoreboards != null && scoreboards.length > 0) {
                for (IAbstractScoreboard m : scoreboards) {
                    String localId = m.getGroup();
                    // Splits the group key on '-' and takes the second part, the recurrence, so
                    // "0-3" files the board under 3. A key without '-' or with a non-numeric
                    // second part throws here.
                    Integer gamestate = Integer.parseInt(localId.split("-") [1]);
                    // LinkedHashMap keeps the rounds in the order in which their first board
                    // appears.
                    if (!groupedBoards.containsKey(gamestate)) {
                        groupedBoards.put(gamestate, new ArrayList<IAbstractScoreboard>());
                    }
                    groupedBoards.get(gamestate).add(m);

                    IMultiScoreboard sprint = (IMultiScoreboard) m;
                    IScore[] gamestates = sprint.getGamestateScores();
                    if (gamestates != null && gamestates.length > maxGamestates)  {
                        maxGamestates = gamestates.length;
                    }
                }
            }

            String[] gamestateTitles = new String[maxGamestates];
            Arrays.fill(gamestateTitles, "");

            // A single main state serves every round; only the recurrence changes from round to
            // round.
            IGameState mainState = sportstype.getMainGameState(env, game);

            if (groupedBoards.size() > 0) {
                List<Integer> gamestateList = new ArrayList<Integer>(groupedBoards.keySet());
                // Reversing puts the round seen last first, so boards in rounds 1, 2, 3 produce
                // lists in the order 3, 2, 1.
                Collections.reverse(gamestateList);

                for (Integer gamestateRound : gamestateList) {
                    ArrayList<IAbstractScoreboard> grouped = groupedBoards.get(gamestateRound);
                    if (grouped.size() > 0) {
                        ISimpleScoreboardList tournamentBoards = env.getApiFactory().createSimpleScoreboardList();
                        tournamentBoards.setGamestateScoresTitles(gamestateTitles);
                        tournamentBoards.setMainScoresTitles(new String[]{env.locale().general().scoreboardPoints()});
                        tournamentBoards.setExtraScoresTitles(new String[] {
                                env.locale().general().scoreboardNinepinsPins()
                        });
                        // Every round's list uses the same gamestate titles, sized from all
                        // boards, so the columns line up across rounds.
                        tournamentBoards.setScores(grouped.toArray(new IAbstractScoreboard[grouped.size()]));

                        //Todo: Ist das sauber?!? ob man da direkt das native env und das game liefern muss?!?!?
                        IBasicGameStateInfo ggs = env.getWriteFactory().createBasicGameStateInfo();

                        // A fresh state info carrying the main state's id and this round's
                        // recurrence is used only to derive the round's title.
                        ggs.setRecurrence(gamestateRound);
                        ggs.setGamestate(mainState.getId());


                        // The title of the derived state becomes the list name.
                        String name = mainState.deriveState(env, game, ggs).getTitle(env);

                        result.add(new Pair<String, IAbstractScoreboardList>(name, tournamentBoards));
                    }
                }
            }
        } else if (game.getSportstype().equals("ninepins120ko")) {
            // Im Sudden Victory werden die Matches nach Recurrence in eigene Gruppen aufgeteilt, ansonsten in eine Standard Gruppe

            ArrayList<IAbstractScoreboard> standardScoreboards = new ArrayList<>();
            LinkedHashMap<Integer, ArrayList<IAbstractScoreboard>> groupedBoards = new LinkedHashMap<>();

            // Sudden-Victory-Matches nach Recurrence gruppieren, die restlichen landen in standardScoreboards
            for (IAbstractScoreboard m : scoreboards) {
                String localId = m.getGroup();
                // Keys beginning with "66-" or "67-" mark matches in the gamestates that the match
                // scoring treats as sudden victory. All other boards, including those keyed "0-0"
                // because state info was missing, go into the standard list.
                if (localId.startsWith("66-") || localId.startsWith("67-")) {
                    // Groups by recurrence, the second part of the key, so "67-2" goes to round 2.
                    Integer gamestate = Integer.parseInt(localId.split("-") [1]);
                    if (!groupedBoards.containsKey(gamestate)) {
                        groupedBoards.put(gamestate, new ArrayList<IAbstractScoreboard>());
                    }
                    groupedBoards.get(gamestate).add(m);
                } else {
                    standardScoreboards.add(m);
                }
            }

            if (groupedBoards.size() > 0) {
                List<Integer> gamestateList = new ArrayList<Integer>(groupedBoards.keySet());
                // The latest round comes first, as in the sprint tournament branch.
                Collections.reverse(gamestateList);

                for (Integer gamestate : gamestateList) {
                    ArrayList<IAbstractScoreboard> grouped = groupedBoards.get(gamestate);
                    if (grouped.size() > 0) {
                        IAbstractScoreboardList gameBoards = env.getApiFactory().createTabularScoreboardList();
                        gameBoards.setGamestateScoresTitles(new String[]{""});
                        // Sudden-victory lists set no main score title, matching the match board,
                        // which fills only an extra score in these states.
                        gameBoards.setExtraScoresTitles(new String[] {
                                env.locale().general().scoreboardSuddenVictory()
                        });
                        gameBoards.setScores(grouped.toArray(new IAbstractScoreboard[grouped.size()]));

                        addOpponents(gameBoards, game, env, opt);

                        // Example: round 2 is titled with the localized sudden-victory title
                        // followed by " 2".
                        String name = env.locale().general().gameStateSuddenVictoryTitle() + " " + gamestate;

                        result.add(new Pair<String, IAbstractScoreboardList>(name, gameBoards));
                    }
                }
            }

            // The standard list is appended after all sudden-victory lists, so it ends up last in
            // the result.
            if (standardScoreboards.size() > 0) {
                board = env.getApiFactory().createTabularScoreboardList();

                board.setGamestateScoresTitles(new String[]{""});

                board.setMainScoresTitles(new String[]{env.locale().general().scoreboardNinepinsMP()});
                board.setExtraScoresTitles(new String[] {env.locale().general().scoreboardNinepinsSP(),
                        env.locale().general().scoreboardNinepinsPins()});


                board.setScores(standardScoreboards.toArray(new IAbstractScoreboard[standardScoreboards.size()]));

                addOpponents(board, game, env, opt);

                result.add(new Pair<String, IAbstractScoreboardList>(null, board));
            }


        } else {
            //Eine Gruppe mit Opponents Pins

            board = env.getApiFactory().createTabularScoreboardList();
            // Pins are the only main column here, matching the single main score of the
            // ninepins100 match boards.
            board.setMainScoresTitles(new String[]{env.locale().general().scoreboardNinepinsPins()});
            board.setGamestateScoresTitles(new String[]{""});

            board.setScores(scoreboards);

            addExtraInfos(board, scoreboards);

            addOpponents(board, game, env, opt);

            result.add(new Pair<String, IAbstractScoreboardList>(null, board));

        }

        return result;
    }

    /**
     * Sets the opponents column title to an empty string and stores the boards on the list; the
     * ninepins120 branch relies on this for its scores.
     */
    private static void addExtraInfos(IAbstractScoreboardList board, IAbstractScoreboard[] scoreboards) {
        board.setOpponentsTitles("");

        board.setScores(scoreboards);
    }

    /**
     * Adds both teams as list opponents, never flagged as winner or in offense. Without team meta
     * info the list gets no opponents.
     */
    private static void addOpponents(IAbstractScoreboardList board, IGame game, IRubikEnvironment env, IRenderingOptions opt) {
        ITeamGameMetaInfo m = Helpers.nativeCast(env, game.getMetaInfo(), ITeamGameMetaInfo.class);
        if (m != null) {

            IOpponent homeOpp = env.getApiFactory().createOpponent();
            homeOpp.setTitle(opt.getTeamNameFormatter().formatTeamObject(m.getHomeTeam()));
            homeOpp.setInOffense(false);
            homeOpp.setIsWinner(false);

            IOpponent awayOpp = env.getApiFactory().createOpponent();
            awayOpp.setTitle(opt.getTeamNameFormatter().formatTeamObject(m.getAwayTeam()));
            awayOpp.setInOffense(false);
            awayOpp.setIsWinner(false);

            board.setOpponent1(homeOpp);
            board.setOpponent2(awayOpp);
        }
    }

    /**
     * Builds a sprint match board. Each gamestate becomes a row and counts as a won game for the
     * side with more points, with the gamestate tiebreak deciding equal points. Games won form the
     * main score and total points an extra score.
     */
    private static IAbstractScoreboard buildNinepins120SprintMatchScoreboard(IRubikEnvironment env, IRenderingOptions opt,
                                                                          IIndividualMatch m) {
        MultiscoreboardBuilder result = new MultiscoreboardBuilder(env, opt, m.getLocalId());

        IGamestateScore[] gamestates = m.getScores();

        boolean homeWinner = false;
        boolean awayWinner = false;

        if (gamestates != null && gamestates.length > 0) {

            int pointsHome = 0;
            int pointsAway = 0;

            int matchesHome = 0;
            int matchesAway = 0;

            for (IGamestateScore s : gamestates) {

                int pointsHomeState = s.getHomeScore();
                int pointsAwayState = s.getAwayScore();

                pointsHome += pointsHomeState;
                pointsAway += pointsAwayState;

                com.tickaroo.sync.scoreinfo.IScore tiebreak = s.getTiebreakScore();

                // Example: gamestates (98,95), (90,90) with tiebreak (3,2), and (88,92) give
                // matchesHome 2 and matchesAway 1.
                if (pointsHomeState > pointsAwayState) {
                    ++matchesHome;
                } else if (pointsAwayState > pointsHomeState) {
                    ++matchesAway;
                } else {
                    //Tiebreak
                    //Todo: Was wenn  Tiebreak nicht da? Was wenn kein Gewinner?
                    if (tiebreak != null) {
                        // An equal or missing tiebreak leaves that gamestate uncounted for both
                        // sides.
                        if (tiebreak.getHomeScore() > tiebreak.getAwayScore()) {
                            ++matchesHome;
                        } else if (tiebreak.getAwayScore() > tiebreak.getHomeScore()) {
                            ++matchesAway;
                        }
                    }
                }

                // When a tiebreak exists the row shows it in brackets, e.g. "90(3)" against
                // "90(2)".
                if (s.getTiebreakScore() != null) {
                    int h = s.getTiebreakScore().getHomeScore();
                    int a = s.getTiebreakScore().getAwayScore();

                    // Todo: Event adden ?!?
                    result.addGamestateScore(null, Integer.toString(pointsHomeState) + "(" + Integer.toString(h) + ")",
                            Integer.toString(pointsAwayState) + "(" + Integer.toString(a) + ")", false);

                } else {
                    result.addGamestateScore(null, Integer.toString(pointsHomeState), Integer.toString(pointsAwayState), false);
                }
            }


            // The match-level tiebreaker is shown beside the games won, e.g. "2(1)" against
            // "1(0)".
            com.tickaroo.sync.scoreinfo.IScore tiebreaker = m.getTiebreakScore();
            if (tiebreaker != null) {
                result.addMainScore(null, Integer.toString(matchesHome) + "(" + Integer.toString(tiebreaker.getHomeScore()) + ")",
                        Integer.toString(matchesAway) + "(" + Integer.toString(tiebreaker.getAwayScore()) + ")", false);
            } else {
                result.addMainScore(null, matchesHome, matchesAway, false);
            }
            // Equal games won leaves both flags false.
            homeWinner = matchesHome > matchesAway;
            awayWinner = matchesHome < matchesAway;

            // A match tiebreaker with any non-zero side takes precedence over games won, and a 0:0
            // tiebreaker is ignored. An equal non-zero tiebreaker clears both flags. Example:
            // games 2:1 with tiebreaker 0:1 makes away the winner.
            if (tiebreaker != null && (tiebreaker.getHomeScore() > 0 || tiebreaker.getAwayScore() > 0)) {
                homeWinner = tiebreaker.getHomeScore() > tiebreaker.getAwayScore();
                awayWinner = tiebreaker.getHomeScore() < tiebreaker.getAwayScore();

            }
            // Total points over all gamestates, 276 to 277 in the example above; this is the only
            // row here added with the last flag true.
            result.addExtraScore("", pointsHome, pointsAway, true);
        } else {
            // No scores yet: show placeholder
            result.addMainScore(null, ScoreboardBuilder.MDASH, ScoreboardBuilder.MDASH, false);
        }

        // With no gamestates both winner flags stay false.
        result.setOpponent1(getPlayerNames(m.getHomeLineup()), false, homeWinner);
        result.setOpponent2(getPlayerNames(m.getAwayLineup()), false, awayWinner);


        return result.build();
    }


    /**
     * Builds a 120 match board: gamestate rows first, then either the sudden-victory value alone
     * or MP, SP and pins. It uses the same gamestate test as calculateNinepins120MatchScores, and
     * opponents are never flagged as winner.
     */
    static IAbstractScoreboard buildNinepins120MatchScoreboard(IRubikEnvironment env, IRenderingOptions opt,
                                                               IIndividualMatch m) {
        MultiscoreboardBuilder result = new MultiscoreboardBuilder(env, opt, m.getLocalId());

        IGamestateScore[] gamestates = m.getScores();
        if (gamestates != null && gamestates.length > 0) {
            for (IGamestateScore s : gamestates) {
                int gs1 = s.getHomeScore();
                int gs2 = s.getAwayScore();
                result.addGamestateScore(null, Integer.toString(gs1), Integer.toString(gs2), false);
            }
        } else {
            // No scores yet: show placeholder
            result.addGamestateScore(null, ScoreboardBuilder.MDASH, ScoreboardBuilder.MDASH, false);
        }

        NinepinsScores scores = calculateNinepins120MatchScores(m);

        if (m.getStateInfo() != null && (m.getStateInfo().getGamestate() == 66 || m.getStateInfo().getGamestate() == 67)) {
            // Only an extra score is added and no main score, so sudden-victory boards carry no MP
            // value.
            result.addExtraScore(null, Integer.toString(scores.sv1, 10), Integer.toString(scores.sv2, 10), false);
        } else {

            result.addMainScore(null, Helpers.formatFixpoint(scores.mp1, 10),
                    Helpers.formatFixpoint(scores.mp2, 10), false);

            result.addExtraScore(null, Helpers.formatFixpoint(scores.sp1, 10),
                    Helpers.formatFixpoint(scores.sp2, 10), false);

            result.addExtraScore(null, Integer.toString(scores.pins1),
                    Integer.toString(scores.pins2), false);
        }

        result.setOpponent1(getPlayerNames(m.getHomeLineup()), false, false);
        result.setOpponent2(getPlayerNames(m.getAwayLineup()), false, false);

        return result.build();
    }

    /**
     * Builds a 100 match board with one row per gamestate and their running sum as the main score.
     * With no gamestates a dash row is shown, but the main score still reads 0 to 0.
     */
    static IAbstractScoreboard buildNinepins100MatchScoreboard(IRubikEnvironment env, IRenderingOptions opt,
                                                               IIndividualMatch m) {
        MultiscoreboardBuilder result = new MultiscoreboardBuilder(env, opt, m.getLocalId());

        IGamestateScore[] gamestates = m.getScores();
        int cumHome = 0;
        int cumAway = 0;
        if (gamestates != null && gamestates.length > 0) {
            for (IGamestateScore s : gamestates) {
                int gs1 = s.getHomeScore();
                int gs2 = s.getAwayScore();
                cumHome += gs1;
                cumAway += gs2;
                result.addGamestateScore(null, Integer.toString(gs1), Integer.toString(gs2), false);
            }
        } else {
            // No scores yet: show placeholder
            result.addGamestateScore(null, ScoreboardBuilder.MDASH, ScoreboardBuilder.MDASH, false);
        }

        result.addMainScore(null, Integer.toString(cumHome),
                Integer.toString(cumAway), false);

        result.setOpponent1(getPlayerNames(m.getHomeLineup()), false, false);
        result.setOpponent2(getPlayerNames(m.getAwayLineup()), false, false);

        return result.build();
    }

    /**
     * Scores one match of a 120 game, skipping any gamestate where both sides have 0. In a
     * standard match each won gamestate gives 10 set points and a tie gives 5 each. The side with
     * more set points then gets 10 match points, with pins breaking a set tie and 5 each if both
     * are equal.
     */
    static NinepinsScores calculateNinepins120MatchScores(IIndividualMatch m) {
        NinepinsScores result = new NinepinsScores();

        if (m.getStateInfo() != null && (m.getStateInfo().getGamestate() == 66 || m.getStateInfo().getGamestate() == 67)) {
            // Sudden Victory  - Mp und sp werden nie ausgefüllt
            if (m.getScores() != null) {
                for (IGamestateScore s : m.getScores()) {
                    int gs1 = s.getHomeScore();
                    int gs2 = s.getAwayScore();
                    if (gs1 > 0 || gs2 > 0) {
                        // Sudden-victory values are summed straight from the gamestate scores.
                        result.sv1 += gs1;
                        result.sv2 += gs2;
                    }
                }
            }
        } else {
            //Standard Match
            if (m.getScores() != null) {
                for (IGamestateScore s : m.getScores()) {
                    int gs1 = s.getHomeScore();
                    int gs2 = s.getAwayScore();
                    if (gs1 > 0 || gs2 > 0) {
                        if (gs1 > gs2) {
                            result.sp1 += 10;
                        } else if (gs1 < gs2) {
                            result.sp2 += 10;
                        } else {
                            result.sp1 += 5;
                            result.sp2 += 5;
                        }

                        // Example: (150,140), (130,135), (145,145), (0,0) give sp 15 to 15 and
                        // pins 425 to 420, with the last gamestate skipped, so the pins break the
                        // set tie and mp1 becomes 10.
                        result.pins1 += gs1;
                        result.pins2 += gs2;
                    }
                }
            }

            // Match points are awarded only if any pins were scored, so an unplayed match stays 0
            // to 0.
            if (result.pins1 > 0 || result.pins2 > 0) {
                if (result.sp1 > result.sp2) {
                    result.mp1 += 10;
                } else if (result.sp1 < result.sp2) {
                    result.mp2 += 10;
                } else {
                    if (result.pins1 > result.pins2) {
                        result.mp1 += 10;
                    } else if (result.pins1 < result.pins2) {
                        result.mp2 += 10;
                    } else {
                        result.mp1 += 5;
                        result.mp2 += 5;
                    }
                }
            }

            //Sudden Victory
            com.tickaroo.sync.scoreinfo.IScore tiebreak = m.getTiebreakScore();
            if (tiebreak != null) {
                // In a standard match the sudden-victory values are taken from the match tiebreak
                // score and replace the zero defaults.
                result.sv1 = tiebreak.getHomeScore();
                result.sv2 = tiebreak.getAwayScore();
            }

        }

        return result;
    }

    /**
     * Reads only the first lineup position and joins its player names with " / ", so two players
     * read "A / B". A null or empty lineup joins an empty list.
     */
    public static String getPlayerNames(ILineupPosition[] lineup) {
        List<String> playerNames = new ArrayList<>();
        if (lineup != null && lineup.length > 0) {
            for (ILineupPlayer pl : lineup[0].getPlayers()) {
                playerNames.add(pl.getPlayer().getName());
            }
        }
        return Helpers.join(" / ", playerNames);
    }


}

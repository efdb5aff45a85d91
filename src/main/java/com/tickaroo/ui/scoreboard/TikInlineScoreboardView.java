/*
 * Renders a list of scoreboards as six parallel vertical columns: opponent names, a left score
 * column, two middle score columns, a right score column and a menu column. setData picks one of
 * two layouts from the list type and writes an optional header line. Then, for each scoreboard, it
 * appends a separator, one line per opponent and optional menu buttons, adding filler views to the
 * other columns so that the n-th child of every column sits on the same visual line. After layout,
 * a one-shot pre-draw listener measures the result and inserts extra empty lines wherever a score
 * row or a player name is too wide, cancelling that frame so the view is laid out again. Menu
 * buttons report clicks through the delegate given to setCallback.
 */
package com.tickaroo.ui.scoreboard;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IAbstractScoreboardList;
import com.tickaroo.apimodel.IMenuAction;
import com.tickaroo.apimodel.IMultiScoreboard;
import com.tickaroo.apimodel.IOpponent;
import com.tickaroo.apimodel.IRubikMenuAction;
import com.tickaroo.apimodel.IScore;
import com.tickaroo.apimodel.ISimpleScoreboardList;
import com.tickaroo.apimodel.ITitleScoreboard;
import com.tickaroo.apimodel.android.MultiScoreboard;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.common.model.action.ITikScreenActionDelegate;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;

import java.util.ArrayList;
import java.util.List;

public class TikInlineScoreboardView extends FrameLayout {

	/**
	 * Columns filled in lockstep: a child index in one table stands for the same visual line in
	 * the others, which the pre-draw listeners rely on when they insert fillers at matching
	 * indices.
	 */
	private TableLayout scoresLeft;
	private TableLayout scoresLeftMiddle;
	private TableLayout scoresRightMiddle;
	private TableLayout scoresRight;
	private TableLayout playersTable;
	private TextView playerTitle;
	private RelativeLayout scoresWrapper;
	private LayoutInflater inflater;

	/**
	 * Left score rows, collected only in the non-tennis layout; the first fit check sums the
	 * widths of each one's cells.
	 */
	private List<TableRow> leftScoreRows;
	/**
	 * Name layouts, collected only in the tennis layout; the second fit check measures each
	 * against the space the score columns leave.
	 */
	private List<LinearLayout> playerViews;

	/**
	 * Set when setData receives a simple scoreboard list; it chooses which columns are hidden,
	 * which cells are built and which fit check runs.
	 */
	private boolean isTennisView;
	/**
	 * Set when no header line was written, so the next greyLine call skips its separators and
	 * clears the flag.
	 */
	private boolean hideNextGreyLine;
	/**
	 * Taken from the first scoreboard only; when set, player() adds filler lines to the menu
	 * column for the opponents.
	 */
	private boolean hasMenu;
	private TableLayout menuContainer;
	/**
	 * Pixel sizes converted once in init from 28dp and 8dp; their sum is the height of every menu
	 * line and its fillers.
	 */
	private int menuButtonHeight;
	private int menuButtonMargin;
	/**
	 * Checked for null when menu buttons are built, so it must be set before setData for buttons
	 * to get click handlers; the handlers read this field at click time, so a later replacement is
	 * used.
	 */
	private ITikScreenActionDelegate callback;

	public TikInlineScoreboardView(Context context) {
		super(context);
		init();
	}

	public TikInlineScoreboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TikInlineScoreboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Inflates the outer layout into this view, then the inner multi layout into its content
	 * container; the lookups come after both inflations so views from either layout can be found.
	 */
	private void init() {
		inflater = LayoutInflater.from(getContext());

		inflater.inflate(R.layout.inline_scoreboard, this, true);

		inflate(getContext(), R.layout.inline_scoreboard_inner_multi,
				(FrameLayout) findViewById(R.id.scoreboard_inner_content_container));

		scoresLeft = findViewById(R.id.scores_left);
		scoresLeftMiddle = findViewById(R.id.scores_left_middle);
		scoresRightMiddle = findViewById(R.id.scores_right_middle);
		scoresRight = findViewById(R.id.scores_right);
		playersTable = findViewById(R.id.players_table);
		playerTitle = findViewById(R.id.playerTitle);
		scoresWrapper = findViewById(R.id.scores_wrapper);
		menuContainer = findViewById(R.id.menu_container);

		menuButtonHeight = TikDimensionConverter.dpToPx(getContext(), 28);
		menuButtonMargin = TikDimensionConverter.dpToPx(getContext(), 8);

	}

	public void setCallback(ITikScreenActionDelegate callback) {
		this.callback = callback;
	}

	/**
	 * Builds the whole board from data. scores[0] is read, so the list must hold at least one
	 * scoreboard. setTitle runs before the loop because it writes the header line that later row
	 * indices count after, and decides whether the first separator is drawn.
	 */
	public void setData(IAbstractScoreboardList data) {

		if (data instanceof ISimpleScoreboardList) {
			isTennisView = true;
			playerViews = new ArrayList<>();
		} else {
			leftScoreRows = new ArrayList<>();
		}

		IAbstractScoreboard[] scores = data.getScores();

		// Only the first scoreboard decides whether menu filler lines are reserved for all
		// opponents.
		if (scores[0].getMenu() != null) {
			hasMenu = true;
		}

		setTitle(data);

		for (IAbstractScoreboard score : scores) {
			addScores(score);
		}

		// Widths are known only after layout, so both fit checks run in a pre-draw listener rather
		// than here.
		ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
		if (!isTennisView) {
			// Removes itself first so it runs once; returning false cancels this frame, letting
			// the inserted fillers be laid out before anything is drawn.
			viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					final ViewTreeObserver observer = TikInlineScoreboardView.this.getViewTreeObserver();
					observer.removeOnPreDrawListener(this);

					boolean done = true;
					// The index is looked up for each row because fillers added for earlier rows
					// shift the later ones.
					for (TableRow row : leftScoreRows) {
						//Check if are too many elements for the specified width
						int index = scoresLeft.indexOfChild(row);
						// The limit is the wrapper width minus the right column and 7dp. With a
						// 1000 px wrapper, a 300 px right column and the 7dp at 14 px, the limit
						// is 686, so a row of four 180 px cells, 720 in total, gets a filler line.
						int width = 0;
						for (int i = 0; i < row.getChildCount(); i++) {
							width += row.getChildAt(i).getWidth();
						}
						// If are too many elements --> insert empty lines
						if (width > (scoresWrapper.getWidth() - scoresRight.getWidth()
								- TikDimensionConverter.dpToPx(getContext(), 7))) {

							// Fillers go after the name in the players table and after the row in
							// the left column (index + 1), but at index in the right and middle
							// columns, moving their content at that line down by one.
							TextView emptyLeftRow = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
							playersTable.addView(emptyLeftRow, index + 1);
							TextView emptyRightRow = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
							scoresRight.addView(emptyRightRow, index);

							TextView emptyLeftMiddleRow = new TextView(
									new ContextThemeWrapper(getContext(), R.style.inline_score));
							scoresLeftMiddle.addView(emptyLeftMiddleRow, index);
							TextView emptyRightMiddleRow = new TextView(
									new ContextThemeWrapper(getContext(), R.style.inline_score));
							scoresRightMiddle.addView(emptyRightMiddleRow, index);

							TextView emptyLeftRow2 = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
							scoresLeft.addView(emptyLeftRow2, index + 1);
							// The menu column gets a filler only when menu lines were reserved,
							// since otherwise it does not track these rows.
							if (hasMenu) {
								TextView emptyMenuRow = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
								menuContainer.addView(emptyMenuRow, index + 1);
							}
							done = false;
						}
					}
					return done;
				}
			});
		} else {
			// Column widths are read once before the loop; the listener removes itself after the
			// loop and returns false if it inserted anything, so it still runs only once.
			viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					int playerWidth = playersTable.getWidth() - TikDimensionConverter.dpToPx(getContext(), 7);
					int gamestateWidth = scoresLeftMiddle.getWidth();
					int gamestateWidthRight = scoresRightMiddle.getWidth();
					int rightWidth = scoresRight.getWidth();
					boolean done = true;
					for (LinearLayout l : playerViews) {
						int index = playersTable.indexOfChild(l);
						// For example, a 600 px players table less 14 px for the 7dp and a 120 px
						// right column leaves 466; an offense dot at 74 px and an 80 px left
						// middle column bring it to 312, so a name measuring 340 px gets a filler.
						int availableTextWidth = playerWidth - rightWidth;
						// The tag is compared by reference, which matches because player() sets it
						// from the same string literal and Java interns literals; the offense dot
						// takes 37dp from the name's space.
						if (l.getTag() == "offense") {
							availableTextWidth =
									availableTextWidth - TikDimensionConverter.dpToPx(getContext(), 37);
						}
						// A middle column takes space from the name only when its row at this
						// index holds scores; rows built without scores carry the "empty" tag.
						if (scoresLeftMiddle.getChildAt(index) != null && scoresLeftMiddle.getChildAt(
								index).getTag() != "empty") {
							availableTextWidth = availableTextWidth - gamestateWidth;
						}
						if (scoresRightMiddle.getChildAt(index) != null && scoresRightMiddle.getChildAt(
								index).getTag() != "empty") {
							availableTextWidth = availableTextWidth - gamestateWidthRight;
						}
						// Player name doesn't fit --> insert empty lines
						if (calculateTextWidth((TextView) l.getChildAt(0)) > availableTextWidth) {
							// Fillers go at index in every score column and the menu column, and
							// after the name in the players table, so the scores move down to the
							// line below the name.
							TextView emptyLeftRow = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
							scoresLeft.addView(emptyLeftRow, index);
							TextView emptyLeftMiddleRow = new TextView(
									new ContextThemeWrapper(getContext(), R.style.inline_score));
							scoresLeftMiddle.addView(emptyLeftMiddleRow, index);
							TextView emptyRightMiddleRow = new TextView(
									new ContextThemeWrapper(getContext(), R.style.inline_score));
							scoresRightMiddle.addView(emptyRightMiddleRow, index);
							TextView emptyRightRow = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
							scoresRight.addView(emptyRightRow, index);

							if (hasMenu) {
								TextView emptyMenuRow = new TextView(
										new ContextThemeWrapper(getContext(), R.style.inline_score));
								menuContainer.addView(emptyMenuRow, index);
							}

							TextView emptyPlayerRow = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
							playersTable.addView(emptyPlayerRow, index + 1);

							done = false;
						}
					}
					ViewTreeObserver observer = TikInlineScoreboardView.this.getViewTreeObserver();
					observer.removeOnPreDrawListener(this);
					return done;
				}
			});

		}
	}

	/**
	 * Writes the optional header: the opponents caption, then one line of score titles across the
	 * columns. Each title group counts as empty when it is null, has zero length or has an empty
	 * first entry; only when all four are empty does it skip the header line and suppress the
	 * first separator.
	 */
	private void setTitle(IAbstractScoreboardList data) {

		// set title
		if (TikStringUtils.isNotEmpty(data.getOpponentsTitles())) {
			playerTitle.setText(data.getOpponentsTitles());
			playerTitle.setVisibility(VISIBLE);
		} else {
			playerTitle.setVisibility(GONE);
		}

		if (((data.getPlayByPlayScoresTitles() == null || data.getPlayByPlayScoresTitles().length == 0
				|| TikStringUtils.isEmpty(data.getPlayByPlayScoresTitles()[0])) && (
				data.getExtraScoresTitles() == null
						|| data.getExtraScoresTitles().length == 0 || TikStringUtils.isEmpty(
						data.getExtraScoresTitles()[0])) && (
				data.getGamestateScoresTitles() == null || data.getGamestateScoresTitles().length == 0
						|| TikStringUtils.isEmpty(data.getGamestateScoresTitles()[0])) && (
				data.getMainScoresTitles() == null || data.getMainScoresTitles().length == 0
						|| TikStringUtils.isEmpty(data.getMainScoresTitles()[0])))) {
			// Consumed by the first greyLine call, which then adds nothing.
			hideNextGreyLine = true;
			return;
		}

		//add empty line for gamestate
		TextView emptyLineForName = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
		// These fillers give the players and menu columns a blank line matching the title line
		// written into the score columns.
		playersTable.addView(emptyLineForName);
		TextView emptyMenuLine = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
		menuContainer.addView(emptyMenuLine);

		// Tennis header: blank left column, first play-by-play title, every gamestate title side
		// by side, then the first main title.
		if (isTennisView) {
			TextView emptyLeftSide = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
			scoresLeft.addView(emptyLeftSide);
			TextView playByPlayTitle = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_score));
			if (data.getPlayByPlayScoresTitles() != null && data.getPlayByPlayScoresTitles().length > 0) {
				playByPlayTitle.setText(data.getPlayByPlayScoresTitles()[0]);
			}
			scoresLeftMiddle.addView(playByPlayTitle);
			scoresLeftMiddle.setGravity(Gravity.START);
			TableRow gamestateRow = new TableRow(getContext());
			if (data.getGamestateScoresTitles() != null) {
				for (String s : data.getGamestateScoresTitles()) {
					TextView gamestateTitle = new TextView(
							new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore));
					gamestateTitle.setText(s);
					gamestateRow.addView(gamestateTitle);
					gamestateRow.setGravity(Gravity.START);
				}
				scoresRightMiddle.addView(gamestateRow);
			} else {
				// With no gamestate titles, a plain filler still gives the column its header line.
				TextView emptyGST = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
				scoresRightMiddle.addView(emptyGST);
			}
			TextView mainScore = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_mainscore_title));
			if (data.getMainScoresTitles() != null) {
				mainScore.setText(data.getMainScoresTitles()[0]);
			}
			scoresRight.addView(mainScore);
		} else {
			// Non-tennis header: first gamestate title on the left, blanks in the middle columns,
			// and a right-aligned row of main and extra titles.
			TextView gamestateTitle = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore_condensed));
			// In this branch the gamestate titles array may still be null or empty, since the
			// all-empty test above returns early only when every group is empty, so its first
			// element is read only when present.
			if (data.getGamestateScoresTitles() != null && data.getGamestateScoresTitles().length > 0) {
				gamestateTitle.setText(data.getGamestateScoresTitles()[0]);
			}
			gamestateTitle.setGravity(Gravity.START);
			scoresLeft.addView(gamestateTitle);

			TextView playByPlayTitle = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_score));
			scoresLeftMiddle.addView(playByPlayTitle);
			TextView gamestateRightLabel = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_score));
			scoresRightMiddle.addView(gamestateRightLabel);

			TableRow mainRow = new TableRow(getContext());
			TextView mainScore = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_mainscore_title));
			// The main title is added only when the array holds at least two entries; the extra
			// titles follow it in the same row.
			if (data.getMainScoresTitles() != null && data.getMainScoresTitles().length > 1) {
				mainScore.setText(data.getMainScoresTitles()[0]);
				mainRow.addView(mainScore);
			}

			mainRow.setGravity(Gravity.END);

			if (data.getExtraScoresTitles() != null) {
				for (String extratitle : data.getExtraScoresTitles()) {
					TextView extraScore = new TextView(
							new ContextThemeWrapper(getContext(), R.style.inline_extragamescore_title));
					extraScore.setText(extratitle);
					mainRow.addView(extraScore);
				}
			}
			scoresRight.addView(mainRow);
		}
	}

	/**
	 * Dispatches on the board type; any other type adds nothing. A title board draws a separator
	 * and one title line with fillers in the left and middle columns. The right column gets a
	 * filler only once it holds more than three children.
	 */
	private void addScores(IAbstractScoreboard board) {
		if (board instanceof IMultiScoreboard) {
			// The cast means an IMultiScoreboard reaching here must be a MultiScoreboard, or a
			// ClassCastException is thrown.
			addScores((MultiScoreboard) board);
		} else if (board instanceof ITitleScoreboard) {
			greyLine();
			TextView title = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_scoreboard_team_winner));
			title.setGravity(Gravity.BOTTOM);
			int style = R.style.inline_scoreboard_team;

			title.setText(((ITitleScoreboard) board).getTitle());
			playersTable.addView(title);

			TextView emptyLeftRow2 = new TextView(new ContextThemeWrapper(getContext(), style));
			scoresLeft.addView(emptyLeftRow2);

			TextView emptyMiddleLeftRow2 = new TextView(new ContextThemeWrapper(getContext(), style));
			scoresLeftMiddle.addView(emptyMiddleLeftRow2);

			TextView emptyMiddleRightRow2 = new TextView(new ContextThemeWrapper(getContext(), style));
			scoresRightMiddle.addView(emptyMiddleRightRow2);

			if (scoresRight.getChildCount() > 3) {
				TextView emptyRightRow2 = new TextView(new ContextThemeWrapper(getContext(), style));
				scoresRight.addView(emptyRightRow2);
			}

		}
	}

	/**
	 * Builds one top and one bottom row per column for the two opponents, then adds them between
	 * the player lines. Columns without data still get placeholder views or empty rows, so their
	 * child indices stay aligned.
	 */
	private void addScores(MultiScoreboard board) {
		TableRow leftTopRow = new TableRow(getContext());
		TableRow leftbottomRow = new TableRow(getContext());
		// The tennis layout hides the left column, though its empty rows are still added below to
		// keep index alignment.
		if (isTennisView) {
			scoresLeft.setVisibility(GONE);
		} else {

			TextView place1 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore_condensed));
			TextView place2 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore_condensed));
			// Each gamestate score becomes one cell in the top row (score1) and one in the bottom
			// row (score2); active ones use the live colour.
			if (board.getGamestateScores() != null && board.getGamestateScores().length > 0) {
				leftTopRow.setGravity(Gravity.START);
				leftbottomRow.setGravity(Gravity.START);
				IScore[] gamestateScores = board.getGamestateScores();
				for (IScore scores : gamestateScores) {
					TextView gamestate1 = new TextView(
							new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore_condensed));
					TextView gamestate2 = new TextView(
							new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore_condensed));

					if (scores.getActive()) {
						gamestate1.setTextColor(
								ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
						gamestate2.setTextColor(
								ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
					}
					gamestate1.setText(scores.getScore1());
					gamestate2.setText(scores.getScore2());
					leftTopRow.addView(gamestate1);
					leftbottomRow.addView(gamestate2);
				}
			} else {
				// Single placeholders keep the rows' height when there are no gamestate scores.
				leftTopRow.addView(place1);
				leftbottomRow.addView(place2);
			}

		}
		TableRow leftMiddleTopRow = new TableRow(getContext());
		TableRow leftMiddleBottomRow = new TableRow(getContext());
		TableRow rightMiddleTopRow = new TableRow(getContext());
		TableRow rightMiddleBottomRow = new TableRow(getContext());
		if (isTennisView) {
			IScore[] playByplayScores = board.getPlayByPlayScores();
			TextView place5;
			TextView place6;
			// Only the first play-by-play score is shown; without any, the rows get the "empty"
			// tag so the tennis fit check does not take the left middle width from those names.
			if (playByplayScores != null && playByplayScores.length > 0) {
				place5 = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_playbyplaygamescore));
				place6 = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_playbyplaygamescore));
				place5.setText(playByplayScores[0].getScore1());
				place6.setText(playByplayScores[0].getScore2());
			} else {
				place5 = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_score));
				place6 = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_score));
				leftMiddleTopRow.setTag("empty");
				leftMiddleBottomRow.setTag("empty");
			}
			leftMiddleTopRow.setGravity(Gravity.CENTER);
			leftMiddleBottomRow.setGravity(Gravity.CENTER);
			leftMiddleTopRow.addView(place5);
			leftMiddleBottomRow.addView(place6);
			//Add cell only for spacing
			TextView row1 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_score));
			row1.setMaxWidth(0);
			leftMiddleTopRow.addView(row1);
			TextView row2 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_score));
			row2.setMaxWidth(0);
			leftMiddleBottomRow.addView(row2);


			TextView place3 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore));
			TextView place4 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore));
			if (board.getGamestateScores() != null && board.getGamestateScores().length > 0) {
				rightMiddleTopRow.setGravity(Gravity.START);
				rightMiddleBottomRow.setGravity(Gravity.START);
				IScore[] gamestatescores = board.getGamestateScores();
				for (IScore scores : gamestatescores) {
					TextView gamestate1 = new TextView(
							new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore));
					TextView gamestate2 = new TextView(
							new ContextThemeWrapper(getContext(), R.style.inline_gamestatescore));

					if (scores.getActive()) {
						gamestate1.setTextColor(
								ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
						gamestate2.setTextColor(
								ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
					}

					gamestate1.setText(scores.getScore1());
					gamestate2.setText(scores.getScore2());
					rightMiddleTopRow.addView(gamestate1);
					rightMiddleBottomRow.addView(gamestate2);
				}
			} else {
				rightMiddleTopRow.addView(place3);
				rightMiddleBottomRow.addView(place4);
				// Tagged like the left middle rows, so the fit check ignores this column's width
				// at these lines.
				rightMiddleTopRow.setTag("empty");
				rightMiddleBottomRow.setTag("empty");
			}
		} else {
			// Hidden in the non-tennis layout; the empty middle rows are still added below so
			// indices match.
			scoresLeftMiddle.setVisibility(GONE);
			scoresRightMiddle.setVisibility(GONE);
		}

		TableRow rightTopRow = new TableRow(getContext());
		TableRow rightBottomRow = new TableRow(getContext());

		if (isTennisView) {
			TextView place7 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_mainscore));
			TextView place8 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_mainscore));
			// Only the first main score is shown, coloured when active; without any, blank
			// main-score cells hold the place.
			if (board.getMainScores() != null && board.getMainScores().length > 0) {
				rightTopRow.setGravity(Gravity.END);
				rightBottomRow.setGravity(Gravity.END);
				TextView place9 = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_mainscore));
				TextView place10 = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_mainscore));
				if (board.getMainScores()[0].getActive()) {
					place9.setTextColor(
							ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
					place10.setTextColor(
							ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
				}
				place9.setText(board.getMainScores()[0].getScore1());
				place10.setText(board.getMainScores()[0].getScore2());
				rightTopRow.addView(place9);
				rightBottomRow.addView(place10);
			} else {
				rightTopRow.addView(place7);
				rightBottomRow.addView(place8);
			}
		} else {
			TextView place7 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_mainscore));
			TextView place8 = new TextView(
					new ContextThemeWrapper(getContext(), R.style.inline_mainscore));
			if (board.getMainScores() != null && board.getMainScores().length > 0) {
				TextView place9 = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_mainscore));
				TextView place10 = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_mainscore));
				if (board.getMainScores()[0].getActive()) {
					place9.setTextColor(
							ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
					place10.setTextColor(
							ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));

				}
				place9.setText(board.getMainScores()[0].getScore1());
				place10.setText(board.getMainScores()[0].getScore2());
				rightTopRow.addView(place9);
				rightBottomRow.addView(place10);

			} else {
				rightTopRow.addView(place7);
				rightBottomRow.addView(place8);
			}

			rightTopRow.setGravity(Gravity.END);
			rightBottomRow.setGravity(Gravity.END);

			// Extra scores, shown only in the non-tennis layout, follow the main score in the same
			// right-aligned rows.
			if (board.getExtraScores() != null && board.getExtraScores().length > 0) {
				for (IScore score : board.getExtraScores()) {
					TextView place9 = new TextView(
							new ContextThemeWrapper(getContext(), R.style.inline_extragamescore));
					TextView place10 = new TextView(
							new ContextThemeWrapper(getContext(), R.style.inline_extragamescore));

					if (score.getActive()) {
						place9.setTextColor(
								ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
						place10.setTextColor(
								ContextCompat.getColor(getContext(), R.color.tickaroo_scoreboard_live_state_result_color));
					}

					place9.setText(score.getScore1());
					place10.setText(score.getScore2());

					rightTopRow.addView(place9);
					rightBottomRow.addView(place10);

				}
			}
		}
		// Order matters: separator, first name, its score rows, second name, its score rows. In
		// the non-tennis layout player() also adds the fillers that put each score row on the line
		// after its name.
		greyLine();

		player(board.getOpponent1(), true);

		scoresLeft.addView(leftTopRow);
		scoresLeftMiddle.addView(leftMiddleTopRow);
		scoresRightMiddle.addView(rightMiddleTopRow);
		scoresRight.addView(rightTopRow);

		player(board.getOpponent2(), false);

		scoresLeft.addView(leftbottomRow);
		scoresLeftMiddle.addView(leftMiddleBottomRow);
		scoresRightMiddle.addView(rightMiddleBottomRow);
		scoresRight.addView(rightBottomRow);

		// Only these rows are measured by the non-tennis fit check.
		if (!isTennisView) {
			leftScoreRows.add(leftTopRow);
			leftScoreRows.add(leftbottomRow);
		}

		// Each multi board sets the menu column's visibility in turn, so the last one processed
		// decides it.
		if (board.getMenu() != null) {
			final IMenuAction[] menuActions = board.getMenu().getItems();
			if (menuActions != null && menuActions.length > 0) {
				menuContainer.setVisibility(VISIBLE);

				TableRow menuRow = new TableRow(getContext());
				menuRow.setGravity(Gravity.END);
				for (final IMenuAction action : menuActions) {
					LinearLayout buttonContainer = (LinearLayout) inflater.inflate(R.layout.row_form_button_big_fat_text, menuRow,
							false);
					TextView textView = buttonContainer.findViewById(R.id.row_form_string_textinputlayout);
					textView.setText(action.getTitle());
					// Each button is as tall as a menu line, 28dp plus the 8dp margin, and sits
					// 8dp from its left neighbour.
					buttonContainer.getLayoutParams().height = menuButtonHeight + menuButtonMargin;
					((MarginLayoutParams) buttonContainer.getLayoutParams()).setMargins(menuButtonMargin, 0, 0, 0);
					if (callback != null) {
						// The action is cast to IRubikMenuAction when clicked, so every item must
						// be one or the click throws.
						buttonContainer.setOnClickListener(view -> callback.didInteract(IUIEventWrapper.CLICK_EVENT,
								(IRubikMenuAction) action));
					}
					menuRow.addView(buttonContainer);
				}


				// Fillers of the same height in every other column keep the menu line aligned
				// across the board.
				TextView emptyLeftSide = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_score));
				emptyLeftSide.setHeight(menuButtonHeight + menuButtonMargin);
				scoresLeft.addView(emptyLeftSide);
				TextView emptyLeftMiddleSide = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_score));
				emptyLeftMiddleSide.setHeight(menuButtonHeight + menuButtonMargin);
				scoresLeftMiddle.addView(emptyLeftMiddleSide);
				TextView emptyRightMiddleSide = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_score));
				emptyRightMiddleSide.setHeight(menuButtonHeight + menuButtonMargin);
				scoresRightMiddle.addView(emptyRightMiddleSide);
				TextView emptyRightSide = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_score));
				emptyRightSide.setHeight(menuButtonHeight + menuButtonMargin);
				scoresRight.addView(emptyRightSide);
				TextView emptyTeamSide = new TextView(
						new ContextThemeWrapper(getContext(), R.style.inline_score));
				emptyTeamSide.setHeight(menuButtonHeight + menuButtonMargin);
				playersTable.addView(emptyTeamSide);

				menuContainer.addView(menuRow);
			} else {
				menuContainer.setVisibility(GONE);

			}
		} else {
			menuContainer.setVisibility(GONE);

		}
	}

	/**
	 * Appends margin, line and margin separators to all six columns, three views each, so the
	 * columns stay aligned. When hideNextGreyLine is set, it adds nothing and clears the flag, so
	 * only one call is skipped.
	 */
	private void greyLine() {
		if (!hideNextGreyLine) {
			playersTable.addView(separator(getContext(), true));
			menuContainer.addView(separator(getContext(), true));
			scoresLeft.addView(separator(getContext(), true));
			scoresLeftMiddle.addView(separator(getContext(), true));
			scoresRightMiddle.addView(separator(getContext(), true));
			scoresRight.addView(separator(getContext(), true));

			playersTable.addView(separator(getContext(), false));
			menuContainer.addView(separator(getContext(), false));
			scoresLeft.addView(separator(getContext(), false));
			scoresLeftMiddle.addView(separator(getContext(), false));
			scoresRightMiddle.addView(separator(getContext(), false));
			scoresRight.addView(separator(getContext(), false));

			playersTable.addView(separator(getContext(), true));
			menuContainer.addView(separator(getContext(), true));
			scoresLeft.addView(separator(getContext(), true));
			scoresLeftMiddle.addView(separator(getContext(), true));
			scoresRightMiddle.addView(separator(getContext(), true));
			scoresRight.addView(separator(getContext(), true));
		} else {
			hideNextGreyLine = false;
		}
	}

	/**
	 * Adds one opponent's name line, in the winner style when getIsWinner is true, with a dot and
	 * the "offense" tag when the opponent is in offense. In the non-tennis layout it also adds
	 * fillers to the score columns and a second, empty line under the name for the score row. The
	 * right column's filler depends on its child count exceeding three.
	 */
	private void player(IOpponent opponent, boolean firstplayer) {
		LinearLayout playerLayout = new LinearLayout(getContext());
		playerLayout.setGravity(Gravity.BOTTOM);
		int style = R.style.inline_scoreboard_team;
		int winnerStyle = R.style.inline_scoreboard_team_winner;
		if (opponent.getIsWinner()) {
			TextView title = new TextView(new ContextThemeWrapper(getContext(), winnerStyle));
			title.setText(opponent.getTitle());
			playerLayout.addView(title);
		} else {
			TextView title = new TextView(new ContextThemeWrapper(getContext(), style));
			title.setText(opponent.getTitle());
			playerLayout.addView(title);
		}

		if (opponent.getInOffense()) {
			TextView offense = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_is_in_offense));
			offense.setText("\u25CF");
			playerLayout.addView(offense);
			playerLayout.setTag("offense");
		}

		playersTable.addView(playerLayout);

		if (!isTennisView) {
			TextView emptyLeftRow2 = new TextView(new ContextThemeWrapper(getContext(), style));
			scoresLeft.addView(emptyLeftRow2);

			TextView emptyMiddleLeftRow2 = new TextView(new ContextThemeWrapper(getContext(), style));
			scoresLeftMiddle.addView(emptyMiddleLeftRow2);

			TextView emptyMiddleRightRow2 = new TextView(new ContextThemeWrapper(getContext(), style));
			scoresRightMiddle.addView(emptyMiddleRightRow2);

			if (scoresRight.getChildCount() > 3) {
				TextView emptyRightRow2 = new TextView(new ContextThemeWrapper(getContext(), style));
				scoresRight.addView(emptyRightRow2);
			}

			//add empty line for gamestate + menu
			TextView emptyLineForName = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
			playersTable.addView(emptyLineForName);
		}

		// Two menu filler lines per opponent, except for the first opponent in the tennis layout.
		if (!(firstplayer && isTennisView)) {
			if (hasMenu) {
				TextView emptyMenuRow = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
				menuContainer.addView(emptyMenuRow);
				TextView emptyMenuRow2 = new TextView(new ContextThemeWrapper(getContext(), R.style.inline_score));
				menuContainer.addView(emptyMenuRow2);
			}
		}

		// Only tennis name layouts are measured by the second fit check, which reads child 0 as
		// the name.
		if (isTennisView) {
			playerViews.add(playerLayout);
		}
	}

	/**
	 * top selects the margin style, used for the spacer views before and after the line in
	 * greyLine.
	 */
	private View separator(Context context, boolean top) {
		return new TextView(new ContextThemeWrapper(context, top ? R.style.separator_margin : R.style.separator));
	}

	/**
	 * Returns the text's measured bounds plus padding and margins. For example, 300 px of text
	 * with 4 px padding on each side and no margins gives 308. The text is cast to String, so it
	 * must be plain text rather than a styled span, and the layout params must be margin params,
	 * as those of a LinearLayout child are.
	 */
	private int calculateTextWidth(TextView textView) {
		Rect result = new Rect();
		TextPaint textPaint = textView.getPaint();
		String text = (String) textView.getText();
		textPaint.getTextBounds(text, 0, textView.getText().length(), result);
		MarginLayoutParams lp = (MarginLayoutParams) textView.getLayoutParams();
		return result.width() + textView.getPaddingRight() + textView.getPaddingLeft() + lp.leftMargin + lp.rightMargin;
	}
}

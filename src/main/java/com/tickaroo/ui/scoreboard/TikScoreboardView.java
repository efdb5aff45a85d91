/*
 * Shows a scoreboard as one centred line of text and, in list mode, sends clicks on the whole view
 * to the intent starter. setData builds the text from the board's type. setListMode decides
 * clickability from what is set at that moment, so setIntentStarter has to be called first.
 */
package com.tickaroo.ui.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.apimodel.IAbstractScoreboard;
import com.tickaroo.apimodel.IMultiScoreboard;
import com.tickaroo.apimodel.IScoreRow;
import com.tickaroo.apimodel.ITitleScoreboard;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.imageloader.common.ITikImageLoader;

/** Shows the scoreboard of a score row (title, or both opponents) and opens the row's ref on click. */
public class TikScoreboardView extends LinearLayout {

    private final TextView title;
    private ITikImageLoader imageLoader;
    private ITikIntentStarter intentStarter;
    private IScoreRow row;

    public TikScoreboardView(Context context) {
        this(context, null);
    }

    public TikScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The only child: full width with centred text, created once and reused by every setData
        // call.
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageLoader(ITikImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setIntentStarter(ITikIntentStarter intentStarter) {
        this.intentStarter = intentStarter;
    }

    /** Shows the board as a list row: a click opens the row's ref. */
    public void setListMode(IScoreRow row) {
        this.row = row;
        // Clickable only when a starter, a row and the row's ref all exist. Otherwise any earlier
        // listener is removed, so a view bound again doesn't keep opening the previous row.
        if (intentStarter != null && row != null && row.getRef() != null) {
            // The lambda captures the row passed in, not the field.
            setOnClickListener(v -> intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, row));
            setClickable(true);
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }

    public void setData(IAbstractScoreboard scoreboard) {
        // Any other board type leaves the text empty.
        String text = "";
        if (scoreboard instanceof ITitleScoreboard) {
            text = ((ITitleScoreboard) scoreboard).getTitle();
        } else if (scoreboard instanceof IMultiScoreboard) {
            IMultiScoreboard multi = (IMultiScoreboard) scoreboard;
            String left = multi.getOpponent1() != null ? multi.getOpponent1().getTitle() : null;
            String right = multi.getOpponent2() != null ? multi.getOpponent2().getTitle() : null;
            // Missing opponents or titles become empty; for example, only opponent1 titled Home
            // gives "Home - ".
            text = (left != null ? left : "") + " - " + (right != null ? right : "");
        }
        title.setText(text);
    }
}

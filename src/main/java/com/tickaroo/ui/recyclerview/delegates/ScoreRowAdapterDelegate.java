/*
 * Displays IScoreRow rows by handing each one to a TikScoreboardView inside a card holder. The
 * delegate matches items by row type and inflates row_scoreboard. On bind it passes the row, its
 * intent starter and its image loader to the holder, which pushes all of them into the scoreboard
 * view. All drawing of the score is left to that view.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IScoreRow;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;
import com.tickaroo.ui.scoreboard.TikScoreboardView;

import java.util.List;

public class ScoreRowAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ScoreRowAdapterDelegate.ScoreRowViewHolder> {

    private ITikIntentStarter intentStarter;
    private ITikImageLoader imageLoader;

    public ScoreRowAdapterDelegate(Activity activity, ITikIntentStarter intentStarter, ITikImageLoader imageLoader) {
        super(activity);
        this.intentStarter = intentStarter;
        this.imageLoader = imageLoader;
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> items, int position) {
        // Matching looks only at the runtime type of the wrapped row.
        return item.getRow() instanceof IScoreRow;
    }

    @NonNull
    @Override
    public ScoreRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ScoreRowViewHolder(inflater.inflate(R.layout.row_scoreboard, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TikScreenItem item, @NonNull ScoreRowViewHolder viewHolder) {
        viewHolder.bindView((IScoreRow) item.getRow(), intentStarter, imageLoader);
    }

    static class ScoreRowViewHolder extends TikCardViewHolder {

        /**
         * Found once per holder and reused on every bind.
         */
        private TikScoreboardView scoreboardView;

        public ScoreRowViewHolder(@NonNull View view) {
            super(view);
            scoreboardView = view.findViewById(R.id.scoreboard);
        }

        public void bindView(@NonNull IScoreRow row, ITikIntentStarter intentStarter, ITikImageLoader imageLoader) {

            // The collaborators are set first, then list mode from the row, then the row's score
            // data. They are reassigned on every bind, so a reused holder always carries this
            // delegate's instances.
            scoreboardView.setImageLoader(imageLoader);
            scoreboardView.setIntentStarter(intentStarter);
            scoreboardView.setListMode(row);
            scoreboardView.setData(row.getScore());
        }
    }

}

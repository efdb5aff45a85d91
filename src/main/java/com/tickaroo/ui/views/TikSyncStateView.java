/*
 * A linear layout that shows a sync state as an icon, an optional title and a progress bar. The
 * child views are inflated and found once at construction. bindView then makes the view visible
 * and fills them from the state, loading the icon through the given loader.
 */
package com.tickaroo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tickaroo.apimodel.ISyncState;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;

public class TikSyncStateView extends LinearLayout {

  private TextView text;

  private ImageView icon;

  private ProgressBar progressBar;

  public TikSyncStateView(Context context) {
    super(context);
    init();
  }

  public TikSyncStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TikSyncStateView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public TikSyncStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.sync_state, this, true);
    text = (TextView) findViewById(R.id.sync_state_text);
    icon = (ImageView) findViewById(R.id.sync_state_icon);
    progressBar = (ProgressBar) findViewById(R.id.sync_state_progress);
  }

  public void bindView(ISyncState syncState, ITikImageLoader tikImageLoader) {

    // For a null state only the progress bar is hidden; the view's visibility, icon and text keep
    // whatever an earlier bind set.
    if (syncState != null) {
      setVisibility(View.VISIBLE);
      tikImageLoader.loadImage(getContext(), syncState.getIcon(), icon);

      // The title is shown only when it is not empty; otherwise it is GONE so it takes no space.
      if (TikStringUtils.isNotEmpty(syncState.getTitle())) {
        text.setVisibility(View.VISIBLE);
        text.setText(syncState.getTitle());
      } else {
        text.setVisibility(View.GONE);
      }

      // A positive progress goes into the secondary progress value and leaves primary progress
      // alone. Zero or a negative value hides the bar.
      if (syncState.getProgress() > 0) {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setSecondaryProgress(syncState.getProgress());
      } else {
        progressBar.setVisibility(View.GONE);
      }

    } else {
      progressBar.setVisibility(View.GONE);
    }
  }
}

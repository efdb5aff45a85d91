/*
 * Builds a toolbar item with a custom view that shows a comment count and an icon, and reports
 * taps to the screen delegate as click events. The reporter flag only affects the tint of the
 * count.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tickaroo.apimodel.ICommentsAction;
import com.tickaroo.apimodel.ICommentsRef;
import com.tickaroo.common.R;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.imageloader.common.TikIconPackLoader;

/**
 * Action to visualize the number of comments on a ticker.
 */
public class TikCommentsAction implements ITikToolbarAction<ICommentsAction> {

  private ICommentsAction commentsAction;
  private ICommentsRef commentsRef;
  private int menuItemId;
  /**
   * Read only inside addToMenu, so it must be set before the item is added; changing it later does
   * not recolor an item that is already shown.
   */
  private boolean reporterMode;

  public TikCommentsAction(ICommentsAction commentsAction) {
    this.commentsAction = commentsAction;
  }

  public void setReporterMode(boolean reporterMode) {
    this.reporterMode = reporterMode;
  }

  @Override
  public ICommentsAction getAction() {
    return commentsAction;
  }

  @Override public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    this.menuItemId = id;
    this.commentsRef = (ICommentsRef) commentsAction.getRef();
    MenuItem commentsItem = menu.add(Menu.NONE, id, id, commentsAction.getTitle()).setShowAsActionFlags(menuShowAsActionFlat);
    // Replaces the default icon rendering with the inflated layout, and the layout's count text
    // and icon views are filled in below.
    commentsItem.setActionView(R.layout.action_comments);

    // A custom action view receives the clicks itself, so without this listener a tap would not
    // reach dispatchToolbar; with a null delegate the view gets no click handling here.
    if (screenActionDelegate != null) {
      commentsItem.getActionView().setOnClickListener(v -> dispatchToolbar(screenActionDelegate));
    }

    TextView commentsCount = (TextView) commentsItem.getActionView().findViewById(R.id.ticker_activitiy_action_comments_count);
    commentsCount.setText(commentsAction.getCount());
    // Reporter mode shows the count in the corporate orange color, and otherwise the regular
    // comment text color is used.
    if (reporterMode) {
      commentsCount.setTextColor(ContextCompat.getColor(context, R.color.tickaroo_corporate_orange));
    } else {
      commentsCount.setTextColor(ContextCompat.getColor(context, R.color.tickaroo_comment_action_text_color));
    }

    ImageView commentsIcon = (ImageView) commentsItem.getActionView().findViewById(R.id.ticker_activitiy_action_comments_icon);
    commentsIcon.setImageDrawable(TikIconPackLoader.getInstance().getDrawable(commentsAction.getIcon(), context));
  }

  @Override
  public int getMenuItemId() {
    return menuItemId;
  }

  @Override
  public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
    screenActionDelegate.didInteract(IUIEventWrapper.CLICK_EVENT, commentsAction);
  }
}

/*
 * Shows a toolbar item that opens a dialog on tap, listing the action's statistic items as title
 * and subtitle rows. A tap does nothing when the items list is null, and an empty list opens a
 * dialog with no rows.
 */
package com.tickaroo.common.model.action;

import android.content.Context;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.apimodel.IStatisticAction;
import com.tickaroo.apimodel.IStatisticActionItem;
import com.tickaroo.common.R;
import com.tickaroo.imageloader.common.TikIconPackLoader;

public class TikStatisticAction implements ITikToolbarAction<IStatisticAction> {

  private IStatisticAction statisticAction;
  private int menuItemId;

  public TikStatisticAction(IStatisticAction statisticAction) {
    this.statisticAction = statisticAction;
  }

  @Override public IStatisticAction getAction() {
    return statisticAction;
  }

  @Override public void addToMenu(@NonNull Context context, @NonNull Menu menu, int id, int menuShowAsActionFlat, ITikScreenActionDelegate screenActionDelegate) {
    this.menuItemId = id;

    menu.add(Menu.NONE, id, id, statisticAction.getTitle())
        .setShowAsActionFlags(menuShowAsActionFlat)
        .setIcon(TikIconPackLoader.getInstance().getDrawable(statisticAction.getIcon(), context));
  }

  @Override public int getMenuItemId() {
    return menuItemId;
  }


  @Override public void dispatchToolbar(ITikScreenActionDelegate screenActionDelegate) {
    if(statisticAction.getItems() != null) {
      // Inflated without a parent because the dialog attaches it later as its custom view.
      LinearLayout layout = (LinearLayout) screenActionDelegate.getActivity().getLayoutInflater().inflate(R.layout.dialog_statistic, null ,false);
      for (IStatisticActionItem item : statisticAction.getItems()) {
        // Inflated against layout without attaching, so the row gets layout params for a
        // LinearLayout parent; the addView below then attaches it exactly once.
        LinearLayout itemView = (LinearLayout) screenActionDelegate.getActivity().getLayoutInflater().inflate(R.layout.dialog_statistic_item, layout ,false);
        ((TextView)itemView.findViewById(R.id.dialog_statistic_title)).setText(item.getTitle());
        ((TextView)itemView.findViewById(R.id.dialog_statistic_subtitle)).setText(item.getSubtitle());
        layout.addView(itemView);
      }

      // The dialog title repeats the menu title, and true wraps the custom view in a scroll view
      // so a long list of rows can scroll.
      new MaterialDialog.Builder(screenActionDelegate.getActivity())
          .title(statisticAction.getTitle())
          .titleColorRes(R.color.tickaroo_corporate_orange)
          .customView(layout, true)
          .autoDismiss(true)
          .build()
          .show();
    }
  }
}

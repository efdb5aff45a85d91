/*
 * A frame-layout row that shows one menu action: its title, an icon fetched through a supplied
 * image loader, and a divider that can be hidden. The child views are inflated and looked up once
 * at construction, and bindView can then be called again and again to show a different action in
 * the same row.
 */
package com.tickaroo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.apimodel.IRubikMenuAction;
import com.tickaroo.apimodel.IShareAction;
import com.tickaroo.common.model.action.ITikMenuAction;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.ui.R;

public class TikActionMenuView extends FrameLayout {

  private TextView title;

  private ImageView icon;

  private View divider;

  public TikActionMenuView(Context context) {
    super(context);
    init();
  }

  public TikActionMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TikActionMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Inflates with attachToRoot true, so the findViewById lookups below search this view's own
    // children.
    LayoutInflater.from(getContext()).inflate(R.layout.row_event_menu_action, this, true);
    title = (TextView) findViewById(R.id.row_event_menu_action_title);
    icon = (ImageView) findViewById(R.id.row_event_menu_action_icon);
    divider = findViewById(R.id.row_event_menu_action_divider);
  }

  public void bindView(ITikMenuAction rubikMenuAction, ITikImageLoader imageLoader) {
    bindView(rubikMenuAction, imageLoader, true);
  }

  public void bindView(ITikMenuAction rubikMenuAction, ITikImageLoader imageLoader, boolean
      showDivider) {

    // When the action is neither kind, both values stay null, so the title is cleared and the
    // loader receives a null URL.
    String iconUrl = null;
    String titleText = null;
    // The share type is tested first, so an action implementing both interfaces takes this path.
    if (rubikMenuAction.getAction() instanceof IShareAction) {
      iconUrl = ((IShareAction) rubikMenuAction.getAction()).getIcon();
      titleText = ((IShareAction) rubikMenuAction.getAction()).getTitle();
    } else if (rubikMenuAction.getAction() instanceof IRubikMenuAction) {
      iconUrl = ((IRubikMenuAction) rubikMenuAction.getAction()).getIcon();
      titleText = ((IRubikMenuAction) rubikMenuAction.getAction()).getTitle();
    }

    title.setText(titleText);
    // Clears the old bitmap first so a reused row does not show the previous icon while the new
    // one loads.
    icon.setImageBitmap(null);
    imageLoader.loadImage(getContext(), iconUrl, icon);
    icon.setVisibility(View.VISIBLE);

    if (showDivider) {
      divider.setVisibility(VISIBLE);
    } else {
      divider.setVisibility(GONE);
    }
  }

}

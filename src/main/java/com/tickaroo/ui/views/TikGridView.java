package com.tickaroo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A TikGridView is capable of measure itself correctly in a ScrollView! So that you haven't to
 * calculate the height according to the grid rows!
 */
public class TikGridView extends GridView {

  public TikGridView(Context context) {
    super(context);
  }

  public TikGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TikGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public TikGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, so with AT_MOST the grid
    // measures every row instead of being capped by the parent.
    int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                                                      View.MeasureSpec.AT_MOST
    );

    // Only the wrap_content height is expanded; fixed or match_parent heights keep the normal
    // measurement.
    if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
      super.onMeasure(widthMeasureSpec, expandSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}

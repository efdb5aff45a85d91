/*
 * A RecyclerView that installs its own GridLayoutManager. When a columnWidth attribute is set, it
 * recomputes the column count on every measure from the measured width. Items of the media-info
 * view type then span the whole row, and all other items take one column.
 */
package com.tickaroo.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends recycle view and automatically sets the column count for the grid layout based on the
 * column width attribute and the screen width.
 * If no column width is set a grid layout with column count 1 is set.
 *
 */
public class TikAutofitRecyclerView extends RecyclerView {

  /**
   * Adapter view type whose items take every column of the grid.
   */
  public static final int VIEW_TYPE_MEDIA_INFO_ITEM = 99;

  /**
   * -1 means no column width was given; onMeasure then leaves the grid at one column.
   */
  private int columnWidth = -1;

  private GridLayoutManager manager;

  public TikAutofitRecyclerView(Context context) {
    super(context);
    init(context, null);
  }

  public TikAutofitRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public TikAutofitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    if (attrs != null) {
      int[] attrsArray = {
          android.R.attr.columnWidth
      };
      TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
      // Read in pixels, with -1 when the attribute is absent.
      columnWidth = array.getDimensionPixelSize(0, -1);
      array.recycle();
    }
    manager = new GridLayoutManager(getContext(), 1);
    setLayoutManager(manager);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    if (columnWidth > 0) {
      // Example: a measured width of 1080 and a column width of 300 give 3 columns. A width
      // smaller than one column gives 0, which max raises to 1.
      int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
      manager.setSpanCount(spanCount);
      final int finalSpanCount = spanCount;
      manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          // The adapter is queried on each lookup, so one has to be set before the grid asks for
          // span sizes.
          if (getAdapter().getItemViewType(position) == VIEW_TYPE_MEDIA_INFO_ITEM) {
            return finalSpanCount;
          } else {
            return 1;
          }
        }
      });
    }
  }
}

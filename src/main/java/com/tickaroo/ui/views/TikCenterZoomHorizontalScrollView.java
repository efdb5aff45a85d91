/*
 * A horizontal scroller over a single LinearLayout of items that snaps one item to the center and
 * enlarges it. Touch handling measures the drag from the first move event to the up event and
 * turns that distance into a number of items to step. scrollToActiveItem clamps the index, resizes
 * the items through zoomView, and posts a smooth scroll that centers the active item. mActiveItem
 * is the state that the touch path and the public centering methods share.
 */
package com.tickaroo.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.ui.R;

public class TikCenterZoomHorizontalScrollView extends HorizontalScrollView implements View.OnTouchListener {

    private static final int SWIPE_PAGE_ON_FACTOR = 2;

    /**
     * mStart marks that a move was seen in the current gesture; mStartX holds that move's x, with
     * 0 meaning none was recorded yet.
     */
    private boolean mStart;
    private int mActiveItem;
    private int mStartX;

    /**
     * Item sizes in pixels, read from attributes and defaulting to 0; the plain sizes apply to
     * inactive items and the zoom sizes to the active one.
     */
    private float itemWidth;
    private float itemHeight;
    private float itemWidthZoom;
    private float itemHeightZoom;

    /**
     * Makes the first setCurrentItemAndCenter call scroll even when the requested index equals the
     * default 0.
     */
    private boolean initialStart = true;

    public TikCenterZoomHorizontalScrollView(Context context) {
        super(context);
        init(context, null);
    }

    public TikCenterZoomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TikCenterZoomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public TikCenterZoomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.TikCenterZoomHorizontalScrollView, 0, 0);

        try {
            itemWidth = a.getDimension(R.styleable.TikCenterZoomHorizontalScrollView_itemWidth, 0);
            itemHeight = a.getDimension(R.styleable.TikCenterZoomHorizontalScrollView_itemHeight, 0);
            itemWidthZoom = a.getDimension(R.styleable.TikCenterZoomHorizontalScrollView_itemWidthZoom, 0);
            itemHeightZoom = a.getDimension(R.styleable.TikCenterZoomHorizontalScrollView_itemHeightZoom, 0);
        } finally {
            a.recycle();
        }

        setOnTouchListener(this);

        // Runs on the first layout with a nonzero width and then removes itself. Example: a width
        // of 1080 and itemWidth 600 give 240 px of padding on each side, so the first and last
        // items can reach the center.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        int width = getWidth();
                        if (width > 0) {
                            int padding = (width - (int) itemWidth) / 2;

                            setPadding(padding, 0, padding, 0);
                            getViewTreeObserver().removeOnGlobalLayoutListener(
                                    this);
                        }

                    }
                });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true only on the up event that ends a drag; in that case the scroll view's own
        // handling of that event is skipped.
        boolean result = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                if (mStartX == 0) {
                    mStartX = (int) event.getX();
                    mStart = true;
                }
                break;
            case MotionEvent.ACTION_UP:

                if (mStart) {
                    int scrollX = (int) event.getX();
                    // Example: with itemWidth 600 the half width is 300. A drag of 400 px gives
                    // (400+300)/600, truncated to 1 step, while a drag of 200 px gives 0 steps.
                    // The drag must pass half an item to change the item.
                    int halfImageWidth = (int) itemWidth / 2;

                    // Moving the finger left selects the next item, and moving it right selects
                    // the previous one.
                    if (scrollX < mStartX) {
                        scrollX = mStartX - scrollX;
                        mActiveItem += (int) ((scrollX + halfImageWidth) / itemWidth);
                    } else {
                        scrollX -= mStartX;
                        mActiveItem -= (int) ((scrollX + halfImageWidth) / itemWidth);
                    }

                    // Cleared so the next gesture records a fresh start position.
                    mStartX = 0;
                    scrollToActiveItem(true);
                    mStart = false;
                    result = true;
                }

                break;

            // A cancelled gesture resets tracking without snapping.
            case MotionEvent.ACTION_CANCEL:
                mStartX = 0;
                mStart = false;
                break;
        }

        return result;
    }

    private int getMaxItemCount() {
        return getLinearLayout().getChildCount();
    }

    /**
     * Requires the first child to be a LinearLayout.
     */
    private LinearLayout getLinearLayout() {
        return (LinearLayout) this.getChildAt(0);
    }

    /**
     * Picks the first child whose left edge is not less than the current scroll offset. If there
     * is none, the index ends at the child count, and scrollToActiveItem clamps it to the last
     * item.
     */
    public void centerCurrentItem(boolean requestFocus) {
        if (getMaxItemCount() == 0) {
            return;
        }

        int scrollPosition = this.getScrollX();

        View listItem;
        int i = -1;

        do {
            listItem = getLinearLayout().getChildAt(++i);
        } while (i < getMaxItemCount()
                && listItem.getLeft() < scrollPosition);
        // A new index gets a full scroll, while an unchanged index is only re-zoomed and
        // refocused.
        if (mActiveItem != i) {
            mActiveItem = i;
            scrollToActiveItem(requestFocus);
        } else {
            zoomView();
            listItem = getLinearLayout().getChildAt(mActiveItem);
            if (requestFocus && !listItem.isFocused()) {
                listItem.requestFocus();
            }
        }
    }

    private void scrollToActiveItem(final boolean requestFocus) {
        int maxItemCount = getMaxItemCount();
        if (maxItemCount == 0) {
            return;
        }

        // Clamps the index into range; with 5 items, 7 becomes 4 and -1 becomes 0.
        mActiveItem = Math.max(0, Math.min(maxItemCount - 1, mActiveItem));

        final View aView = getLinearLayout().getChildAt(mActiveItem);
        zoomView();

        // The 100 ms delay gives the layout requested by zoomView time to run before the item
        // edges are read. Example: a width of 1080, an item of 600 and padding of 480 leave no
        // free space, so the scroll target is the item's left edge.
        postDelayed(() -> {
            int mScrollX = aView.getLeft();
            int actualWidth = (aView.getRight() - mScrollX);
            int vPadding = getPaddingLeft() + getPaddingRight();

            int freeSpace = getWidth() - actualWidth - vPadding;
            int spaces = freeSpace / 2;

            smoothScrollTo(mScrollX - spaces, 0);
        }, 100);

        if (requestFocus && !aView.isFocused()) {
            aView.requestFocus();
        }
    }

    /**
     * Only RelativeLayout children are resized. The active one gets the zoom size, and the others
     * get itemHeight and itemWidth minus 20 dp.
     */
    private void zoomView() {
        int maxItemCount = getMaxItemCount();
        for (int i = 0; i < maxItemCount; i++) {
            View aView = getLinearLayout().getChildAt(i);
            if (aView instanceof RelativeLayout) {
                if (mActiveItem == i) {
                    aView.getLayoutParams().height = (int) itemHeightZoom;
                    aView.getLayoutParams().width = (int) itemWidthZoom;
                } else {
                    aView.getLayoutParams().height = (int) itemHeight;
                    aView.getLayoutParams().width = (int) itemWidth - TikDimensionConverter.dpToPx(getContext(), 20);
                }
                aView.requestLayout();
            }
        }
    }


    public void setCurrentItemAndCenter(int newActiveItem, boolean requestFocus) {
        if (initialStart || newActiveItem != mActiveItem) {
            initialStart = false;
            mActiveItem = newActiveItem;
            scrollToActiveItem(requestFocus);
        } else {
            zoomView();
            View aView = getLinearLayout().getChildAt(mActiveItem);

            // The null check covers an index outside the children, since this branch skips the
            // clamping in scrollToActiveItem.
            if (aView != null && requestFocus && !aView.isFocused()) {
                aView.requestFocus();
            }
        }
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // Moves the rectangle into this view's coordinates but returns false without calling
        // super, so a child gaining focus does not scroll the view. Scrolling happens only through
        // smoothScrollTo in this class.
        rectangle.offset(child.getLeft() - child.getScrollX(),
                child.getTop() - child.getScrollY());
        return false;
    }

}

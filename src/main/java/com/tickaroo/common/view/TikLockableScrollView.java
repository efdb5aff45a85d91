/*
 * A ScrollView whose scrolling can be switched off at runtime through setScrollingEnabled; while
 * it is off, it neither takes touches away from its children nor passes down events to its own
 * scroll handling.
 */
package com.tickaroo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TikLockableScrollView extends ScrollView {

    /**
     * Starts true, giving plain ScrollView behaviour; both touch overrides read it on each event,
     * so a change applies from the next event on.
     */
    private boolean scrollable = true;

    public TikLockableScrollView(Context context) {
        super(context);
    }

    public TikLockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikLockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TikLockableScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setScrollingEnabled(boolean scrollable) {
        this.scrollable = scrollable;
    }


    public boolean isScrollable() {
        return scrollable;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down event is gated here; up and every other action still reach
                // ScrollView's own handling.
                if (scrollable) {
                    return super.onTouchEvent(ev);
                } else {
                    // prevent ScrollView from scrolling, consume the event
                    // if this is the Action_DOWN of a scrolling gesture
                    return true;
                }
            case MotionEvent.ACTION_UP:
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves drags that start over child views with those children, instead of
        // ScrollView taking them over to scroll.
        if (!scrollable) {
            // don't allow ScrollView to intercept touch event if
            // scrollable should not happen
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}

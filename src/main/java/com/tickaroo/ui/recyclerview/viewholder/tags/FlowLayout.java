/*
 * Places visible children left to right and starts a new line when the next child plus the
 * horizontal spacing would overrun the inner width. onMeasure measures each child and adds up line
 * heights to size the view. onLayout repeats the same break rule on the measured widths to place
 * the children, so both passes must keep the same rule or children will fall outside the measured
 * height. Both passes read the spacing and gravity getters, which return zero and LEFT here; a
 * subclass changes the look by overriding them.
 */
package com.tickaroo.ui.recyclerview.viewholder.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out in lines that wrap, aligned left or right. */
public class FlowLayout extends ViewGroup {

    /** Horizontal alignment of each line. */
    public enum Gravity {
        LEFT,
        RIGHT
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMinimumHorizontalSpacing() {
        return 0;
    }

    public int getVerticalSpacing() {
        return 0;
    }

    public Gravity getGravity() {
        return Gravity.LEFT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED means no width limit, so no child ever wraps. Otherwise the limit is the
        // spec size minus horizontal padding, which can go below zero and is clamped to 0 for the
        // child spec.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int hSpacing = getMinimumHorizontalSpacing();
        int vSpacing = getVerticalSpacing();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0),
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST), heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A child only wraps when the line already holds something, so a child wider than
            // maxWidth sits alone on its own line. Example: maxWidth 100, spacing 10 and widths
            // 40, 40, 40 give 40, then 90, then 140 > 100, so the third child opens line two.
            int needed = lineWidth == 0 ? w : lineWidth + hSpacing + w;
            if (lineWidth > 0 && needed > maxWidth) {
                // vSpacing goes between lines only, never above the first one.
                height += (firstLine ? 0 : vSpacing) + lineHeight;
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // Closes the last open line; with no visible children, height and usedWidth stay 0.
        if (lineWidth > 0) {
            height += (firstLine ? 0 : vSpacing) + lineHeight;
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // EXACTLY keeps the given width; otherwise the width is the widest line plus padding,
        // capped by an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int hSpacing = getMinimumHorizontalSpacing();
        int vSpacing = getVerticalSpacing();
        boolean right = getGravity() == Gravity.RIGHT;

        int top = getPaddingTop();
        int start = 0;
        // Each outer pass takes one line: the inner loop moves end forward until a visible child
        // would overrun, and the second loop places the children from start to end - 1.
        while (start < getChildCount()) {
            int lineWidth = 0;
            int lineHeight = 0;
            int end = start;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int w = child.getMeasuredWidth();
                int needed = lineWidth == 0 ? w : lineWidth + hSpacing + w;
                if (lineWidth > 0 && needed > maxWidth) {
                    break;
                }
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            // RIGHT shifts the line by the free space. A line wider than maxWidth gets no negative
            // shift and stays at the left padding. Example: maxWidth 100 and lineWidth 90 give x =
            // paddingLeft + 10.
            int x = getPaddingLeft() + (right ? Math.max(maxWidth - lineWidth, 0) : 0);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + hSpacing;
            }
            top += lineHeight + vSpacing;
            start = end == start ? end + 1 : end;
        }
    }
}

/*
 * Static view helpers that animate a view's layout height or its rotation with one shared
 * interpolator, set a card's side margins from the display width, hand out view ids on older
 * platform levels, and swap one view for another inside its parent. The animation helpers start
 * their animator at once and report back only through the optional end listener. Apart from the
 * shared interpolator and the id counter, the methods keep no state between calls.
 */
package com.tickaroo.ui.utils.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.display.TikDisplayUtils;
import com.tickaroo.ui.R;
import com.tickaroo.ui.recyclerview.utils.animation.TikAnimationEndListener;
import com.tickaroo.ui.recyclerview.utils.animation.TikAnimationStartListener;
import com.tickaroo.ui.recyclerview.utils.animation.TikMaterialInterpolator;

import java.util.concurrent.atomic.AtomicInteger;

public class TikViewUtils {

    /**
     * Shared by the height and rotation animations so both follow the same easing curve.
     */
    private static final TikMaterialInterpolator materialInterpolator = new TikMaterialInterpolator();

    /**
     * -------------------------
     * Animation
     * -------------------------
     */


    public static void animateHeightOfView(final View v, int from, int to, int duration, final TikAnimationEndListener listener) {
        // A hardware layer is used only while the animation runs; the end listener resets it to
        // none before calling the caller's listener.
        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addListener(new TikAnimationStartListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Showing the view when the animation starts lets a hidden view, for example one
                // expanding from height 0, appear as it grows.
                v.setVisibility(View.VISIBLE);
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(materialInterpolator);
        animator.addUpdateListener(animation -> {
            // Each frame writes the animated int directly into the layout params height;
            // requestLayout is needed because changing the params alone does not trigger a new
            // measure and layout.
            v.getLayoutParams().height = (Integer) animation.getAnimatedValue(); // NOSONAR
            v.requestLayout();
        });
        animator.addListener(new TikAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setLayerType(View.LAYER_TYPE_NONE, null);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        animator.start();
    }

    public static void animateHeightOfView(View view, int from, int to, int duration) {

        // Passes a null listener, which the end callback checks before calling it.
        animateHeightOfView(view, from, to, duration, null);

    }

    public static void rotateView(Object obj, float from, float to, int duration) {
        // The "rotation" property is set through a setRotation(float) setter found by reflection,
        // so obj needs such a setter, as a View has.
        ObjectAnimator rotationAnimator = ObjectAnimator
                .ofFloat(obj, "rotation", from, to);
        rotationAnimator.setDuration(duration);
        rotationAnimator.setInterpolator(materialInterpolator);
        rotationAnimator.start();
    }

    public static void setCardViewMaxWidth(final Context context, View cardView, int leftMargin) {
        final int screenWidthPixel = TikDisplayUtils.getDisplayWidth(context);
        final int leftPadding = TikDimensionConverter.dpToPx(context, leftMargin);
        // Example: a 1080 px display and leftMargin 40 dp at density 3 give 120 px of padding, so
        // maxWidth is 960.
        final int maxWidth = screenWidthPixel - leftPadding;


        final int marginLeft = context.getResources().getDimensionPixelSize(R.dimen.tickaroo_row_margin_left);
        // When the width is positive, half of maxWidth goes on each side (480 px each in the
        // example). Otherwise the row-margin dimension resource is used on the left and no margin
        // on the right. The casts need MarginLayoutParams on the card.
        if (TikDimensionConverter.pxToDp(context, maxWidth) > 0) {
            ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).leftMargin = maxWidth / 2; //NOSONAR
            ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).rightMargin = maxWidth / 2; //NOSONAR
        } else {
            ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).leftMargin = marginLeft; //NOSONAR
            ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).rightMargin = 0; //NOSONAR
        }
        cardView.requestLayout();

    }

    /**
     * Starts at 1 so 0 is never returned, and is shared by every caller in the process.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Own backward compatible implementation of {@link View#generateViewId()}
     * @return a generated integer id
     */
    public static int generateViewId() {
        // View.generateViewId only exists from JELLY_BEAN_MR1 on, so older levels use the local
        // counter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The loop repeats only when another thread changed the counter between the read and
            // the compare-and-set.
            for (;;) { // infinite loop
                final int result = sNextGeneratedId.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                // After 0x00FFFFFF the counter wraps back to 1.
                if (newValue > 0x00FFFFFF) { newValue = 1; } // Roll over to 1, not 0.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    // Returns the value before the increment, so ids come out as 1, 2, 3 and so
                    // on.
                    return result;
                }
            }
        }
        return View.generateViewId();

    }

    /**
     * The cast assumes the parent is a ViewGroup; a detached view gives null.
     */
    private static ViewGroup getParent(View view){
        return (ViewGroup) view.getParent();
    }

    private static void removeView(View view){
        ViewGroup parent = getParent(view);
        if(parent != null){
            parent.removeView(view);
        }
    }


    /**
     * Does nothing when currentView has no parent.
     */
    public static void replaceView(View currentView, View newView) {
        ViewGroup parent = getParent(currentView);
        if(parent == null){
            return;
        }

        // The index is taken before removal so the new view goes into the same slot.
        final int index = parent.indexOfChild(currentView);
        removeView(currentView);
        // Detaches newView from any earlier parent first, because addView throws for a child that
        // already has a parent.
        removeView(newView);
        parent.addView(newView, index);
    }
}

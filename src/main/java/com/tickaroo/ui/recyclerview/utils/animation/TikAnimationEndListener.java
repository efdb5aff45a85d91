/*
 * Implements AnimatorListener with empty start, cancel and repeat callbacks and keeps
 * onAnimationEnd abstract; Animator also calls onAnimationEnd after a cancel.
 */
package com.tickaroo.ui.recyclerview.utils.animation;

import android.animation.Animator;

/** Animator listener that only needs the end of the animation. */
public abstract class TikAnimationEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public abstract void onAnimationEnd(Animator animation);

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Implements AnimatorListener with empty end, cancel and repeat callbacks and keeps
 * onAnimationStart abstract, so a subclass supplies only the start handler.
 */
package com.tickaroo.ui.recyclerview.utils.animation;

import android.animation.Animator;

/** Animator listener that only needs the start of the animation. */
public abstract class TikAnimationStartListener implements Animator.AnimatorListener {

    @Override
    public abstract void onAnimationStart(Animator animation);

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

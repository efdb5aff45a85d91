/*
 * Runs slide-in and slide-out animations for a view, optionally paired with a fade of a second
 * view. Both methods build an AnimatorSet that plays the fade first and the horizontal translation
 * second. Each phase lasts TRANSLATION_ANIMATION_TIME_IN_MILLIS, and the caller's listener is
 * attached only to the translation.
 */
package com.tickaroo.ticker.write.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class TikSlideInAnimationUtils {
    /**
     * Applies to each animator; with a second target the two phases run back to back, so the whole
     * sequence takes 600 ms.
     */
    private static final int TRANSLATION_ANIMATION_TIME_IN_MILLIS = 300;

    public static void startOpenAnimation(View targetView, View secondTarget, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Animates to translation 0, the view's laid-out position, from whatever offset it
        // currently has.
        Animator translationXAnimator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, 0f);
        // Because the listener sits on the translation, its onAnimationEnd fires when the slide
        // finishes, which comes after any fade.
        translationXAnimator.setDuration(TRANSLATION_ANIMATION_TIME_IN_MILLIS).addListener(listener);

        Animator alphaSecondView = null;
        if (secondTarget != null) {
            alphaSecondView = ObjectAnimator.ofFloat(secondTarget, View.ALPHA, 1f);
            alphaSecondView.setDuration(TRANSLATION_ANIMATION_TIME_IN_MILLIS);
        }

        if (alphaSecondView != null) {
            animatorSet.playSequentially(alphaSecondView, translationXAnimator);
        } else {
            animatorSet.playSequentially(translationXAnimator);
        }

        animatorSet.start();
    }

    public static void startCloseAnimation(View targetView, View secondTarget, int translationX, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        // translationX is the absolute offset to slide to; for example, 400 moves the view to 400
        // px right of its layout position.
        Animator translationXAnimator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, translationX);
        translationXAnimator.setDuration(TRANSLATION_ANIMATION_TIME_IN_MILLIS).addListener(listener);

        Animator alphaSecondView = null;
        if (secondTarget != null) {
            // The second view fades out before the slide starts, in the same fade-then-slide order
            // as the open animation.
            alphaSecondView = ObjectAnimator.ofFloat(secondTarget, View.ALPHA, 0f);
            alphaSecondView.setDuration(TRANSLATION_ANIMATION_TIME_IN_MILLIS);
        }

        if (alphaSecondView != null) {
            animatorSet.playSequentially(alphaSecondView, translationXAnimator);
        } else {
            animatorSet.playSequentially(translationXAnimator);
        }

        animatorSet.start();
    }
}

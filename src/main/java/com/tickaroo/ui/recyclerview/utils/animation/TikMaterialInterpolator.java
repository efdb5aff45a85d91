/*
 * Maps animation progress through a quartic curve whose slope is zero at both ends, giving 0 at 0
 * and 1 at 1.
 */
package com.tickaroo.ui.recyclerview.utils.animation;

import android.view.animation.Interpolator;

/**
 * Ease curve 6t² - 8t³ + 3t⁴.
 */
public class TikMaterialInterpolator implements Interpolator {
   @Override
   public float getInterpolation(float input) {
      return (float) (6.0 * Math.pow(input, 2) - 8.0 * Math.pow(input, 3) + 3.0 * Math.pow(input, 4));
   }
}

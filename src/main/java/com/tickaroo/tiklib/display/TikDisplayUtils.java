package com.tickaroo.tiklib.display;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tickaroo.tiklib.display.enums.Orientation;
import com.tickaroo.tiklib.display.enums.ScreenDensity;
import com.tickaroo.tiklib.display.enums.ScreenSize;

/**
 * This class is responsible for giving you helpful information about display relevant things
 *
 */
public class TikDisplayUtils {

  /**
   * Gets the display width in points (px)
   *
   * @param context
   * @return
   */
  @SuppressWarnings("deprecation")
  public static int getDisplayWidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();

    // getSize needs API 13. Older devices use the deprecated getWidth instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
      Point size = new Point();
      // This is the display size the app can use, which may leave out system decorations.
      display.getSize(size);
      return size.x;
    } else {
      return display.getWidth();
    }
  }

  /**
   * Gets the display height in points (px)
   *
   * @param context
   * @return
   */
  @SuppressWarnings("deprecation")
  public static int getDisplayHeight(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();

    // Same version split as getDisplayWidth.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
      Point size = new Point();
      display.getSize(size);
      return size.y;
    } else {
      return display.getHeight();
    }
  }

  /**
   * Returns the screen size Identifier of the device
   *
   * @param context
   * @return
   */
  public static ScreenSize getScreenSizeIdentifier(Context context) {
    // Keeps only the size bits. screenLayout also packs other flags, such as long/notlong.
    int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    switch (screenSize) {
      case Configuration.SCREENLAYOUT_SIZE_LARGE:
        return ScreenSize.LARGE;
      case Configuration.SCREENLAYOUT_SIZE_NORMAL:
        return ScreenSize.NORMAL;
      case Configuration.SCREENLAYOUT_SIZE_SMALL:
        return ScreenSize.SMALL;
      case Configuration.SCREENLAYOUT_SIZE_XLARGE:
        return ScreenSize.XLARGE;
      default:
        return ScreenSize.UNDEFINED;

    }
  }

  /**
   * Returns the screen density Identifier of the device
   *
   * @param context
   * @return
   */
  public static ScreenDensity getScreenResolutionIdentifier(Context context) {
    int normalizedDensity = context.getResources().getDisplayMetrics().densityDpi;
    switch (normalizedDensity) {
      case DisplayMetrics.DENSITY_LOW:
        return ScreenDensity.LDPI;
      case DisplayMetrics.DENSITY_MEDIUM:
        return ScreenDensity.MDPI;
      // 213 is written literally, with TV placed between MDPI and HDPI. This match only works for
      // exactly that value.
      case 213: // DisplayMetrics.DENSITY_TV (used for google tv)
        return ScreenDensity.TV;
      case DisplayMetrics.DENSITY_HIGH:
        return ScreenDensity.HDPI;
      case DisplayMetrics.DENSITY_XHIGH:
        return ScreenDensity.XHDPI;
      case DisplayMetrics.DENSITY_XXHIGH:
        return ScreenDensity.XXHDPI;
      // 640 is written literally here and below. Keep the two in sync.
      case 640: // DisplayMetrics.DENSITY_XXXHIGH since API18
        return ScreenDensity.XXXHDPI;
      default:
        // Densities with no exact match are rounded up to the next bucket.
        return getUnknownResolutionIdentifier(normalizedDensity);
    }
  }

  /**
   * Returns a resolution identifier for unknown density values
   *
   * @param density
   * @return
   */
  private static ScreenDensity getUnknownResolutionIdentifier(int density) {
    // Zero means no density is reported.
    if (density == 0) {
      return ScreenDensity.UNKNOWN;
    } else {
      // Each check is <= the bucket's dpi, so a value between two buckets maps to the higher one.
      // For example, 400 maps to XXHDPI. A value of 213 never gets here, and the other values
      // between 160 and 240 map to HDPI, not TV.
      if (density <= DisplayMetrics.DENSITY_LOW) {
        return ScreenDensity.LDPI;
      } else if (density <= DisplayMetrics.DENSITY_MEDIUM) {
        return ScreenDensity.MDPI;
      } else if (density <= DisplayMetrics.DENSITY_HIGH) {
        return ScreenDensity.HDPI;
      } else if (density <= DisplayMetrics.DENSITY_XHIGH) {
        return ScreenDensity.XHDPI;
      } else if (density <= DisplayMetrics.DENSITY_XXHIGH) {
        return ScreenDensity.XXHDPI;
      } else if (density <= 640) { // DisplayMetrics.DENSITY_XXXHIGH since API18
        return ScreenDensity.XXXHDPI;
      } else {
        return ScreenDensity.UNKNOWN;
      }
    }
  }

  /**
   * Returns the screen orientation of the device
   *
   * @param context
   * @return
   */
  public static Orientation getOrientationIdentifier(Context context) {
    // Any orientation other than landscape, including undefined and square, is reported as
    // portrait.
    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      return Orientation.LANDSCAPE;
    } else {
      return Orientation.PORTRAIT;
    }
  }

}

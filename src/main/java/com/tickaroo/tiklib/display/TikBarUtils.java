/*
 * Looks up system bar heights in pixels for a Context. The action bar height comes from resolving
 * the "actionBarSize" theme attribute, whose id is read by reflection from the nested "attr" class
 * of an R class. The platform R is tried first, then appcompat's, then ActionBarSherlock's, and
 * the first positive pixel size wins. Status and navigation bar heights come from the platform's
 * "dimen" resources looked up by name, giving 0 when no such resource exists.
 */
package com.tickaroo.tiklib.display;

import android.content.Context;
import android.util.TypedValue;

import java.lang.reflect.Field;

public class TikBarUtils {

  // class identifiers
  private static final String	APPCOMPAT_ATTR_CLASS			= "android.support.v7.appcompat.R";
  private static final String	ACTIONBARSHERLOCK_ATTR_CLASS	= "com.actionbarsherlock.R";
  private static final String	NATIVE_ATTR_CLASS				= "android.R";
  private static final String	ATTR_CLASS						= "attr";

  // attribute identifiers
  private static final String	ACTION_BAR_SIZE					= "actionBarSize";
  private static final String	STATUS_BAR_HEIGHT_IDENTIFIER	= "status_bar_height";
  private static final String	DIMEN_IDENTIFIER				= "dimen";
  private static final String	ANDROID_IDENTIFIER				= "android";
  private static final String NAVIGATION_BAR_HEIGHT_IDENTIFIER = "navigation_bar_height";

  /**
   * Returned by getActionBarHeight and its helper when no class, field or positive resolved size
   * is found, so callers must test for it.
   */
  public static final int		NO_VALUE_FOUND					= -1;

  /**
   * Returns the height of the ActionBar, looked up in the native, appcompat or ActionBarSherlock
   * R class (in that order)
   * 
   * @param context
   * @return
   */
  public static int getActionBarHeight(Context context) {
    int height = NO_VALUE_FOUND;
    try {
      Class<?> attrClass = Class.forName(NATIVE_ATTR_CLASS);
      height = getActionBarSizeValueOfR(context, attrClass);

      // A missing field or an unresolved attribute yields NO_VALUE_FOUND, so the next R class is
      // tried instead of returning.
      if (height != NO_VALUE_FOUND) {
        return height;
      }
    } catch (ClassNotFoundException e) {
      // A class that is not on the classpath is only logged, and the lookup goes on with the next
      // candidate.
      e.printStackTrace();
    }

    try {
      Class<?> attrClass = Class.forName(APPCOMPAT_ATTR_CLASS);
      height = getActionBarSizeValueOfR(context, attrClass);

      if (height != NO_VALUE_FOUND) {
        return height;
      }
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }

    try {
      Class<?> attrClass = Class.forName(ACTIONBARSHERLOCK_ATTR_CLASS);
      height = getActionBarSizeValueOfR(context, attrClass);

      if (height != NO_VALUE_FOUND) {
        return height;
      }

    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }

    return NO_VALUE_FOUND;

  }

  private static int getResId(String identifier, Class<?> rClass) {
    try {
      Field idField = rClass.getDeclaredField(identifier);
      // The field is static, so the object passed to getInt is ignored. Any failure, such as a
      // missing field, returns -1.
      return idField.getInt(idField);
    } catch (Exception e) {
      e.printStackTrace();
      return -1;
    }
  }

  private static int getActionBarSizeValueOfR(Context context, Class rClass) {
    TypedValue typedValue = new TypedValue();

    // get the inner class "attr"
    Class<?> attrClass = getSubClass(rClass, ATTR_CLASS);
    if (attrClass == null) {
      return NO_VALUE_FOUND;
    }

    int resID = getResId(ACTION_BAR_SIZE, attrClass);

    if (resID == -1) {
      return NO_VALUE_FOUND;
    }

    // Passing true makes resolveAttribute follow references, so an attribute pointing at a
    // dimension resource resolves to its final value.
    if (context.getTheme().resolveAttribute(resID, typedValue, true)) {

      // Converts the packed dimension in data to pixels using the current display metrics. A
      // result of zero or less counts as not found.
      int value = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
      if (value > 0) {
        return value;
      }
    }
    return NO_VALUE_FOUND;
  }

  private static Class getSubClass(Class hasSubClass, String identifier) {
    for (Class aClass : hasSubClass.getClasses()) {
      String simpleName = aClass.getSimpleName();
      // The match ignores case, so a nested class named "Attr" would also match. The first match
      // in getClasses order is returned.
      if (simpleName.equalsIgnoreCase(identifier)) {
        return aClass;
      }
    }
    return null;
  }

  public static int getStatusBarHeight(Context context) {
    int result = 0;
    int resourceId = context.getResources().getIdentifier(STATUS_BAR_HEIGHT_IDENTIFIER, DIMEN_IDENTIFIER, ANDROID_IDENTIFIER);
    // getIdentifier returns 0 when the resource does not exist, which leaves the result at 0.
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Returns the systems navigation bar height
   * @param context
   * @return
   */
  public static int getNavigationBarHeight(Context context) {
    int result = 0;
    int resourceId = context.getResources().getIdentifier(NAVIGATION_BAR_HEIGHT_IDENTIFIER, DIMEN_IDENTIFIER, ANDROID_IDENTIFIER);
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }
}

/*
 * Converts dp to px with the platform's dip conversion, and px to dp by dividing by the display
 * density, rounding both results to the nearest int.
 */
package com.tickaroo.tiklib.display;

import android.content.Context;
import android.util.TypedValue;

/** Converts between dp and px with the context's display metrics. */
public class TikDimensionConverter {

    private TikDimensionConverter() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int pxToDp(Context context, int px) {
        // At density 2.75, 10 px gives 3.64, which rounds to 4 dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}

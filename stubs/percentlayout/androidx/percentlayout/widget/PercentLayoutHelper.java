// Stand-in for androidx.percentlayout's PercentLayoutHelper (artifact not served): holds the percent sizes of a child.
package androidx.percentlayout.widget;

import android.view.ViewGroup;

public class PercentLayoutHelper {

    /** Width and height as fractions of the parent (negative = not set). */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;

        private int savedWidth;
        private int savedHeight;

        void fillLayoutParams(ViewGroup.LayoutParams params, int widthHint, int heightHint) {
            savedWidth = params.width;
            savedHeight = params.height;
            if (widthPercent >= 0) {
                params.width = Math.round(widthHint * widthPercent);
            }
            if (heightPercent >= 0) {
                params.height = Math.round(heightHint * heightPercent);
            }
        }

        void restoreLayoutParams(ViewGroup.LayoutParams params) {
            params.width = savedWidth;
            params.height = savedHeight;
        }
    }
}

/*
 * Checks that PercentFrameLayout sizes children by a percentage of its width minus padding, fills
 * MATCH_PARENT heights, and leaves the children's layout params as they were set.
 */
package androidx.percentlayout.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PercentFrameLayoutTest {

    /** As the milestone row does: a number column of 20% and an event column of 78% of the row. */
    @Test
    public void childrenGetTheirPercentOfTheInnerWidthAndKeepTheirOwnParams() {
        Application context = RuntimeEnvironment.getApplication();
        PercentFrameLayout row = new PercentFrameLayout(context);
        row.setPadding(10, 0, 10, 0);
        View number = new View(context);
        // widthPercent overrides the WRAP_CONTENT width; the MATCH_PARENT height fills the row's
        // 80 px.
        PercentFrameLayout.LayoutParams numberParams = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        numberParams.getPercentLayoutInfo().widthPercent = 0.20f;
        row.addView(number, numberParams);
        View event = new View(context);
        PercentFrameLayout.LayoutParams eventParams = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        eventParams.getPercentLayoutInfo().widthPercent = 0.78f;
        row.addView(event, eventParams);

        // Inner width is 520 - 10 - 10 = 500, so 20% gives 100 and 78% gives 390. The height is
        // exactly 80, with no vertical padding.
        row.measure(View.MeasureSpec.makeMeasureSpec(520, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));

        assertEquals(100, number.getMeasuredWidth());
        assertEquals(390, event.getMeasuredWidth());
        assertEquals(80, event.getMeasuredHeight());
        // After measuring, the params still read WRAP_CONTENT, so the percent width never stays in
        // the params themselves.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, eventParams.width);
    }
}

package com.tickaroo.slideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** J8: a media slideshow ref opens TikSlideshowActivity, which loads the pictures of the ref named from the server and pages them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TikSlideshowActivityTest {

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void tickerSlideshowRefsShowTheirOwnPicturesAndAnUnknownRefTheError() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            String g1 = AppStart.texts(open(main, "g1\",\"media_id\":\"p2", 3, 1));
            assertTrue(g1, g1.contains("Jubel nach dem 1:0") && g1.contains("Foto: Verein"));
            String g4 = AppStart.texts(open(main, "g4", 2, 0));
            assertTrue(g4, g4.contains("Nordtal bejubelt die Führung") && g4.contains("Foto: JSG Nordtal"));
            Activity unknown = AppStart.openRef(main, AppStart.parseRef(ref("g99")), 2000);
            assertTrue(AppStart.texts(unknown.getWindow().getDecorView()).contains(unknown.getString(R.string.error_text_default)));
        } finally {
            server.stop();
        }
    }

    private static String ref(String ticker) {
        return "{\"_type\":\"Tik::ApiModel::MediaSlideshowRef\",\"reftype\":\"ticker\",\"refid\":\"" + ticker + "\"}";
    }

    /** Opens the ticker's slideshow and returns the shown page, after checking the number of pictures and which one is shown. */
    private static View open(Activity main, String ticker, int pictures, int current) throws Exception {
        Activity shown = AppStart.openRef(main, AppStart.parseRef(ref(ticker)), 500);
        assertTrue(String.valueOf(shown), shown instanceof TikSlideshowActivity);
        ViewPager pager = find(shown.getWindow().getDecorView());
        for (int i = 0; i < 100 && (pager.getAdapter().getCount() == 0 || pager.getChildCount() == 0); i++) {
            AppStart.idle(100);
        }
        assertEquals(pictures, pager.getAdapter().getCount());
        assertEquals(current, pager.getCurrentItem());
        return ((TikSlideshowPagerAdapter) pager.getAdapter()).getFragment(current).requireView();
    }

    private static ViewPager find(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

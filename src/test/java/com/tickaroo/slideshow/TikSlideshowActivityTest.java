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

/** J8: a media slideshow ref opens TikSlideshowActivity, which loads the slideshow from the server and pages its pictures. */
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
    public void slideshowRefShowsTheSlideshowPictures() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            Activity shown = AppStart.openRef(main, AppStart.parseRef("api/slideshow"), 500);
            assertTrue(String.valueOf(shown), shown instanceof TikSlideshowActivity);
            ViewPager pager = find(shown.getWindow().getDecorView());
            for (int i = 0; i < 100 && (pager.getAdapter().getCount() == 0 || pager.getChildCount() == 0); i++) {
                AppStart.idle(100);
            }
            AppStart.print(shown);
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            String page = AppStart.texts(((TikSlideshowPagerAdapter) pager.getAdapter()).getFragment(1).requireView());
            assertTrue(page, page.contains("Jubel nach dem 1:0") && page.contains("Foto: Verein"));
        } finally {
            server.stop();
        }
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

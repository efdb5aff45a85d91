/*
 * Drives the slideshow screen end to end under Robolectric against the stub server. Each test
 * starts the server and then the main activity through AppStart, opens slideshow refs or taps
 * ticker media, and inspects the ViewPager the slideshow shows. The helpers build a slideshow
 * ref's JSON from a ticker id and wait until the pager has pages. They then check the page count
 * and current item and return the current page's fragment view so its texts can be checked. The
 * server must be started before the main activity, and each test stops it in a finally block so a
 * failed assertion does not leave it running.
 */
package com.tickaroo.slideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.Store;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.tickaroo.ui.views.media.item.TikAbsMediaView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A media slideshow ref opens TikSlideshowActivity, which loads the pictures of the ref named from the server and pages them;
 * a ticker's picture opens it at that picture, a page shown by paging is tracked, a video plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TikSlideshowActivityTest {

    /**
     * Runs both before and after every test, so each test starts from, and leaves behind, a reset
     * process state.
     */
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
            // The ticker argument closes the refid string and appends a media_id field, so the ref
            // asks for ticker g1 opened at its picture p2; the slideshow must then have four
            // pictures with index 1 current.
            String g1 = AppStart.texts(open(main, "g1\",\"media_id\":\"p2", 4, 1));
            assertTrue(g1, g1.contains("Jubel nach dem 1:0") && g1.contains("Foto: Verein"));
            // Without a media id the slideshow opens at its first picture, index 0 of two.
            String g4 = AppStart.texts(open(main, "g4", 2, 0));
            assertTrue(g4, g4.contains("Nordtal bejubelt die Führung") && g4.contains("Foto: JSG Nordtal"));
            // A short timeout suffices because the screen is expected to end on its error view,
            // which counts as loaded.
            Activity unknown = AppStart.openRef(main, AppStart.parseRef(ref("g99")), 2000);
            assertTrue(AppStart.texts(unknown.getWindow().getDecorView()).contains(unknown.getString(R.string.error_text_default)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void tickerPictureOpensItsSlideshowThereWhosePagingIsTrackedAndWhoseVideoPlays() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            Activity ticker = AppStart.openRef(main, AppStart.parseRef("tickers/g1"), 20000);
            List<TikAbsMediaView> media = collect(ticker.getWindow().getDecorView(), TikAbsMediaView.class, new ArrayList<>());
            // Only media views actually on screen are kept, so the indices below refer to what the
            // user sees, in layout order.
            media.removeIf(view -> !view.isShown());
            // The second visible item must show its play icon, marking it as a video.
            assertEquals(View.VISIBLE, media.get(1).findViewById(R.id.row_media_item_play).getVisibility());
            media.get(0).performClick();
            // The click only records a start intent; next builds the activity named in it so the
            // slideshow actually runs.
            Activity slideshow = next(ticker);
            // Clicking the first visible picture must open the slideshow at index 2 of four, not
            // at the first page.
            String picture = AppStart.texts(shown(slideshow, 4, 2));
            assertTrue(picture, picture.contains("Abschlussfoto mit den Fans"));
            ViewPager pager = collect(slideshow.getWindow().getDecorView(), ViewPager.class, new ArrayList<>()).get(0);
            // Paging programmatically and then idling lets the slideshow react to the page change
            // and send its tracking request to the stub server.
            pager.setCurrentItem(3);
            AppStart.idle(1000);
            // The store's tracking hits are read by reflection; the assertion only needs their
            // string form to mention a MediaViewEvent.
            Field hits = Store.class.getDeclaredField("trackingHits");
            hits.setAccessible(true);
            assertTrue(String.valueOf(hits.get(server.store())), String.valueOf(hits.get(server.store())).contains("MediaViewEvent"));
            ((TikSlideshowPagerAdapter) pager.getAdapter()).getFragment(3).requireView().findViewById(R.id.play_button).performClick();
            // The play button on page 3 starts a further activity; building it and taking its
            // first VideoView lets the test check the URI handed to the player.
            VideoView video = collect(next(slideshow).getWindow().getDecorView(), VideoView.class, new ArrayList<>()).get(0);
            assertEquals("https://videos.fc-beispielstadt.example/v1.mp4", shadowOf(video).getVideoURIString());
            // The video must already be playing once that screen is set up, without a further tap.
            assertTrue(video.isPlaying());
        } finally {
            server.stop();
        }
    }

    /** The screen the activity started last, created and resumed. */
    private static Activity next(Activity from) throws Exception {
        Intent opened = AppStart.nextStarted(from);
        // The class named in the intent's component is loaded by name and set up with the intent
        // itself, so the new activity sees the extras the caller put in.
        return Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
    }

    private static String ref(String ticker) {
        // The ticker id is pasted into the JSON as is, which is what lets a caller append further
        // fields after it.
        return "{\"_type\":\"Tik::ApiModel::MediaSlideshowRef\",\"reftype\":\"ticker\",\"refid\":\"" + ticker + "\"}";
    }

    /** Opens the ticker's slideshow and returns the shown page, after checking the number of pictures and which one is shown. */
    private static View open(Activity main, String ticker, int pictures, int current) throws Exception {
        // Only 500 ms are allowed for loading because shown keeps idling afterwards until the
        // pager has pages.
        return shown(AppStart.openRef(main, AppStart.parseRef(ref(ticker)), 500), pictures, current);
    }

    private static View shown(Activity shown, int pictures, int current) {
        // Fails, with the activity's string form as the message, when the ref opened something
        // other than the slideshow, for example when openRef returned the main activity.
        assertTrue(String.valueOf(shown), shown instanceof TikSlideshowActivity);
        ViewPager pager = collect(shown.getWindow().getDecorView(), ViewPager.class, new ArrayList<>()).get(0);
        // Idles in 100 ms steps, at most 100 times (about ten seconds of looper time), until the
        // adapter has pages and the pager has created at least one child view.
        for (int i = 0; i < 100 && (pager.getAdapter().getCount() == 0 || pager.getChildCount() == 0); i++) {
            AppStart.idle(100);
        }
        assertEquals(pictures, pager.getAdapter().getCount());
        assertEquals(current, pager.getCurrentItem());
        // The current page's fragment must already have its view, which the wait above ensures for
        // the page the pager shows first.
        return ((TikSlideshowPagerAdapter) pager.getAdapter()).getFragment(current).requireView();
    }

    /**
     * Depth-first with parents before children; unlike AppStart's collect it keeps descending
     * below a match, so nested instances are found too.
     */
    private static <T> List<T> collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}

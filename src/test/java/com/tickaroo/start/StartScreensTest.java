package com.tickaroo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tickaroo.common.amateure.ui.AboutActivity;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** Screens opened from the start screen as the launcher opens them: a ticker shows its scoreboard and events, the about screen opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartScreensTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        FreshProcess.reset();
        server = AppStart.startServer();
    }

    @After
    public void stop() {
        server.stop();
        FreshProcess.reset();
    }

    @Test
    public void tickerShowsItsEventsNewestFirst() throws Exception {
        Activity main = AppStart.startMain(20000);
        Activity ticker = AppStart.openRef(main, AppStart.parseRef("tickers/g1"), 20000);
        AppStart.print(ticker);
        assertFalse(AppStart.errorShown(ticker));
        List<String> rows = AppStart.rowTexts(AppStart.openRows(ticker.getWindow().getDecorView()));
        assertTrue(rows.toString(), rows.get(0).contains("Abpfiff"));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("Niklas Roth | 78")));
    }

    @Test
    public void aboutScreenOpens() throws Exception {
        Activity main = AppStart.startMain(20000);
        Activity about = AppStart.openRef(main, AppStart.parseRef("about"), 20000);
        AppStart.print(about);
        assertEquals(AboutActivity.class, about.getClass());
        String texts = AppStart.texts(about.getWindow().getDecorView());
        assertTrue(texts, texts.contains("info@fc-beispielstadt.example"));
    }
}

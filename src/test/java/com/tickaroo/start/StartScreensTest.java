package com.tickaroo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.common.amateure.ui.AboutActivity;
import com.tickaroo.common.amateure.ui.ticker.TickerActivity;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.tickaroo.tickaroo.amateure.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** Screens opened from the start screen: a tapped game opens its ticker (its state, events in pages), the about screen opens. */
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
    public void gameRowOpensItsTickerWithItsStateAndNewestEventsFirstThenOlderOnLoadMore() throws Exception {
        Activity main = AppStart.startMain(20000);
        RecyclerView start = AppStart.openRows(main.getWindow().getDecorView());
        for (int i = 0; i < start.getChildCount(); i++) {
            if (AppStart.texts(start.getChildAt(i)).contains("SV Musterdorf")) {
                start.getChildAt(i).performClick();
            }
        }
        Intent opened = null;
        for (int i = 0; i < 200 && opened == null; i++) {
            AppStart.idle(50);
            opened = shadowOf(main).getNextStartedActivity();
        }
        Activity ticker = Robolectric.buildActivity(TickerActivity.class, opened).setup().get();
        AppStart.idleUntilLoaded(ticker, 20000);
        AppStart.print(ticker);
        assertFalse(AppStart.errorShown(ticker));
        // g1 is over: its header shows its date and no live state.
        assertTrue(((TextView) ticker.findViewById(R.id.scores_date)).getText().toString().contains("10.05."));
        assertEquals("", ((TextView) ticker.findViewById(R.id.scores_time)).getText().toString());
        List<String> rows = AppStart.rowTexts(AppStart.openRows(ticker.getWindow().getDecorView()));
        assertTrue(rows.toString(), rows.get(0).contains("Abpfiff"));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("Niklas Roth | 78")));
        assertFalse(rows.toString(), rows.toString().contains("Anpfiff"));

        ticker.findViewById(R.id.ticker_row_load_more_text).performClick();
        for (int i = 0; i < 200 && ticker.findViewById(R.id.ticker_row_load_more_progress) != null; i++) {
            AppStart.idle(50);
        }
        rows = AppStart.rowTexts(AppStart.openRows(ticker.getWindow().getDecorView()));
        assertTrue(rows.toString(), rows.get(rows.size() - 1).contains("Anpfiff"));
        assertNull(ticker.findViewById(R.id.ticker_row_load_more_progress));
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

package com.tickaroo.common.amateure.ui.defaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.tickaroo.tickaroo.amateure.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** J3: a player ref opened from the started app shows the profile screen with its collapsing header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DefaultWithHeaderActivityTest {

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void playerRefShowsHeaderWithNameNumberAndPosition() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            Activity profile = AppStart.openRef(main, AppStart.parseRef("teams/herren/players/max-vogel"), 20000);
            AppStart.print(profile);
            assertTrue(profile instanceof DefaultWithHeaderActivity);
            assertTrue(profile.findViewById(R.id.player_profile_header_container).isShown());
            assertEquals("Max Vogel", text(profile, R.id.profile_name));
            assertEquals("8", text(profile, R.id.profile_round_number));
            assertEquals("Mittelfeld", text(profile, R.id.profile_position));
            assertTrue(AppStart.rowTexts(AppStart.openRows(profile.getWindow().getDecorView())).contains("Mannschaft | 1. Herren"));
        } finally {
            server.stop();
        }
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view.isShown() ? ((TextView) view).getText().toString() : "(hidden)";
    }
}

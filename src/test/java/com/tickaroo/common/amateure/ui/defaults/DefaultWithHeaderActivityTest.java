/*
 * Drives two screens that use DefaultWithHeaderActivity's collapsing header, both reached from a
 * started app that talks to the StubServer. The player test opens a path ref and reads the
 * header's text views. The venue test goes from the main screen through the about page by tapping
 * rows by their label, then registers a map activity for geo intents so the venue's row tap
 * resolves to an intent whose data can be checked. text() returns "(hidden)" for a view that is
 * not shown, so a hidden header field fails as a readable mismatch instead of showing stale text.
 */
package com.tickaroo.common.amateure.ui.defaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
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

/** A player ref opened from the started app shows the profile screen with its collapsing header; the venue row of the team's about page shows the place with its header and a map row. */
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
            // The ref is a relative path, resolved against the server the app was started with.
            Activity profile = AppStart.openRef(main, AppStart.parseRef("teams/herren/players/max-vogel"), 20000);
            AppStart.print(profile);
            assertTrue(profile instanceof DefaultWithHeaderActivity);
            assertTrue(profile.findViewById(R.id.player_profile_header_container).isShown());
            assertEquals("Max Vogel", text(profile, R.id.profile_name));
            assertEquals("8", text(profile, R.id.profile_round_number));
            assertEquals("Mittelfeld", text(profile, R.id.profile_position));
            // The expected string is the label and the value of one row, as rowTexts renders them.
            assertTrue(AppStart.rowTexts(AppStart.openRows(profile.getWindow().getDecorView())).contains("Mannschaft | 1. Herren"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void venueRowShowsThePlaceWithItsHeaderAndItsMapRowOpensAMapApp() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            Activity about = AppStart.launch(AppStart.tapRow(main, "Über uns"), 20000);
            Activity venue = AppStart.launch(AppStart.tapRow(about, "Sportpark Am Weiher"), 20000);
            AppStart.print(venue);
            assertTrue(venue.findViewById(R.id.location_profile_header).isShown());
            assertEquals("Sportpark Am Weiher", ((CollapsingToolbarLayout) venue.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
            // Registering an activity with an ACTION_VIEW filter for the geo scheme and the
            // DEFAULT category in the package manager shadow makes a map intent resolvable, so
            // tapping the row yields that intent.
            ComponentName maps = new ComponentName("org.example.maps", "org.example.maps.MapActivity");
            IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
            geo.addCategory(Intent.CATEGORY_DEFAULT);
            geo.addDataScheme("geo");
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(maps);
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(maps, geo);
            // The map row carries the venue's name as its label; its intent data is geo: followed
            // by the latitude and longitude.
            assertEquals("geo:50.9375,6.9603", AppStart.tapRow(venue, "Sportpark Am Weiher").getDataString());
        } finally {
            server.stop();
        }
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown is true only when the view and all of its ancestors are visible, so text hidden
        // by a collapsed parent also reads "(hidden)".
        return view.isShown() ? ((TextView) view).getText().toString() : "(hidden)";
    }
}

/*
 * Runs the full app under Robolectric against a local StubServer and checks which page each web
 * view ends up loading. Each test starts the server, launches the main activity, opens refs or
 * taps rows through AppStart, and reads the last loaded url from the shadow WebView.
 * FreshProcess.reset runs both before and after each test so state from one test isn't carried
 * into the next, and the server is stopped in a finally block whatever the outcome. Login state
 * decides whether a modal web view opens at all and whether a token is appended to its url.
 */
package com.tickaroo.common.amateure.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.SubMenu;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.google.android.material.tabs.TabLayout;
import com.tickaroo.common.amateure.R;
import com.tickaroo.common.amateure.ui.ticker.WriteActivityTest;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.usercentrics.sdk.UsercentricsBanner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * A url ref opens AmateureWebViewActivity with its page, which reads the stored consent through ucMobileSdk; a modal web view ref needs a login
 * and then loads the backend page with the token. The stand-in's web pages open from the Website tab and from rows of the team pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebViewActivitiesTest {

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void urlAndModalWebviewRefsLoadTheirPages() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            String page = "https://www.fc-beispielstadt.example/verein";
            // Registers one external activity that accepts ACTION_SEND with text/plain, so the
            // share menu below has exactly one app to offer.
            ComponentName chat = new ComponentName("org.example.chat", "org.example.chat.ShareActivity");
            IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
            send.addCategory(Intent.CATEGORY_DEFAULT);
            send.addDataType("text/plain");
            shadowOf(main.getPackageManager()).addActivityIfNotPresent(chat);
            shadowOf(main.getPackageManager()).addIntentFilterForActivity(chat, send);
            // An absolute url in a UrlRef is loaded unchanged in AmateureWebViewActivity's web
            // view.
            Activity web = AppStart.openRef(main, AppStart.parseRef("{\"_type\":\"Tik::ApiModel::UrlRef\",\"url\":\"" + page + "\"}"), 500);
            assertTrue(String.valueOf(web), web instanceof AmateureWebViewActivity);
            assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
            // The share menu offers the apps that take text and sends them the page's url.
            MenuItem share = ((Toolbar) web.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_share);
            // The share item's action provider fills a submenu it is given with one entry per
            // matching app; building one by hand lets the test read those entries without opening
            // the menu.
            SubMenu apps = new MenuBuilder(web).addSubMenu("apps");
            MenuItemCompat.getActionProvider(share).onPrepareSubMenu(apps);
            assertEquals(1, apps.size());
            // Choosing the entry starts the send intent, which the shadow activity records instead
            // of really launching it.
            apps.performIdentifierAction(apps.getItem(0).getItemId(), 0);
            Intent sent = shadowOf(web).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(page, sent.getStringExtra(Intent.EXTRA_TEXT));
            // Before any choice the session data reports an empty consents array.
            assertEquals("[]", consents(web));
            // The preset answer lets the consent ref below complete without user input; it is
            // reset to null in finally so later tests start without one.
            UsercentricsBanner.setUserChoice(true); // the user accepts in the consent window
            AppStart.openRef(main, AppStart.parseRef("{\"_type\":\"Tik::EnterpriseModel::ConsentActionRef\"}"), 500);
            // Each consent entry must carry a templateId and status true; the regex accepts one or
            // more such objects separated by commas.
            assertTrue(consents(web), consents(web).matches("\\[(\\{\"templateId\":\"[^\"]+\",\"status\":true},?)+]"));

            String modal = "{\"_type\":\"Tik::EnterpriseModel::ModalWebviewRef\",\"url\":\"/mitglieder/antrag\","
                    + "\"title\":\"Mitgliedsantrag\",\"authenticated\":true,\"close_url\":\"/mitglieder/fertig\"}";
            // Without a login the modal ref opens nothing: openRef gives back the main activity
            // itself and the default error toast is shown.
            assertEquals(main, AppStart.openRef(main, AppStart.parseRef(modal), 500));
            assertEquals(main.getString(R.string.error_text_default), String.valueOf(ShadowToast.getTextOfLatestToast()));

            // Logs in through the API with a blocking call, then stores the returned user in the
            // user manager that the modal ref checks.
            TikUserManagerProvider.getSingleton(main).login(TickarooApiProvider.getSingleton(main)
                    .login("trainer@fc-beispielstadt.example", "geheim123").toBlocking().first());
            Activity shown = AppStart.openRef(main, AppStart.parseRef(modal), 500);
            assertTrue(String.valueOf(shown), shown instanceof ModalWebViewActivity);
            String token = TikUserManagerProvider.getSingleton(main).getUser().getAccessToken();
            // The relative url from the ref is resolved against the stub server, and the user's
            // access token is appended as a query parameter; the modal layout's web view id is
            // "webview", not "webView".
            assertEquals(server.url() + "/mitglieder/antrag?access_token=" + token,
                    shadowOf((WebView) shown.findViewById(R.id.webview)).getLastLoadedUrl());
        } finally {
            UsercentricsBanner.setUserChoice(null);
            server.stop();
        }
    }

    @Test
    public void websiteTabAndTeamRowsLoadTheStandInsPages() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            TabLayout tabs = main.findViewById(R.id.tabs);
            // The Website tab is the last one.
            tabs.getTabAt(tabs.getTabCount() - 1).select();
            AppStart.idle(500);
            assertEquals("Website", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
            assertEquals(server.url() + "/teams/herren/web", shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());

            // parseRef also takes a plain path instead of a JSON ref.
            Activity youth = AppStart.openRef(main, AppStart.parseRef("teams/a-jugend/about"), 20000);
            Activity web = AppStart.launch(AppStart.tapRow(youth, "Jugendabteilung im Web"), 500);
            assertEquals(server.url() + "/teams/a-jugend/web", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

            // The authenticated row below needs a logged-in user, so this logs in through another
            // test's helper.
            WriteActivityTest.loginTrainer(main, server);
            Activity about = AppStart.openRef(main, AppStart.parseRef("teams/herren/about"), 20000);
            // This row opens the modal activity, whose url again carries the access token.
            Activity modal = AppStart.launch(AppStart.tapRow(about, "Probetraining anmelden"), 500);
            assertTrue(String.valueOf(modal), modal instanceof ModalWebViewActivity);
            String token = TikUserManagerProvider.getSingleton(main).getUser().getAccessToken();
            assertEquals(server.url() + "/teams/herren/probetraining?access_token=" + token,
                    shadowOf((WebView) modal.findViewById(R.id.webview)).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    /** What a page reads through the ucMobileSdk bridge: the consents of the user's session data. */
    private static String consents(Activity web) throws Exception {
        // The bridge is the object registered under the JavaScript name "ucMobileSdk"; its method
        // is called by reflection, by name, as page script would.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("ucMobileSdk");
        String session = (String) bridge.getClass().getMethod("getUserSessionData").invoke(bridge);
        return new JSONObject(session).getJSONArray("consents").toString();
    }
}

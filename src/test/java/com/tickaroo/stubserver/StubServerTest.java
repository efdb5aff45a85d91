/*
 * Calls the stub server over plain HttpURLConnection, with each test on a fresh server at a free
 * port loaded from stubs/server/data. call returns the status and the body as strings, and refs
 * are URL-encoded JSON placed in query parameters. Tests cover the app config and navigation,
 * events and form messages appearing in ticker screens, paging through before-links, creating a
 * ticker and the token checks on writes.
 */
package com.tickaroo.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend answers the app config, keeps posted events and new tickers, and wants a token for writing. */
public class StubServerTest {
    /**
     * Ticker ref of game g2 as JSON; ref() encodes it before it goes into a query string.
     */
    private static final String TICKER_REF = "{\"_type\":\"Tik::ApiModel::TickerRef\",\"ticker_id\":\"g2\"}";
    /**
     * Write ref of ticker g2; reading or posting to it needs the trainer's token.
     */
    private static final String WRITE_REF = "{\"_type\":\"Tik::ApiModel::TickerWriteRef\",\"url\":\"tickers/g2/write\"}";

    private StubServer server;

    @Before
    public void start() throws IOException {
        server = new StubServer(0, Paths.get(System.getProperty("basedir", "."), "stubs", "server", "data")).quiet().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the status and the body. A null token sends no Authorization header, and a null json
     * sends no body.
     */
    private String[] call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        // For statuses of 400 and up, getInputStream throws, so the error stream is read instead;
        // that stream can be null, which leaves the body empty.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(body);
        }
        return new String[]{String.valueOf(status), body.toString(StandardCharsets.UTF_8)};
    }

    private static String ref(String json) {
        // Uses form encoding, so a space would become a plus sign; none of the refs here contain
        // spaces.
        return URLEncoder.encode(json, StandardCharsets.UTF_8);
    }

    @Test
    public void servesAppConfig() throws IOException {
        String[] answer = call("GET", "api/app", null, null);
        assertEquals("200", answer[0]);
        assertTrue(answer[1].contains("\"_type\":\"Tik::EnterpriseModel::App\""));
        assertTrue(answer[1].contains("\"tracking_at_internet_active\""));
        assertTrue(call("GET", "navigation?app_id=exampleclub", null, null)[1].contains("Tik::ApiModel::FlatNavigation"));
    }

    @Test
    public void postedEventShowsInNextScreen() throws IOException {
        String event = "{\"_type\":\"Tik::Model::Event\",\"headline\":\"Gelbe Karte\",\"contents\":[]}";
        assertEquals("201", call("POST", "games/g2/events", "token-trainer", event)[0]);
        String[] screen = call("GET", "screen?ref=" + ref(TICKER_REF), null, null);
        assertEquals("200", screen[0]);
        assertTrue(screen[1].contains("Gelbe Karte"));

        String message = "{\"form\":\"message\",\"values\":{\"text\":\"Ecke für den FC\"}}";
        // A message form on the write ref answers 200 rather than 201, and the message then shows
        // up in the ticker screen.
        assertEquals("200", call("POST", "form?ref=" + ref(WRITE_REF), "token-trainer", message)[0]);
        assertTrue(call("GET", "screen?ref=" + ref(TICKER_REF), null, null)[1].contains("Ecke für den FC"));
    }

    @Test
    public void loadMoreWalksThroughAllPagesAndAFullPageNeedsNone() throws IOException {
        // Ticker g4 fits on one page, so its screen carries no before-link.
        assertFalse(call("GET", "screen?ref=" + ref("{\"_type\":\"Tik::ApiModel::TickerRef\",\"ticker_id\":\"g4\"}"), null, null)[1]
                .contains("?before="));
        for (int i = 0; i < 5; i++) {
            call("POST", "games/g2/events", "token-trainer", "{\"headline\":\"Ecke " + i + "\",\"contents\":[]}");
        }
        String page = call("GET", "screen?ref=" + ref(TICKER_REF), null, null)[1];
        int pages = 1;
        // Follows each before-link by posting a click on a load-more row that carries it, counting
        // pages; the cap of 5 stops an endless chain. After five extra events, g2 spans exactly
        // three pages.
        for (Matcher more; pages < 5 && (more = Pattern.compile("tickers/g2\\?before=\\d+").matcher(page)).find(); pages++) {
            page = call("POST", "interact?event=click&ref=" + ref(TICKER_REF), null, "{\"_type\":\"Tik::ApiModel::LoadMoreRow\",\"_id\":\"more\","
                    + "\"ref\":{\"_type\":\"Tik::ApiModel::TickerRef\",\"url\":\"" + more.group() + "\"}}")[1];
        }
        assertEquals(3, pages);
        // The last page still carries the delete marker for e6, so paging delivers removals as
        // well as events.
        assertTrue(page, page.contains("\"_id\":\"e6\"") && page.contains("\"_delete\":true"));
    }

    @Test
    public void newTickerKeepsSportstypeAndGroupOfTheForm() throws IOException {
        String create = ref("{\"_type\":\"Tik::ApiModel::CreateTickerRef\",\"url\":\"teams/herren/tickers/new\"}");
        String form = "{\"form\":\"create_ticker\",\"values\":{\"home\":\"FC Beispielstadt\",\"away\":\"HSG Nord\","
                + "\"sportstype\":\"handball\",\"group\":\"Pokal\"}}";
        // The regex pulls the new ticker's id out of the form's answer; the game and its screen
        // are then read by that id.
        String id = call("POST", "form?ref=" + create, "token-trainer", form)[1].replaceFirst(".*\"ticker_id\":\"([^\"]+)\".*", "$1");
        assertTrue(call("GET", "games/" + id, null, null)[1].contains("\"sportstype\":\"handball\""));
        assertTrue(call("GET", "screen?ref=" + ref("{\"_type\":\"Tik::ApiModel::TickerRef\",\"ticker_id\":\"" + id + "\"}"), null, null)[1]
                .contains("\"title\":\"Pokal\""));
    }

    @Test
    public void writingNeedsToken() throws IOException {
        // Without a token, writes and api/me get 401. A fan's token gets 403 on the write ref and
        // on admin actions, and an unknown team gets 404.
        assertEquals("401", call("POST", "games/g2/events", null, "{\"headline\":\"x\"}")[0]);
        assertEquals("401", call("GET", "screen?ref=" + ref(WRITE_REF), null, null)[0]);
        assertEquals("403", call("GET", "screen?ref=" + ref(WRITE_REF), "token-fan", null)[0]);
        assertEquals("401", call("GET", "api/me", null, null)[0]);
        assertEquals("404", call("GET", "teams/unknown/home", null, null)[0]);
        String admin = ref("{\"_type\":\"Tik::EnterpriseModel::AdminTeamDashboardRef\",\"url\":\"teams/herren/admin\"}");
        assertEquals("403", call("POST", "interact?ref=" + admin + "&event=click", "token-fan", "{\"_id\":\"team-photo\"}")[0]);
        assertEquals("403", call("POST", "action?ref=" + admin + "&media_key=media%2Fx.jpg", "token-fan", "{\"_id\":\"team-photo\"}")[0]);
    }
}

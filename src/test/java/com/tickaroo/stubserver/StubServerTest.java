package com.tickaroo.stubserver;

import static org.junit.Assert.assertEquals;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend answers the app config, keeps posted events and wants a token for writing. */
public class StubServerTest {
    private static final String TICKER_REF = "{\"_type\":\"Tik::ApiModel::TickerRef\",\"ticker_id\":\"g2\"}";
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
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(body);
        }
        return new String[]{String.valueOf(status), body.toString(StandardCharsets.UTF_8)};
    }

    private static String ref(String json) {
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
        assertEquals("200", call("POST", "form?ref=" + ref(WRITE_REF), "token-trainer", message)[0]);
        assertTrue(call("GET", "screen?ref=" + ref(TICKER_REF), null, null)[1].contains("Ecke für den FC"));
    }

    @Test
    public void writingNeedsToken() throws IOException {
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

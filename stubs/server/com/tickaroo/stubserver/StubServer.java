// Stand-in for the app's backend (Tickaroo enterprise server): a small HTTP server on localhost answering the app's calls.
package com.tickaroo.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend on localhost. Paths (relative to the endpoint URL):
 * GET api/app, GET navigation, GET/POST screen|action|interact|form ?ref=..., GET games/{id},
 * POST games/{id}/events, GET|PUT|PATCH|DELETE games/{id}/events/{event id}, POST api/login,
 * api/register, api/login/facebook|apple (refused), api/login/preflight, api/track, api/verify/resend,
 * GET api/me, api/verify, api/oembed, api/slideshow?refid=&reftype=ticker, and GET/POST of any page url (loadUrl, postAction, follow;
 * a page with "html" is a web page, answered as that html).
 * Start: java com.tickaroo.stubserver.StubServer [port] [data dir]; the app reaches it with
 * -Dtickaroo.endpoint=http://localhost:PORT.
 */
@SuppressWarnings("unchecked")
public class StubServer {
    public static final int DEFAULT_PORT = 8310;
    private static final String API = Store.API;

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private boolean quiet;

    public StubServer(int port, Path dataDir) throws IOException {
        store = new Store(dataDir);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        store.serverUrl = url();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer server = new StubServer(port, data).start();
        System.out.println("Stub backend listening on " + server.url() + " (data " + data.toAbsolutePath() + ")");
        System.out.println("Point the app at it with -Dtickaroo.endpoint=" + server.url());
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public StubServer quiet() {
        quiet = true;
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port();
    }

    public Store store() {
        return store;
    }

    /** One request: its path, query, form fields or JSON body, and the user of its token. */
    static final class Call {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        Object json;
        String body;
        String token;
        Map<String, Object> user;

        Map<String, Object> ref() {
            String ref = query.get("ref");
            if (ref == null || ref.isEmpty()) {
                return null;
            }
            Object parsed = Json.parse(ref);
            return parsed instanceof Map ? (Map<String, Object>) parsed : null;
        }

        Map<String, Object> jsonObject() {
            return json instanceof Map ? (Map<String, Object>) json : new LinkedHashMap<>();
        }
    }

    /** An answer: status and JSON (or no body). */
    static final class Answer {
        final int status;
        final Object body;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    static Answer ok(Object body) {
        return new Answer(200, body);
    }

    static Answer empty() {
        return new Answer(200, null);
    }

    static Answer error(int status, String message) {
        return new Answer(status, Json.obj("_type", API + "Error", "message", message));
    }

    static final Answer NOT_FOUND = error(404, "Nicht gefunden");
    static final Answer NO_TOKEN = error(401, "Anmeldung erforderlich");
    static final Answer FORBIDDEN = error(403, "Keine Berechtigung");

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        Call call = new Call();
        try {
            read(exchange, call);
            answer = route(call);
        } catch (IllegalArgumentException e) {
            answer = error(400, "Ungültige Anfrage: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = error(500, String.valueOf(e));
        }
        if (!quiet) {
            System.out.println(call.method + " /" + call.path + (call.query.isEmpty() ? "" : " " + call.query.keySet()) + " -> " + answer.status);
        }
        // A web page of the data (its "html") is answered as it is, everything else as JSON.
        boolean html = answer.body instanceof String;
        byte[] bytes = answer.body == null ? new byte[0] : (html ? (String) answer.body : Json.write(answer.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private void read(HttpExchange exchange, Call call) throws IOException {
        call.method = exchange.getRequestMethod().toUpperCase();
        call.path = Store.trimUrl(URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
        while (call.path.endsWith("/")) {
            call.path = call.path.substring(0, call.path.length() - 1);
        }
        parseForm(exchange.getRequestURI().getRawQuery(), call.query);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(bytes);
        }
        call.body = bytes.toString(StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(call.body, call.form);
        } else if (!call.body.trim().isEmpty()) {
            call.json = Json.parse(call.body);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            call.token = auth.substring(7).trim();
        } else if (call.query.containsKey("access_token")) {
            call.token = call.query.get("access_token");
        } else if (call.form.containsKey("access_token")) {
            call.token = call.form.get("access_token");
        }
        call.user = store.userForToken(call.token);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private Answer route(Call c) {
        String[] parts = c.path.split("/");
        boolean get = c.method.equals("GET");
        boolean post = c.method.equals("POST");
        switch (c.path) {
            case "api/app":
                return get ? ok(store.app) : error(405, "GET");
            case "navigation":
                return ok(store.homeScreen(c.user));
            case "screen":
                return screen(c.ref(), c.user);
            case "action":
                return action(c.ref(), c.jsonObject(), c.user, c.query.get("media_key"));
            case "interact": {
                store.interactions.add(Json.obj("ref", c.ref(), "event", c.query.get("event"), "element", c.json));
                // A click on a ticker's load-more row is answered with the next page of its events, which the app merges in.
                Map<String, Object> ticker = store.tickers.forRef(c.ref());
                if ("click".equals(c.query.get("event")) && (API + "LoadMoreRow").equals(c.jsonObject().get("_type")) && ticker != null) {
                    return ok(store.tickers.page(ticker, Tickers.before(c.jsonObject()), Store.isEditor(c.user, Store.str(ticker.get("team")))));
                }
                // A click on a row that links somewhere is answered with its ref, which the app opens; a click on the row of a
                // page's media pick action with that action, which lets an editor of the page's team pick and upload a picture.
                Object target = c.jsonObject().get("ref");
                Map<String, Object> pickPage = store.mediaPickPage(c.ref(), c.jsonObject().get("_id"));
                if ("click".equals(c.query.get("event")) && pickPage != null) {
                    Answer denied = editorCheck(c.user, Store.str(pickPage.get("team")));
                    return denied != null ? denied : ok(pickPage.get("media_pick"));
                }
                // A click on a row whose ref holds a login action is answered with that action, which the screen runs with
                // its success or failure actions; such an action that links somewhere is answered with its ref when it runs.
                Object action = target instanceof Map ? ((Map<String, Object>) target).get("action") : null;
                if ("click".equals(c.query.get("event")) && action instanceof Map && Store.str(((Map<String, Object>) action).get("_type")).endsWith("LoginAction")) {
                    return ok(action);
                }
                boolean runs = "auto".equals(c.query.get("event")) && Store.str(c.jsonObject().get("_type")).endsWith("LinkAction");
                return ("click".equals(c.query.get("event")) || runs) && target instanceof Map ? ok(target) : empty();
            }
            case "form":
                return post ? submit(c.ref(), c.jsonObject(), c.user) : form(c.ref(), c.query.get("part"), c.query.get("event"), c.user);
            case "api/login":
                return login(c.form.get("email"), c.form.get("password"));
            case "api/register": {
                Map<String, Object> user = store.register(c.form.get("username"), c.form.get("password"), c.form.get("email"));
                return user == null ? error(422, "Registrierung nicht möglich") : ok(user);
            }
            case "api/login/facebook":
            case "api/login/apple":
                return error(403, "Diese Anmeldung wird nicht unterstützt");
            case "api/login/preflight":
                return store.knows(c.form.get("username")) ? ok(Json.obj("_type", API + "Success")) : NOT_FOUND;
            case "api/me":
            case "api/verify":
                return c.user == null ? NO_TOKEN : ok(store.userAnswer(c.user, c.token));
            case "api/verify/resend":
                return c.user == null ? NO_TOKEN : new Answer(204, null);
            case "api/track":
                store.trackingHits.add(c.json);
                return ok(Json.obj("_type", API + "Success"));
            case "api/slideshow": {
                Map<String, Object> ticker = "ticker".equals(c.query.get("reftype")) ? store.tickers.forId(c.query.get("refid")) : null;
                return ticker == null ? NOT_FOUND : ok(store.tickers.slideshow(ticker));
            }
            case "api/oembed": {
                String url = c.query.get("url");
                if (url == null || url.isEmpty()) {
                    return error(400, "url fehlt");
                }
                String host = url.replaceFirst("^[a-z]+://", "").replaceFirst("[/?#].*$", "");
                // A web page of the server's own is titled by its html's title.
                Map<String, Object> page = url.startsWith(url()) ? store.pageForUrl(url) : null;
                String title = page != null && page.get("html") != null ? Store.str(page.get("html")).replaceFirst("(?s).*<title>(.*)</title>.*", "$1") : host;
                return ok(Json.obj("_type", API + "OEmbed", "_original", url, "type", "link", "version", "1.0", "url", url,
                        "title", title, "provider_name", host, "domain", host));
            }
            default:
        }
        if (parts.length >= 2 && parts[0].equals("games")) {
            return games(c, parts);
        }
        return urlCall(c);
    }

    private Answer login(String email, String password) {
        Map<String, Object> user = store.login(email, password);
        return user == null ? error(401, "E-Mail oder Passwort falsch") : ok(user);
    }

    private static boolean isWriteRef(Map<String, Object> ref) {
        String type = Store.str(ref.get("_type"));
        String url = String.valueOf(Store.trimUrl(Store.str(ref.get("url"))));
        return type.endsWith("TickerWriteRef") || type.endsWith("TickerWriteActionRef") || type.endsWith("TickerWriteVideoClipRef")
                || type.endsWith("TickerWriteVideoRef") || url.endsWith("/write");
    }

    /** Null if the user may write the ticker, else 401 (no user) or 403. */
    private static Answer editorCheck(Map<String, Object> user, String team) {
        if (user == null) {
            return NO_TOKEN;
        }
        return Store.isEditor(user, team) ? null : FORBIDDEN;
    }

    private Answer screen(Map<String, Object> ref, Map<String, Object> user) {
        if (ref == null) {
            return error(400, "ref fehlt");
        }
        Map<String, Object> ticker = store.tickers.forRef(ref);
        if (ticker != null) {
            String team = Store.str(ticker.get("team"));
            if (isWriteRef(ref)) {
                Answer denied = editorCheck(user, team);
                return denied != null ? denied : ok(writeScreen(ticker, ref));
            }
            return ok(store.tickers.screen(ticker, Store.isEditor(user, team)));
        }
        Map<String, Object> page = store.page(ref);
        if (page == null) {
            return NOT_FOUND;
        }
        if (Boolean.TRUE.equals(page.get("login")) && user == null) {
            return NO_TOKEN;
        }
        return page.get("html") != null ? ok(page.get("html")) : ok(store.screen(page));
    }

    private Answer action(Map<String, Object> ref, Map<String, Object> action, Map<String, Object> user, String mediaKey) {
        store.actions.add(Json.obj("ref", ref, "action", action));
        String id = String.valueOf(action.get("_id"));
        String type = String.valueOf(action.get("_type"));
        if (type.endsWith("FollowAction") && action.get("url") != null) {
            store.toggleFollow(Store.str(action.get("url")));
            return empty();
        }
        Map<String, Object> pickPage = store.mediaPickPage(ref, id);
        if (pickPage != null && !Store.empty(mediaKey)) {
            Answer denied = editorCheck(user, Store.str(pickPage.get("team")));
            if (denied != null) {
                return denied;
            }
            store.addPicture(pickPage, mediaKey);
            return ok(store.screen(pickPage));
        }
        Map<String, Object> ticker = store.tickers.forRef(ref);
        if (ticker == null || !id.matches("(goal|state|delete|edit):.+")) {
            return empty();
        }
        Answer denied = editorCheck(user, Store.str(ticker.get("team")));
        if (denied != null) {
            return denied;
        }
        String arg = id.substring(id.indexOf(':') + 1);
        if (id.startsWith("goal:") && (arg.equals("home") || arg.equals("away"))) {
            store.tickers.addGoal(ticker, arg, null);
        } else if (id.startsWith("state:") && (arg.equals("running") || arg.equals("post"))) {
            store.tickers.setState(ticker, arg);
        } else if (id.startsWith("delete:")) {
            if (!store.tickers.deleteEvent(ticker, arg)) {
                return NOT_FOUND;
            }
        } else if (id.startsWith("edit:")) {
            if (store.tickers.event(ticker, arg) == null) {
                return NOT_FOUND;
            }
            return ok(Json.obj("_type", API + "TickerEditRef", "url", "tickers/" + ticker.get("id") + "/events/" + arg + "/edit"));
        } else {
            return NOT_FOUND;
        }
        return ok(writeScreen(ticker, ref));
    }

    /**
     * The ticker's screen for its editors; the write ref's with the floating button that opens the write-message form, the video
     * clip ref's its instant replay screen.
     */
    private Map<String, Object> writeScreen(Map<String, Object> ticker, Map<String, Object> ref) {
        if (Store.str(ref.get("_type")).endsWith("TickerWriteVideoClipRef")) {
            return store.tickers.videoScreen(ticker);
        }
        Map<String, Object> screen = store.tickers.screen(ticker, true);
        if (isWriteRef(ref)) {
            screen.put("actions", List.of(Json.obj("_type", API + "RubikFloatingActionButtonAction", "_id", "write", "icon", "action_add")));
        }
        return screen;
    }

    private static String formKey(String formId, Map<String, Object> ref) {
        return formId + "|" + Store.trimUrl(Store.str(ref.get("url")));
    }

    private Answer form(Map<String, Object> ref, String part, String event, Map<String, Object> user) {
        if (ref == null) {
            return error(400, "ref fehlt");
        }
        Map<String, Object> ticker = store.tickers.forRef(ref);
        String eventId = Tickers.eventIdOf(ref);
        if (ticker != null) {
            Answer denied = editorCheck(user, Store.str(ticker.get("team")));
            if (denied != null) {
                return denied;
            }
            if (eventId != null) {
                Map<String, Object> form = store.tickers.editForm(ticker, eventId);
                return form == null ? NOT_FOUND : ok(form);
            }
            // A clip recorded for an existing event gets that event's form.
            Map<String, Object> clip = Store.empty(event) ? null : store.tickers.clipForm(ticker, event);
            if (clip != null) {
                return ok(clip);
            }
        }
        // Every writing screen of a ticker (the video clip screen too) shows the write screen's ticker form.
        Map<String, Object> entry = store.form(ticker != null && "ticker".equals(part) ? Json.obj("_type", API + "TickerWriteRef") : ref, part, event);
        if (entry == null) {
            return NOT_FOUND;
        }
        if (Boolean.TRUE.equals(entry.get("login")) && user == null) {
            return NO_TOKEN;
        }
        Map<String, Object> form = (Map<String, Object>) entry.get("form");
        return ok(store.formWithValues(entry, user, formKey(Store.str(form.get("id")), ref)));
    }

    private Answer submit(Map<String, Object> ref, Map<String, Object> body, Map<String, Object> user) {
        if (ref == null) {
            return error(400, "ref fehlt");
        }
        Map<String, Object> values = body.get("values") instanceof Map ? (Map<String, Object>) body.get("values") : new LinkedHashMap<>();
        String formId = Store.str(body.get("form"));
        Map<String, Object> entry = null;
        for (Map<String, Object> candidate : store.forms) {
            if (formId != null && formId.equals(((Map<String, Object>) candidate.get("form")).get("id"))) {
                entry = candidate;
            }
        }
        Map<String, Object> ticker = store.tickers.forRef(ref);
        if (ticker != null) {
            Answer denied = editorCheck(user, Store.str(ticker.get("team")));
            if (denied != null) {
                return denied;
            }
            Map<String, Object> missing = entry == null ? Map.of() : Store.missing(entry, values);
            if (!missing.isEmpty()) {
                return ok(Json.obj("errors", missing));
            }
            String eventId = Tickers.eventIdOf(ref);
            String text = Store.str(values.get("text"));
            Object media = body.get("media");
            boolean hasMedia = media instanceof List && !((List<?>) media).isEmpty();
            if (formId != null && formId.startsWith("clip:") && hasMedia) {
                return store.tickers.addMedia(ticker, formId.substring(5), (List<Object>) media) == null ? NOT_FOUND : ok(Json.obj("message", "Gesendet"));
            }
            if (Store.empty(text) && !hasMedia && !(body.get("embeds") instanceof List)) {
                return ok(Json.obj("errors", Json.obj("text", "Bitte einen Text eingeben")));
            }
            if (eventId != null) {
                Map<String, Object> changes = new LinkedHashMap<>();
                changes.put("text", text);
                if (values.containsKey("headline")) {
                    changes.put("headline", values.get("headline"));
                }
                if (store.tickers.updateEvent(ticker, eventId, changes) == null) {
                    return NOT_FOUND;
                }
                return ok(Json.obj("ref", Tickers.tickerRef(ticker), "message", "Gespeichert"));
            }
            Map<String, Object> event = store.tickers.addNews(ticker, Store.str(values.get("headline")), text, media);
            if (body.get("embeds") instanceof List) {
                event.put("embeds", body.get("embeds"));
            }
            return ok(Json.obj("message", "Gesendet"));
        }
        if (entry == null) {
            entry = store.form(ref, null, null);
        }
        if (entry == null) {
            return NOT_FOUND;
        }
        if (Boolean.TRUE.equals(entry.get("login")) && user == null) {
            return NO_TOKEN;
        }
        Map<String, Object> form = (Map<String, Object>) entry.get("form");
        String id = Store.str(form.get("id"));
        String team = null;
        if ("create_ticker".equals(id)) {
            String url = String.valueOf(Store.trimUrl(Store.str(ref.get("url"))));
            team = url.startsWith("teams/") ? url.split("/")[1] : null;
            Answer denied = editorCheck(user, team);
            if (denied != null) {
                return denied;
            }
        }
        Map<String, Object> errors = store.submitForm(entry, values, user, formKey(id, ref));
        if (!errors.isEmpty()) {
            return ok(Json.obj("errors", errors));
        }
        if ("create_ticker".equals(id)) {
            Object start = values.get("starts_at");
            long startsAt = start instanceof Number ? ((Number) start).longValue() : System.currentTimeMillis() / 1000 + 86400;
            if (startsAt > 100_000_000_000L) {
                startsAt /= 1000;
            }
            Map<String, Object> ticker2 = store.tickers.create(team, Store.str(values.get("home")), Store.str(values.get("away")), startsAt,
                    Store.str(values.get("sportstype")), Store.str(values.get("group")));
            return ok(Json.obj("ref", Tickers.tickerRef(ticker2), "message", "Liveticker angelegt"));
        }
        return ok(Json.obj("message", "Gespeichert"));
    }

    private Answer games(Call c, String[] parts) {
        Map<String, Object> ticker = store.tickers.forId(parts[1]);
        if (ticker == null) {
            return NOT_FOUND;
        }
        if (parts.length == 2 && c.method.equals("GET")) {
            return ok(store.tickers.gameResponse(ticker));
        }
        if (parts.length < 3 || !parts[2].equals("events")) {
            return NOT_FOUND;
        }
        if (parts.length == 4 && c.method.equals("GET")) {
            Map<String, Object> event = store.tickers.event(ticker, parts[3]);
            return event == null ? NOT_FOUND : ok(event);
        }
        Answer denied = editorCheck(c.user, Store.str(ticker.get("team")));
        if (denied != null) {
            return denied;
        }
        if (parts.length == 3 && c.method.equals("POST")) {
            if (!(c.json instanceof Map)) {
                return error(400, "Ereignis fehlt");
            }
            return new Answer(201, store.tickers.addEvent(ticker, (Map<String, Object>) c.json));
        }
        if (parts.length == 4 && (c.method.equals("PUT") || c.method.equals("PATCH"))) {
            Map<String, Object> event = store.tickers.updateEvent(ticker, parts[3], c.jsonObject());
            return event == null ? NOT_FOUND : ok(event);
        }
        if (parts.length == 4 && c.method.equals("DELETE")) {
            return store.tickers.deleteEvent(ticker, parts[3]) ? new Answer(204, null) : NOT_FOUND;
        }
        return error(405, "Methode nicht erlaubt");
    }

    /** Screen urls the backend handed out: GET loads them, POST with a body posts data, POST without one follows. */
    private Answer urlCall(Call c) {
        Map<String, Object> urlRef = Json.obj("_type", "", "url", c.path);
        if (c.method.equals("POST") && c.form.containsKey("username") && c.form.containsKey("password")) {
            return login(c.form.get("username"), c.form.get("password"));
        }
        if (c.method.equals("POST") && c.form.containsKey("json")) {
            if (c.user == null) {
                return NO_TOKEN;
            }
            store.postedData.add(Json.obj("url", c.path, "json", c.form.get("json")));
            return ok(store.userAnswer(c.user, c.token));
        }
        Answer screen = screen(urlRef, c.user);
        if (screen.status != 200 && store.tickers.forRef(urlRef) == null) {
            return screen;
        }
        if (c.method.equals("POST")) {
            if (c.json != null || !c.form.isEmpty()) {
                store.postedData.add(Json.obj("url", c.path, "data", c.json != null ? c.json : c.form));
            } else {
                store.toggleFollow(c.path);
            }
            return screen(urlRef, c.user);
        }
        return c.method.equals("GET") ? screen : error(405, "Methode nicht erlaubt");
    }
}

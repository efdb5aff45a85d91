// Stand-in for the app's backend (Tickaroo enterprise server): its data, loaded from stubs/server/data, and what the app posted.
package com.tickaroo.stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** App config, pages (ref -> screen), forms, users and tokens; everything posted is kept in memory. */
@SuppressWarnings("unchecked")
public class Store {
    static final String API = "Tik::ApiModel::";

    final Map<String, Object> app;
    final Map<String, Object> home;
    final List<Map<String, Object>> pages = new ArrayList<>();
    final List<Map<String, Object>> forms = new ArrayList<>();
    final List<Map<String, Object>> users = new ArrayList<>();
    final Tickers tickers;

    final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> formValues = new LinkedHashMap<>();
    final Set<String> follows = new HashSet<>();
    final Map<String, List<String>> pictures = new LinkedHashMap<>();
    final List<Object> trackingHits = Collections.synchronizedList(new ArrayList<>());
    final List<Object> interactions = Collections.synchronizedList(new ArrayList<>());
    final List<Object> actions = Collections.synchronizedList(new ArrayList<>());
    final List<Object> postedData = Collections.synchronizedList(new ArrayList<>());
    final List<String> logins = Collections.synchronizedList(new ArrayList<>());
    /** The server's own address, which links to its web pages ("/teams/...") get in the screens it answers. */
    String serverUrl = "";

    public Store(Path dataDir) throws IOException {
        Map<String, Object> appFile = read(dataDir.resolve("app.json"));
        app = (Map<String, Object>) appFile.get("app");
        home = (Map<String, Object>) appFile.get("home");
        pages.addAll((List<Map<String, Object>>) appFile.get("pages"));
        for (Map<String, Object> team : (List<Map<String, Object>>) read(dataDir.resolve("teams.json")).get("teams")) {
            for (Map<String, Object> page : (List<Map<String, Object>>) team.get("pages")) {
                page.put("team", team.get("id"));
                pages.add(page);
            }
        }
        forms.addAll((List<Map<String, Object>>) read(dataDir.resolve("forms.json")).get("forms"));
        users.addAll((List<Map<String, Object>>) read(dataDir.resolve("users.json")).get("users"));
        for (Map<String, Object> user : users) {
            tokens.put(token(user), user);
        }
        tickers = new Tickers((List<Map<String, Object>>) read(dataDir.resolve("tickers.json")).get("tickers"));
    }

    private static Map<String, Object> read(Path file) throws IOException {
        return Json.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    static boolean empty(Object value) {
        return value == null || "".equals(value) || Boolean.FALSE.equals(value)
                || (value instanceof Number && ((Number) value).doubleValue() == 0)
                || (value instanceof List && ((List<?>) value).isEmpty());
    }

    // ---- users

    private static String token(Map<String, Object> user) {
        Map<String, Object> model = (Map<String, Object>) user.get("user");
        return str(((Map<String, Object>) model.get("auth")).get("access_token"));
    }

    /** The user of a token, or null. */
    public synchronized Map<String, Object> userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Checks email (or user name) and password; a good login gets a new token. */
    public synchronized Map<String, Object> login(String email, String password) {
        for (Map<String, Object> user : users) {
            Map<String, Object> model = (Map<String, Object>) user.get("user");
            boolean known = email != null && (email.equalsIgnoreCase(str(model.get("email"))) || email.equals(model.get("username")));
            if (known && password != null && password.equals(user.get("password"))) {
                String token = "tok-" + UUID.randomUUID();
                tokens.put(token, user);
                logins.add(str(model.get("email")));
                return userAnswer(user, token);
            }
        }
        return null;
    }

    public synchronized Map<String, Object> register(String username, String password, String email) {
        if (username == null || password == null || email == null || knows(email)) {
            return null;
        }
        String token = "tok-" + UUID.randomUUID();
        Map<String, Object> model = Json.obj("_type", API + "RegisteredUser", "_id", "u-" + UUID.randomUUID(),
                "username", username, "email", email, "status", "unverified",
                "auth", Json.obj("_type", API + "UserAuthInfo", "access_token", token, "token_type", "bearer", "expires_in", "0"));
        Map<String, Object> user = Json.obj("password", password, "editor_of", new ArrayList<>(), "user", model);
        users.add(user);
        tokens.put(token, user);
        return userAnswer(user, token);
    }

    public synchronized boolean knows(String emailOrName) {
        for (Map<String, Object> user : users) {
            Map<String, Object> model = (Map<String, Object>) user.get("user");
            if (emailOrName != null && (emailOrName.equalsIgnoreCase(str(model.get("email"))) || emailOrName.equals(model.get("username")))) {
                return true;
            }
        }
        return false;
    }

    /** The RegisteredUser model with the given token in its auth info. */
    public synchronized Map<String, Object> userAnswer(Map<String, Object> user, String token) {
        Map<String, Object> model = (Map<String, Object>) Json.copy(user.get("user"));
        ((Map<String, Object>) model.get("auth")).put("access_token", token);
        return model;
    }

    public static boolean isEditor(Map<String, Object> user, String team) {
        return user != null && team != null && ((List<Object>) user.get("editor_of")).contains(team);
    }

    // ---- refs, pages and forms

    /**
     * The entry whose ref fits the asked ref best: same url, or same type with no differing field
     * (empty fields of the entry fit anything). Null if none fits.
     */
    static Map<String, Object> match(List<Map<String, Object>> entries, Map<String, Object> ref) {
        if (ref == null) {
            return null;
        }
        String url = trimUrl(str(ref.get("url")));
        Map<String, Object> best = null;
        int bestScore = -1;
        for (Map<String, Object> entry : entries) {
            Map<String, Object> known = (Map<String, Object>) entry.get("ref");
            String knownUrl = trimUrl(str(known.get("url")));
            int score;
            if (!empty(url) && url.equals(knownUrl)) {
                score = 1000;
            } else if (known.get("_type").equals(ref.get("_type"))) {
                score = fieldScore(known, ref);
            } else {
                continue;
            }
            if (score > bestScore) {
                best = entry;
                bestScore = score;
            }
        }
        return best;
    }

    private static int fieldScore(Map<String, Object> known, Map<String, Object> ref) {
        int score = 0;
        for (Map.Entry<String, Object> field : ref.entrySet()) {
            if (field.getKey().equals("_type") || empty(field.getValue())) {
                continue;
            }
            Object knownValue = known.get(field.getKey());
            if (field.getKey().equals("url")) {
                knownValue = trimUrl(str(knownValue));
            }
            Object asked = field.getKey().equals("url") ? trimUrl(str(field.getValue())) : field.getValue();
            if (empty(knownValue)) {
                continue;
            }
            if (!String.valueOf(knownValue).equals(String.valueOf(asked))) {
                return -1;
            }
            score++;
        }
        return score;
    }

    /** "/teams/x?y" and "http://host/teams/x" -> "teams/x". */
    static String trimUrl(String url) {
        if (url == null) {
            return null;
        }
        int scheme = url.indexOf("://");
        if (scheme >= 0) {
            int slash = url.indexOf('/', scheme + 3);
            url = slash < 0 ? "" : url.substring(slash);
        }
        int query = url.indexOf('?');
        if (query >= 0) {
            url = url.substring(0, query);
        }
        while (url.startsWith("/")) {
            url = url.substring(1);
        }
        return url;
    }

    public synchronized Map<String, Object> page(Map<String, Object> ref) {
        return match(pages, ref);
    }

    public synchronized Map<String, Object> pageForUrl(String url) {
        return match(pages, Json.obj("_type", "", "url", url));
    }

    /** The page of the ref if its media pick action (and the row offering it) has the given id, else null. */
    public synchronized Map<String, Object> mediaPickPage(Map<String, Object> ref, Object id) {
        Map<String, Object> page = page(ref);
        Object pick = page == null ? null : page.get("media_pick");
        return pick instanceof Map && ((Map<String, Object>) pick).get("_id").equals(id) ? page : null;
    }

    /** Keeps a picture the app uploaded under the key for the page; its screen shows it below the other rows. */
    public synchronized void addPicture(Map<String, Object> page, String key) {
        pictures.computeIfAbsent(trimUrl(str(((Map<String, Object>) page.get("ref")).get("url"))), k -> new ArrayList<>()).add(key);
    }

    /** The form entry of a ref; entries with "part"/"event" only answer requests naming them. */
    public synchronized Map<String, Object> form(Map<String, Object> ref, String part, String event) {
        List<Map<String, Object>> candidates = new ArrayList<>();
        for (Map<String, Object> form : forms) {
            boolean wantsPart = form.containsKey("part");
            boolean wantsEvent = form.containsKey("event");
            if ((part != null) == wantsPart && (event != null) == wantsEvent
                    && (!wantsPart || part.equals(form.get("part")))) {
                candidates.add(form);
            }
        }
        return match(candidates, ref);
    }

    /** The form with the values stored for it (or those of the signed-in user for the profile form). */
    public synchronized Map<String, Object> formWithValues(Map<String, Object> entry, Map<String, Object> user, String key) {
        Map<String, Object> form = (Map<String, Object>) Json.copy(entry.get("form"));
        Map<String, Object> values = new LinkedHashMap<>();
        if ("edit_profile".equals(form.get("id")) && user != null) {
            Map<String, Object> model = (Map<String, Object>) user.get("user");
            values.put("username", model.get("username"));
            values.put("email", model.get("email"));
        }
        Map<String, Object> stored = formValues.get(key);
        if (stored != null) {
            values.putAll(stored);
        }
        for (Map<String, Object> field : fields(form)) {
            if (values.containsKey(field.get("key"))) {
                field.put("value", values.get(field.get("key")));
            }
        }
        return form;
    }

    static List<Map<String, Object>> fields(Map<String, Object> form) {
        List<Map<String, Object>> fields = new ArrayList<>();
        Object groups = form.get("groups");
        if (groups instanceof List) {
            for (Object group : (List<Object>) groups) {
                Object list = ((Map<String, Object>) group).get("fields");
                if (list instanceof List) {
                    fields.addAll((List<Map<String, Object>>) list);
                }
            }
        }
        return fields;
    }

    /** The messages of required fields of the entry's form left empty. */
    static Map<String, Object> missing(Map<String, Object> entry, Map<String, Object> values) {
        Map<String, Object> errors = new LinkedHashMap<>();
        for (Map<String, Object> field : fields((Map<String, Object>) entry.get("form"))) {
            if (Boolean.TRUE.equals(field.get("required")) && empty(values.get(field.get("key")))) {
                errors.put(str(field.get("key")), "Bitte ausfüllen");
            }
        }
        return errors;
    }

    /** Stores submitted values; returns the messages of required fields left empty. */
    public synchronized Map<String, Object> submitForm(Map<String, Object> entry, Map<String, Object> values, Map<String, Object> user, String key) {
        Map<String, Object> errors = missing(entry, values);
        if (!errors.isEmpty()) {
            return errors;
        }
        formValues.computeIfAbsent(key, k -> new LinkedHashMap<>()).putAll(values);
        Map<String, Object> form = (Map<String, Object>) entry.get("form");
        if ("edit_profile".equals(form.get("id")) && user != null) {
            Map<String, Object> model = (Map<String, Object>) user.get("user");
            model.put("username", values.get("username"));
            model.put("email", values.get("email"));
        }
        return errors;
    }

    // ---- screens

    /** The home screen with navigation and drawer menu; links to pages that need a login only for signed-in users. */
    public synchronized Map<String, Object> homeScreen(Map<String, Object> user) {
        Map<String, Object> screen = (Map<String, Object>) Json.copy(home);
        Map<String, Object> menu = (Map<String, Object>) screen.get("menu");
        List<Object> items = new ArrayList<>();
        for (Object item : (List<Object>) menu.get("items")) {
            Map<String, Object> action = (Map<String, Object>) item;
            Map<String, Object> target = action.get("ref") instanceof Map ? page((Map<String, Object>) action.get("ref")) : null;
            if (user == null && target != null && Boolean.TRUE.equals(target.get("login"))) {
                continue;
            }
            items.add(action);
        }
        menu.put("items", items);
        refresh(screen);
        return screen;
    }

    /** The screen of a page, with live scores of the tickers it links, follow state and the server's address in links to its web pages filled in. */
    public synchronized Map<String, Object> screen(Map<String, Object> page) {
        Map<String, Object> screen = (Map<String, Object>) Json.copy(page.get("screen"));
        Object team = page.get("team");
        Map<String, Object> ref = (Map<String, Object>) page.get("ref");
        if (team != null && trimUrl(str(ref.get("url"))).endsWith("/schedule")) {
            List<Object> items = (List<Object>) screen.get("items");
            for (Map<String, Object> ticker : tickers.createdFor(str(team))) {
                items.add(Json.obj("_type", API + "SectionHeadlineRow", "_id", "day-" + ticker.get("id"), "title", ticker.get("group")));
                items.add(tickers.scoreboardRow(ticker));
            }
        }
        for (String key : pictures.getOrDefault(trimUrl(str(ref.get("url"))), List.of())) {
            ((List<Object>) screen.get("items")).add(Json.obj("_type", API + "ImageRow", "_id", "picture-" + key,
                    "image", Json.obj("_type", API + "Image", "image_url", page.get("media_url") + key, "image_ratio", "4:3")));
        }
        refresh(screen);
        sortKeys(screen.get("items"));
        return screen;
    }

    /** The app sorts rows by "_sort" (then "_id"), highest first: rows without one get it in the order listed. */
    static void sortKeys(Object items) {
        if (!(items instanceof List)) {
            return;
        }
        List<Object> rows = (List<Object>) items;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof Map) {
                ((Map<String, Object>) rows.get(i)).putIfAbsent("_sort", String.format("%05d", rows.size() - i));
            }
        }
    }

    private void refresh(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            if ((API + "MultiScoreRow").equals(map.get("_type")) && map.get("ref") instanceof Map) {
                Map<String, Object> ticker = tickers.forRef((Map<String, Object>) map.get("ref"));
                if (ticker != null) {
                    map.put("score", tickers.scoreboardRow(ticker).get("score"));
                }
            }
            for (String key : List.of("url", "close_url")) {
                if (str(map.get(key)) != null && str(map.get(key)).startsWith("/")) {
                    map.put(key, serverUrl + map.get(key));
                }
            }
            if ((API + "FollowAction").equals(map.get("_type")) && map.get("url") != null) {
                map.put("title", follows.contains(trimUrl(str(map.get("url")))) ? "Nicht mehr folgen" : "Folgen");
            }
            for (Object child : map.values()) {
                refresh(child);
            }
        } else if (value instanceof List) {
            for (Object child : (List<Object>) value) {
                refresh(child);
            }
        }
    }

    public synchronized boolean toggleFollow(String url) {
        String key = trimUrl(url);
        if (!follows.remove(key)) {
            follows.add(key);
            return true;
        }
        return false;
    }
}

// Stand-in for the app's backend (Tickaroo enterprise server): tickers, their games and events, as screens and sync models.
package com.tickaroo.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The tickers of data/tickers.json plus those created at run time; events are added, edited and deleted in memory. */
@SuppressWarnings("unchecked")
public class Tickers {
    private static final String API = Store.API;
    private static final String MODEL = "Tik::Model::";
    private static final int PAGE = 3;
    private static final Pattern TICKER_URL = Pattern.compile("^tickers/([^/]+)(?:/events/([^/]+))?");

    private final List<Map<String, Object>> tickers;
    private final List<Map<String, Object>> created = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(100);

    Tickers(List<Map<String, Object>> tickers) {
        this.tickers = tickers;
        for (Map<String, Object> ticker : tickers) {
            ticker.put("version", 1L);
        }
    }

    public synchronized Map<String, Object> forId(String id) {
        for (Map<String, Object> ticker : tickers) {
            if (ticker.get("id").equals(id)) {
                return ticker;
            }
        }
        return null;
    }

    /** The ticker a ref names by ticker_id, ticker_summary_id or a "tickers/<id>/..." url. */
    public synchronized Map<String, Object> forRef(Map<String, Object> ref) {
        if (ref == null) {
            return null;
        }
        for (String key : new String[]{"ticker_id", "ticker_summary_id", "game_id"}) {
            if (!Store.empty(ref.get(key))) {
                return forId(Store.str(ref.get(key)));
            }
        }
        Matcher m = TICKER_URL.matcher(String.valueOf(Store.trimUrl(Store.str(ref.get("url")))));
        return m.find() ? forId(m.group(1)) : null;
    }

    /** The event id of a "tickers/<id>/events/<event id>/..." url, or null. */
    public static String eventIdOf(Map<String, Object> ref) {
        Matcher m = TICKER_URL.matcher(String.valueOf(Store.trimUrl(Store.str(ref == null ? null : ref.get("url")))));
        return m.find() ? m.group(2) : null;
    }

    public synchronized List<Map<String, Object>> createdFor(String team) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> ticker : created) {
            if (team.equals(ticker.get("team"))) {
                result.add(ticker);
            }
        }
        return result;
    }

    private static Map<String, Object> game(Map<String, Object> ticker) {
        return (Map<String, Object>) ticker.get("game");
    }

    private static List<Map<String, Object>> events(Map<String, Object> ticker) {
        return (List<Map<String, Object>>) ticker.get("events");
    }

    private static Map<String, Object> info(Map<String, Object> event) {
        Object info = event.get("event_info");
        return info instanceof Map ? (Map<String, Object>) info : Json.obj();
    }

    private static String teamName(Map<String, Object> ticker, String side) {
        Map<String, Object> meta = (Map<String, Object>) game(ticker).get("meta_info");
        return Store.str(((Map<String, Object>) meta.get(side + "_team")).get("name"));
    }

    private static String text(Map<String, Object> event) {
        StringBuilder text = new StringBuilder();
        Object contents = event.get("contents");
        if (contents instanceof List) {
            for (Object block : (List<Object>) contents) {
                Object t = ((Map<String, Object>) block).get("text");
                if (t != null) {
                    text.append(text.length() > 0 ? "\n" : "").append(t);
                }
            }
        }
        return text.toString();
    }

    private static int goals(Map<String, Object> ticker, String side) {
        int goals = 0;
        for (Map<String, Object> event : events(ticker)) {
            if ("goal".equals(info(event).get("event_type")) && side.equals(info(event).get("team"))) {
                goals++;
            }
        }
        return goals;
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    private static Map<String, Object> scoreboard(Map<String, Object> ticker) {
        Map<String, Object> game = game(ticker);
        String state = Store.str(game.get("state"));
        boolean pre = "pre".equals(state);
        Map<String, Object> score = Json.obj("_type", API + "Score", "score1", pre ? "-" : String.valueOf(goals(ticker, "home")),
                "score2", pre ? "-" : String.valueOf(goals(ticker, "away")));
        return Json.obj("_type", API + "MultiScoreboard", "title", ticker.get("group"),
                "opponent1", Json.obj("_type", API + "Opponent", "title", teamName(ticker, "home")),
                "opponent2", Json.obj("_type", API + "Opponent", "title", teamName(ticker, "away")),
                "score1", pre ? "-" : String.valueOf(goals(ticker, "home")),
                "score2", pre ? "-" : String.valueOf(goals(ticker, "away")),
                "starts_at", number(game.get("starts_at")),
                "main_scores", List.of(score),
                "state", "running".equals(state) ? Json.obj("_type", API + "LiveState", "activestate", state, "text", "Live")
                        : Json.obj("_type", API + "TimeState", "activestate", state, "ts", number(game.get("starts_at"))));
    }

    /** A schedule row of the ticker with its current score; a click on it is answered with its ref, which opens the ticker. */
    public synchronized Map<String, Object> scoreboardRow(Map<String, Object> ticker) {
        return Json.obj("_type", API + "MultiScoreRow", "_id", "game-" + ticker.get("id"), "ref", tickerRef(ticker), "score", scoreboard(ticker));
    }

    public static Map<String, Object> tickerRef(Map<String, Object> ticker) {
        return Json.obj("_type", API + "TickerRef", "url", "tickers/" + ticker.get("id"), "ticker_id", ticker.get("id"));
    }

    /**
     * The ticker as TickerShowScreen: scoreboard and the first page of event rows, newest first; editors get edit/delete menus.
     * A deleted event, and the empty message once there are events, stay in it as deleted rows, so that a screen the app has open drops them.
     */
    public synchronized Map<String, Object> screen(Map<String, Object> ticker, boolean editable) {
        Map<String, Object> screen = page(ticker, null, editable);
        for (Object deleted : deleted(ticker)) {
            ((List<Object>) screen.get("items")).add(Json.obj("_type", API + "NewsEventRow", "_id", deleted, "_delete", true));
        }
        ((List<Object>) screen.get("items")).add(events(ticker).isEmpty() ? Json.obj("_type", API + "EmptyMessageRow", "_id", "empty", "title", "Noch keine Ereignisse")
                : Json.obj("_type", API + "EmptyMessageRow", "_id", "empty", "_delete", true));
        screen.putAll(Json.obj("title", ticker.get("title"), "version", String.valueOf(ticker.get("version")),
                "scoreboard", scoreboard(ticker), "inputs", List.of(Json.obj("_type", API + "PullToRefreshInput"))));
        return screen;
    }

    /** The ids of the ticker's deleted events. */
    private static List<Object> deleted(Map<String, Object> ticker) {
        return (List<Object>) ticker.computeIfAbsent("deleted", k -> new ArrayList<>());
    }

    /**
     * The next PAGE events older than sort key "before" (from the newest when null) as a screen the app merges into the open one.
     * A LoadMoreRow stands where older events are left: named by where its page starts and sorted just above the first event it
     * loads, so that a gap an update leaves keeps its own row. A page deletes the LoadMoreRow it answers and those that would stand
     * between its events.
     */
    public synchronized Map<String, Object> page(Map<String, Object> ticker, String before, boolean editable) {
        List<Map<String, Object>> sorted = new ArrayList<>();
        for (Map<String, Object> event : events(ticker)) {
            if (before == null || String.valueOf(event.get("sort")).compareTo(before) < 0) {
                sorted.add(event);
            }
        }
        sorted.sort(Comparator.comparing((Map<String, Object> e) -> String.valueOf(e.get("sort"))).reversed());
        List<Object> rows = new ArrayList<>();
        List<Object> deleted = new ArrayList<>(before == null ? List.of() : List.of(before));
        for (Map<String, Object> event : sorted.subList(0, Math.min(PAGE, sorted.size()))) {
            rows.add(row(ticker, event, editable));
            deleted.add(event.get("sort"));
        }
        for (Object sort : deleted.subList(0, deleted.size() - (sorted.size() > PAGE ? 1 : 0))) {
            rows.add(Json.obj("_type", API + "LoadMoreRow", "_id", "more-" + sort, "_delete", true));
        }
        if (sorted.size() > PAGE) {
            Object next = sorted.get(PAGE - 1).get("sort");
            rows.add(Json.obj("_type", API + "LoadMoreRow", "_id", "more-" + next, "_sort", sorted.get(PAGE).get("sort") + "~",
                    "title", "Ältere Ereignisse laden", "ref", Json.obj("_type", API + "TickerRef",
                            "url", "tickers/" + ticker.get("id") + "?before=" + next, "ticker_id", ticker.get("id"))));
        }
        return Json.obj("_type", API + "TickerShowScreen", "items", rows);
    }

    /** The sort key a LoadMoreRow's ref names as the start of the next page, or null. */
    public static String before(Map<String, Object> loadMoreRow) {
        String url = String.valueOf(loadMoreRow.get("ref") instanceof Map ? ((Map<String, Object>) loadMoreRow.get("ref")).get("url") : null);
        return url.contains("?before=") ? url.substring(url.indexOf("?before=") + 8) : null;
    }

    private Map<String, Object> row(Map<String, Object> ticker, Map<String, Object> event, boolean editable) {
        Map<String, Object> info = info(event);
        Map<String, Object> row;
        if ("goal".equals(info.get("event_type"))) {
            row = Json.obj("_type", API + "GameEventRow", "icon", "goal", "is_opponent1", "home".equals(info.get("team")),
                    "player1", Json.obj("_type", API + "RowPlayer", "title", Store.empty(info.get("player")) ? Store.str(event.get("headline")) : info.get("player")),
                    "state", state(event));
        } else {
            row = Json.obj("_type", API + "NewsEventRow", "title", event.get("headline"), "text", text(event));
            List<Object> media = new ArrayList<>();
            for (Object medium : event.get("media") instanceof List ? (List<Object>) event.get("media") : List.of()) {
                media.add(mediaItem(ticker, (Map<String, Object>) medium));
            }
            if (!media.isEmpty()) {
                row.put("media_items", media);
            }
            if (editable) {
                row.put("menu", Json.obj("_type", API + "Menu", "items", List.of(
                        Json.obj("_type", API + "RubikMenuAction", "_id", "edit:" + event.get("_id"), "title", "Bearbeiten"),
                        Json.obj("_type", API + "RubikMenuAction", "_id", "delete:" + event.get("_id"), "title", "Löschen"))));
            }
        }
        row.put("_id", event.get("_id"));
        row.put("_sort", event.get("sort"));
        return row;
    }

    private static Map<String, Object> state(Map<String, Object> event) {
        Object minute = event.get("state_info") instanceof Map ? ((Map<String, Object>) event.get("state_info")).get("minute") : null;
        return Json.obj("_type", API + "LiveState", "text", minute == null ? "" : minute + "'");
    }

    private static Map<String, Object> mediaItem(Map<String, Object> ticker, Map<String, Object> m) {
        return Json.obj("_type", API + "RowMediaItem", "_id", valueOr(m, "_id", "key"), "preview", valueOr(m, "asset", "key"),
                "is_playable", "video".equals(valueOr(m, "subtype", "type")), "ref", Json.obj("_type", API + "MediaSlideshowRef",
                        "refid", ticker.get("id"), "reftype", "ticker", "media_id", valueOr(m, "_id", "key")));
    }

    /** The event's headline, or its text where it has none. */
    private static Object headline(Map<String, Object> event) {
        return Store.empty(event.get("headline")) ? text(event) : event.get("headline");
    }

    /**
     * The ticker as TickerVideoShowScreen (instant replay): its events as notification items (deleted ones as deleted items), the
     * videos of its events (uploaded) as upload items.
     */
    public synchronized Map<String, Object> videoScreen(Map<String, Object> ticker) {
        List<Object> notifications = new ArrayList<>();
        for (Object deleted : deleted(ticker)) {
            notifications.add(Json.obj("_type", API + "SimpleEventRow", "_id", deleted, "_delete", true));
        }
        List<Object> uploads = new ArrayList<>();
        for (Map<String, Object> event : events(ticker)) {
            Object headline = headline(event);
            notifications.add(Json.obj("_type", API + "SimpleEventRow", "_id", event.get("_id"), "_sort", event.get("sort"), "headline", headline, "state", state(event)));
            for (Object medium : event.get("media") instanceof List ? (List<Object>) event.get("media") : List.of()) {
                Map<String, Object> item = mediaItem(ticker, (Map<String, Object>) medium);
                if (Boolean.TRUE.equals(item.get("is_playable"))) {
                    item.put("sync", Json.obj("_type", API + "SyncState", "progress", 100));
                    uploads.add(Json.obj("_type", API + "MediaEventRow", "_id", item.get("_id"), "_sort", event.get("sort"), "headline", headline,
                            "title", ((Map<String, Object>) medium).get("title"), "state", state(event), "media", item));
                }
            }
        }
        return Json.obj("_type", API + "TickerVideoShowScreen", "title", ticker.get("title"), "notification_items", notifications, "upload_items", uploads);
    }

    /** A medium's value, or that of the fallback field where it has none (media the app posted carry only key, type and name). */
    private static Object valueOr(Map<String, Object> media, String name, String fallback) {
        return Store.empty(media.get(name)) ? media.get(fallback) : media.get(name);
    }

    /** The slideshow of the ticker: the media of its events, oldest first, each with its event. */
    public synchronized Map<String, Object> slideshow(Map<String, Object> ticker) {
        List<Map<String, Object>> sorted = new ArrayList<>(events(ticker));
        sorted.sort(Comparator.comparing((Map<String, Object> e) -> String.valueOf(e.get("sort"))));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> event : sorted) {
            for (Object item : event.get("media") instanceof List ? (List<Object>) event.get("media") : List.of()) {
                Map<String, Object> media = (Map<String, Object>) item;
                Object title = Store.empty(media.get("title")) ? event.get("headline") : media.get("title");
                rows.add(Json.obj("_type", API + "SlideshowRow", "_id", valueOr(media, "_id", "key"),
                        "url", valueOr(media, "asset", "key"), "title", title, "credit", media.get("credit"),
                        "is_playable", "video".equals(valueOr(media, "subtype", "type")), "trackable", Json.obj("_type", API + "TrackAction",
                                "event", Json.obj("_type", API + "Analytics::MediaViewEvent")),
                        "event", Json.obj("_type", API + "EventRow", "_id", "event-" + event.get("_id"), "title", title,
                                "state", Json.obj("_type", API + "TimeState", "ts", number(event.get("publish_at"))))));
            }
        }
        Store.sortKeys(rows);
        return Json.obj("_type", API + "Screen", "title", ticker.get("title"), "items", rows);
    }

    /** What GET games/<id> answers: a GameShowResponse with the game, its events beside it. */
    public synchronized Map<String, Object> gameResponse(Map<String, Object> ticker) {
        return Json.obj("_type", MODEL + "Api::GameShowResponse", "game", Json.copy(game(ticker)), "events", Json.copy(events(ticker)));
    }

    public synchronized Map<String, Object> event(Map<String, Object> ticker, String eventId) {
        for (Map<String, Object> event : events(ticker)) {
            if (event.get("_id").equals(eventId)) {
                return event;
            }
        }
        return null;
    }

    private void changed(Map<String, Object> ticker) {
        ticker.put("version", number(ticker.get("version")) + 1);
    }

    /** Adds a sync Event (as posted): gets an id, the game id, a sort key after the others and a publish time. */
    public synchronized Map<String, Object> addEvent(Map<String, Object> ticker, Map<String, Object> event) {
        long maxSort = 0;
        for (Map<String, Object> e : events(ticker)) {
            try {
                maxSort = Math.max(maxSort, Long.parseLong(String.valueOf(e.get("sort"))));
            } catch (NumberFormatException ignored) {
                // foreign sort keys do not count
            }
        }
        event.putIfAbsent("_type", MODEL + "Event");
        if (Store.empty(event.get("_id"))) {
            event.put("_id", "ev" + ids.incrementAndGet());
        }
        event.put("game_id", ticker.get("id"));
        if (Store.empty(event.get("sort"))) {
            event.put("sort", String.format("%06d", maxSort + 1));
        }
        if (Store.empty(event.get("publish_at"))) {
            event.put("publish_at", System.currentTimeMillis() / 1000);
        }
        if (!(event.get("state_info") instanceof Map)) {
            event.put("state_info", Json.obj("_type", MODEL + "GameStateInfo::TimeBasedGameStateInfo", "minute", minute(ticker)));
        }
        events(ticker).add(event);
        changed(ticker);
        return event;
    }

    private long minute(Map<String, Object> ticker) {
        long since = System.currentTimeMillis() / 1000 - number(game(ticker).get("starts_at"));
        return "running".equals(game(ticker).get("state")) && since > 0 ? Math.min(90, since / 60 + 1) : 0;
    }

    /** A news event from a headline and text (the write-message and event forms). */
    public synchronized Map<String, Object> addNews(Map<String, Object> ticker, String headline, String text, Object media) {
        Map<String, Object> event = Json.obj("_type", MODEL + "Event", "headline", headline == null ? "" : headline,
                "contents", List.of(Json.obj("_type", MODEL + "Content::RichTextContentBlock", "text", text == null ? "" : text)),
                "event_info", Json.obj("_type", MODEL + "EventInfo::BasicEventInfo", "event_type", "news"));
        if (media instanceof List && !((List<?>) media).isEmpty()) {
            event.put("media", media);
        }
        return addEvent(ticker, event);
    }

    public synchronized Map<String, Object> addGoal(Map<String, Object> ticker, String side, String player) {
        String headline = "Tor für " + teamName(ticker, side);
        return addEvent(ticker, Json.obj("_type", MODEL + "Event", "headline", headline,
                "contents", List.of(Json.obj("_type", MODEL + "Content::RichTextContentBlock", "text", headline)),
                "event_info", Json.obj("_type", MODEL + "EventInfo::TeamGameEventInfo", "event_type", "goal", "team", side, "player", player == null ? "" : player)));
    }

    /** Merges the changed fields into the event; headline and text of the edit form are mapped to the event's fields. */
    public synchronized Map<String, Object> updateEvent(Map<String, Object> ticker, String eventId, Map<String, Object> changes) {
        Map<String, Object> event = event(ticker, eventId);
        if (event == null) {
            return null;
        }
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            if (change.getKey().equals("text")) {
                event.put("contents", List.of(Json.obj("_type", MODEL + "Content::RichTextContentBlock", "text", change.getValue())));
            } else if (!change.getKey().equals("_id") && !change.getKey().equals("_type")) {
                event.put(change.getKey(), change.getValue());
            }
        }
        changed(ticker);
        return event;
    }

    public synchronized boolean deleteEvent(Map<String, Object> ticker, String eventId) {
        boolean removed = events(ticker).removeIf(e -> e.get("_id").equals(eventId));
        if (removed) {
            deleted(ticker).add(eventId);
            changed(ticker);
        }
        return removed;
    }

    /** Kick-off ("running") or final whistle ("post"), with a news event saying so. */
    public synchronized void setState(Map<String, Object> ticker, String state) {
        game(ticker).put("state", state);
        addNews(ticker, "running".equals(state) ? "Anpfiff" : "Abpfiff", "running".equals(state) ? "Das Spiel läuft." : "Das Spiel ist beendet.", null);
    }

    /** The edit form of an event, filled with its headline and text. */
    public synchronized Map<String, Object> editForm(Map<String, Object> ticker, String eventId) {
        Map<String, Object> event = event(ticker, eventId);
        if (event == null) {
            return null;
        }
        return Json.obj("id", "edit_event:" + eventId, "submit", "Speichern", "cancel", "Abbrechen", "groups", List.of(
                Json.obj("id", "event", "title", "Ereignis bearbeiten", "fields", List.of(
                        Json.obj("type", "string", "key", "headline", "title", "Überschrift", "value", event.get("headline")),
                        Json.obj("type", "string", "key", "text", "title", "Text", "value", text(event), "required", true)))));
    }

    /** The form of a clip recorded for an event, naming the event; its submit adds the clip to the event's media. */
    public synchronized Map<String, Object> clipForm(Map<String, Object> ticker, String eventId) {
        Map<String, Object> event = event(ticker, eventId);
        if (event == null) {
            return null;
        }
        return Json.obj("id", "clip:" + eventId, "submit", "Senden", "cancel", "Abbrechen", "groups", List.of(
                Json.obj("id", "event", "title", headline(event), "fields", List.of(
                        Json.obj("type", "button", "key", "submit", "title", "Senden")))));
    }

    /** Adds media (a clip recorded for the event) to the event's media. */
    public synchronized Map<String, Object> addMedia(Map<String, Object> ticker, String eventId, List<Object> media) {
        Map<String, Object> event = event(ticker, eventId);
        if (event == null) {
            return null;
        }
        List<Object> all = new ArrayList<>(event.get("media") instanceof List ? (List<Object>) event.get("media") : List.of());
        all.addAll(media);
        event.put("media", all);
        changed(ticker);
        return event;
    }

    /** A new ticker of a team (create-ticker form). */
    public synchronized Map<String, Object> create(String team, String home, String away, long startsAt, String sportstype, String group) {
        String id = "g" + ids.incrementAndGet();
        Map<String, Object> game = Json.obj("_type", MODEL + "Game", "_id", id, "sportstype", sportstype, "starts_at", startsAt, "state", "pre",
                "meta_info", Json.obj("_type", MODEL + "GameMetaInfo::TeamGameMetaInfo",
                        "home_team", Json.obj("_type", MODEL + "Team", "name", home),
                        "away_team", Json.obj("_type", MODEL + "Team", "name", away)),
                "score_info", Json.obj("_type", MODEL + "ScoreInfo::TeamGameScoreInfo"));
        Map<String, Object> ticker = Json.obj("id", id, "team", team, "title", home + " – " + away, "group", group,
                "game", game, "events", new ArrayList<>(), "version", 1L);
        tickers.add(ticker);
        created.add(ticker);
        return ticker;
    }
}

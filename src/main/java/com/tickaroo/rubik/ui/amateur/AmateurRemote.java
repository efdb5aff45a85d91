/*
 * Shared by the amateur screen and form providers. It holds the environment and an HTTP client on
 * its base URL, converts models to and from JSON with the environment's model operations, and
 * turns server answers into presenter calls. Screens reach presenters only through resetScreen and
 * updateScreen. Both record the non-deleted row ids each presenter was given, in a map with weak
 * presenter keys. resetScreen clears that record first, so updateScreen can tell whether an update
 * overlaps what is already shown.
 */
package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.ILoadMoreRow;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.RubikHttp;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.sharedmodel.IModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** What the amateur providers share: the server, the ref as a query parameter, model coding. */
public class AmateurRemote {
    /**
     * Package-private, because AmateurScreenProvider reads environment and http directly for
     * logging, locales and requests.
     */
    final IRubikAmateurEnvironment environment;
    final RubikHttp http;
    /** Per screen presenter, the ids of the rows it was given since its screen was reset. */
    private final Map<IScreenPresenter<IScreen>, Set<String>> shownIds = new WeakHashMap<>();

    public AmateurRemote(IRubikAmateurEnvironment environment) {
        this.environment = environment;
        this.http = new RubikHttp(environment.getBaseUrl());
    }

    public RubikHttp getHttp() {
        return http;
    }

    public IRubikAmateurEnvironment getEnvironment() {
        return environment;
    }

    /** The model as JSON, "{}" for null or unwritable models. */
    public String toJson(Object model) {
        // Null also fails the instanceof test, so both null and non-model objects become "{}".
        if (!(model instanceof IModel)) {
            return "{}";
        }
        try {
            // A serializer that returns null gives "{}" as well, so callers always get a JSON
            // text.
            String json = environment.getModelOperations().serializeModel((IModel) model);
            return json != null ? json : "{}";
        } catch (Exception e) {
            environment.log("cannot write " + model + ": " + e);
            return "{}";
        }
    }

    /** The model of the JSON, or null for empty or unknown JSON. */
    public IModel fromJson(String json) {
        // Whitespace-only text counts as empty. The screen provider relies on this when it passes
        // its still-null lastJson.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            // Read failures are logged and turned into null rather than thrown, so callers only
            // need a null check.
            return environment.getModelOperations().deserializeModel(json, IModel.class);
        } catch (Exception e) {
            environment.log("cannot read answer: " + e);
            return null;
        }
    }

    /** "?ref=..." for the ref (JSON, URL-encoded). */
    public String refQuery(IAbstractRef ref) {
        // The ref's JSON is URL-encoded so it can sit in a query string. The result is appended to
        // the "screen", "form", "action" and "interact" paths.
        return "?ref=" + RubikHttp.encode(toJson(ref));
    }

    /**
     * Pushes what the server answered to an action or interaction: a screen as update, a ref to
     * open, an action to run, a form (JSON with "groups") to show as popover form of the ref.
     * Returns false when the answer held none of these.
     */
    public boolean pushAnswer(String json, IScreenPresenter<IScreen> presenter, IAbstractRef ref) {
        if (presenter == null || json == null || json.trim().isEmpty()) {
            return false;
        }
        try {
            // The form check runs before model decoding, so an answer with "groups" is never
            // treated as a model.
            JSONObject form = new JSONObject(json);
            if (form.has("groups")) {
                presenter.showPopoverForm(new AmateurFormProvider(this, ref, form));
                return true;
            }
        } catch (JSONException notAnObject) {
            return false;
        }
        IModel answer = fromJson(json);
        if (answer == null) {
            return false;
        }
        // The checks run in order, so a model that is both a screen and a ref is pushed as a
        // screen.
        if (answer instanceof IScreen) {
            updateScreen(presenter, (IScreen) answer);
        } else if (answer instanceof IAbstractRef) {
            presenter.navigateToRef((IAbstractRef) answer);
        } else if (answer instanceof IAbstractAction) {
            presenter.triggerAction((IAbstractAction) answer);
        } else {
            return false;
        }
        return true;
    }

    /** Shows the screen as the presenter's new screen. */
    void resetScreen(IScreenPresenter<IScreen> presenter, IScreen screen) {
        // The old ids are dropped before the new screen's ids are recorded, so rows of a replaced
        // screen never count as overlap.
        shownIds.remove(presenter);
        presenter.resetScreen(shown(presenter, screen));
    }

    /**
     * Merges a screen into the presenter's open one. Where it shares a row with what the open screen was given, its load-more rows
     * are left out, as they would offer events the screen already holds (the open screen pages on its own); else a gap may lie
     * behind them.
     */
    void updateScreen(IScreenPresenter<IScreen> presenter, IScreen update) {
        // Example: the open screen was given rows a and b, and the update holds b, c and a
        // load-more row. b overlaps, so the load-more row is removed. An update holding only c, d
        // and a load-more row keeps it. Load-more rows marked for deletion are always kept.
        IAbstractRow[] rows = update.getItems();
        Set<String> shown = shownIds.get(presenter);
        // Rows marked for deletion and load-more rows do not count as overlap; only a live row
        // already given to the presenter does.
        if (rows != null && shown != null && Arrays.stream(rows).anyMatch(row -> !(row instanceof ILoadMoreRow) && !row.get_delete() && shown.contains(row.get_id()))) {
            update.setItems(Arrays.stream(rows).filter(row -> !(row instanceof ILoadMoreRow) || row.get_delete()).toArray(IAbstractRow[]::new));
        }
        presenter.updateScreen(shown(presenter, update));
    }

    /** Notes the ids of the screen's rows as given to the presenter. */
    private IScreen shown(IScreenPresenter<IScreen> presenter, IScreen screen) {
        // computeIfAbsent leaves an empty set right after a reset. Each update then adds its ids,
        // so the set only grows until the next reset.
        Set<String> shown = shownIds.computeIfAbsent(presenter, p -> new HashSet<>());
        if (screen.getItems() != null) {
            Arrays.stream(screen.getItems()).filter(row -> !row.get_delete()).forEach(row -> shown.add(row.get_id()));
        }
        return screen;
    }
}

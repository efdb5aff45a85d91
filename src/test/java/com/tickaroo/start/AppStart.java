/*
 * Lets Robolectric tests run the app against the local stub server and read what the screen shows.
 * startServer must come first so the endpoint property is set. Then startMain, openRef or launch
 * build activities and idle the main looper until a list or the error view shows. Screen readers
 * walk the view tree: texts joins the visible TextView texts, openRows picks the open tab's list,
 * and tabTitles, toolbarTitle and drawerMenu read the surrounding chrome. parseRef turns JSON, or
 * a ref url found in the server's data files, into a ref model. The class keeps no state beyond
 * the DATA path.
 */
package com.tickaroo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.common.amateure.common.ref.RefHandler;
import com.tickaroo.common.amateure.ui.MainActivity;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;
import com.tickaroo.stubserver.Json;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** The host's part of starting the app under Robolectric: the stub server, the activity, the main looper, and what the screen shows. */
public final class AppStart {

    /**
     * Falls back to a path relative to the working directory when the basedir property is unset.
     */
    public static final Path DATA = Paths.get(System.getProperty("basedir", "."), "stubs", "server", "data");

    private AppStart() {
    }

    /** Starts the stub server on a free port and points the app's endpoint at it (before the application is created). */
    public static StubServer startServer() throws IOException {
        // Port 0 lets the server take any free port; its url is read only after start, so it
        // carries the port actually bound.
        StubServer server = new StubServer(0, DATA);
        // Server logging stays quiet unless the start.verbose system property is set to true.
        if (!Boolean.getBoolean("start.verbose")) {
            server.quiet();
        }
        server.start();
        System.setProperty("tickaroo.endpoint", server.url());
        return server;
    }

    /** Creates, starts and resumes MainActivity (creating AmateureApplication and the device's MediaStore first) and lets it load. */
    public static Activity startMain(long timeoutMillis) {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // setup drives the activity through create, start, post-create, resume and becoming
        // visible, in that order.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntilLoaded(activity, timeoutMillis);
        return activity;
    }

    /** Runs the main looper until the screen shows rows or its error view (or the timeout), then a little longer. */
    public static void idleUntilLoaded(Activity activity, long timeoutMillis) {
        // The deadline is wall-clock time, while each idle(50) advances the looper by 50 ms but
        // sleeps only 10 ms. A 20000 ms timeout can therefore cover up to roughly 2000 steps,
        // about 100 s of looper time.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end && !loaded(activity)) {
            idle(50);
        }
        // The final 300 ms lets tasks posted after the rows or error view appeared run before
        // callers inspect the screen.
        idle(300);
    }

    public static void idle(long millis) {
        // Advances the looper in 50 ms slices, rounding up: idle(100) runs two slices, idle(1)
        // one, and idle(0) none.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The short real sleep gives other threads time to deliver their results to the
                // main looper between slices.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops idling early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    static boolean loaded(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A visible error view counts as loaded, so a failed load ends the wait instead of running
        // to the timeout.
        if (errorShown(activity)) {
            return true;
        }
        RecyclerView rows = openRows(root);
        // A list counts only once it has laid out at least one child.
        return rows != null && rows.getChildCount() > 0;
    }

    public static boolean errorShown(Activity activity) {
        View error = activity.findViewById(R.id.errorView);
        // isShown requires the view and all its ancestors to be visible, so an error view present
        // but hidden in the layout does not count.
        return error != null && error.isShown();
    }

    /** The outermost RecyclerView that is on screen (the open tab's list). */
    public static RecyclerView openRows(View root) {
        List<RecyclerView> found = new ArrayList<>();
        // With outermost set, the search stops at each RecyclerView found, so lists nested inside
        // rows are skipped.
        collect(root, RecyclerView.class, found, true);
        RecyclerView any = null;
        for (RecyclerView rv : found) {
            if (rv.isShown()) {
                // The first shown list with a non-empty visible rectangle is taken as the open
                // tab's list.
                if (rv.getGlobalVisibleRect(new Rect())) {
                    return rv;
                }
                // The first shown list is kept as a fallback for when none of them intersects the
                // visible area.
                any = any == null ? rv : any;
            }
        }
        return any;
    }

    public static List<String> rowTexts(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        if (rv == null) {
            return rows;
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            String text = texts(rv.getChildAt(i));
            // Rows with no visible text are left out, so the returned indices need not match child
            // positions.
            if (!text.isEmpty()) {
                rows.add(text);
            }
        }
        return rows;
    }

    /** Taps the row of the open list whose texts start with the given text (where it takes taps) and returns what that starts, or null. */
    public static Intent tapRow(Activity activity, String text) {
        // Only rows currently laid out as children of the open list are searched.
        RecyclerView rows = openRows(activity.getWindow().getDecorView());
        for (int i = 0; i < rows.getChildCount(); i++) {
            String texts = texts(rows.getChildAt(i));
            View target = tappable(rows.getChildAt(i));
            // A row matches when its joined text equals the given text or starts with it as the
            // first part; for example "Spiele" matches "Spiele | 3" but not "Spielerinnen".
            if ((texts.equals(text) || texts.startsWith(text + " |")) && target != null) {
                target.performClick();
                break;
            }
        }
        // This runs even when no row matched; it then waits its full time and returns null unless
        // something else was started.
        return nextStarted(activity);
    }

    /** What the activity starts next, waited for a while, or null. */
    public static Intent nextStarted(Activity activity) {
        Intent next = null;
        // Polls up to 200 times with 50 ms of looper time each, about ten seconds in all, and
        // stops at the first start intent.
        for (int i = 0; i < 200 && next == null; i++) {
            idle(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static View tappable(View view) {
        // The view itself is checked before its children, in order, so the outermost view with a
        // click listener wins.
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Creates the activity an intent of the app starts and lets it load. */
    public static Activity launch(Intent intent, long timeoutMillis) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idleUntilLoaded(activity, timeoutMillis);
        return activity;
    }

    public static List<String> tabTitles(View root) {
        List<String> titles = new ArrayList<>();
        List<TabLayout> tabs = new ArrayList<>();
        collect(root, TabLayout.class, tabs, true);
        for (TabLayout layout : tabs) {
            for (int i = 0; i < layout.getTabCount(); i++) {
                CharSequence text = layout.getTabAt(i).getText();
                // The selected tab is prefixed with an asterisk, e.g. "*Start"; the tabs of every
                // outermost TabLayout are listed in order.
                titles.add((i == layout.getSelectedTabPosition() ? "*" : "") + text);
            }
        }
        return titles;
    }

    public static String toolbarTitle(Activity activity) {
        List<Toolbar> toolbars = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), Toolbar.class, toolbars, true);
        CharSequence title = toolbars.isEmpty() ? null : toolbars.get(0).getTitle();
        // Falls back to the activity title when there is no toolbar or its title is empty;
        // String.valueOf turns a null activity title into "null".
        return String.valueOf(title == null || title.length() == 0 ? activity.getTitle() : title);
    }

    public static List<String> drawerMenu(Activity activity) {
        List<String> items = new ArrayList<>();
        View menu = activity.findViewById(R.id.navigation_view);
        if (menu instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) menu).getChildCount(); i++) {
                // Each child of the navigation view contributes its joined texts, which may be
                // empty strings.
                items.add(texts(((ViewGroup) menu).getChildAt(i)));
            }
            View footer = activity.findViewById(R.id.navigation_footer_title);
            // The footer's text is read from its parent, so texts beside the footer title are
            // included.
            String footerText = footer == null ? "" : texts((View) footer.getParent());
            if (!footerText.isEmpty()) {
                items.add("(footer) " + footerText);
            }
        }
        return items;
    }

    /** The texts of the visible TextViews under a view, joined with " | ". */
    public static String texts(View view) {
        List<String> parts = new ArrayList<>();
        addTexts(view, parts);
        return String.join(" | ", parts);
    }

    private static void addTexts(View view, List<String> parts) {
        // Invisible and gone views are skipped together with their whole subtree; only this view's
        // own visibility is checked, not its ancestors'.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Texts are trimmed and line breaks become spaces, so each part stays on one line
                // and " | " stays the only separator.
                parts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTexts(((ViewGroup) view).getChildAt(i), parts);
            }
        }
    }

    private static <T> void collect(View view, Class<T> type, List<T> into, boolean outermost) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
            // With outermost set, the walk does not descend below a match, so nested instances of
            // the same type are not collected.
            if (outermost) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into, outermost);
            }
        }
    }

    /** Prints what the screen shows. */
    public static void print(Activity activity) {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        System.out.println("Title: " + toolbarTitle(activity));
        List<String> tabs = tabTitles(root);
        if (!tabs.isEmpty()) {
            System.out.println("Tabs: " + String.join(" | ", tabs) + "   (* = open)");
        }
        if (errorShown(activity)) {
            System.out.println("Error view: " + ((TextView) activity.findViewById(R.id.errorView)).getText());
        }
        RecyclerView rv = openRows(root);
        if (rv != null) {
            System.out.println("Rows:");
            for (String row : rowTexts(rv)) {
                System.out.println("  - " + row);
            }
        } else if (!errorShown(activity)) {
            System.out.println("Texts: " + texts(root));
        }
        List<String> drawer = drawerMenu(activity);
        if (!drawer.isEmpty()) {
            System.out.println("Drawer menu:");
            for (String item : drawer) {
                System.out.println("  - " + item);
            }
        }
        // Only the most recent dialog and toast recorded by Robolectric are printed, whichever
        // activity showed them.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("Toast: " + toast);
        }
    }

    /** Draws the window into a PNG (needs Robolectric's native graphics); false when that fails. */
    public static boolean savePng(Activity activity, Path file) {
        try {
            View root = activity.getWindow().getDecorView();
            int width = root.getWidth();
            int height = root.getHeight();
            // A window not yet laid out is first measured and laid out at the display's pixel
            // size, so the bitmap never has a zero dimension.
            if (width == 0 || height == 0) {
                width = activity.getResources().getDisplayMetrics().widthPixels;
                height = activity.getResources().getDisplayMetrics().heightPixels;
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, width, height);
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Parent directories are created first; a relative path is resolved against the
            // working directory.
            Files.createDirectories(file.toAbsolutePath().getParent());
            try (OutputStream out = new FileOutputStream(file.toFile())) {
                // The quality value is ignored for PNG, which is lossless; the result is
                // compress's own success flag.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            // Any Throwable, including errors from native graphics, yields false with a printed
            // reason instead of failing the test.
            System.out.println("No picture: " + e);
            return false;
        }
    }

    /** A ref given as JSON, or as the url of a ref in the server's data (e.g. teams/herren/squad, tickers/g1). */
    public static IAbstractRef parseRef(String arg) throws IOException {
        // Input starting with a brace is used as JSON as is; anything else is a url looked up in
        // the data files and serialized back to JSON.
        String json = arg.trim().startsWith("{") ? arg : Json.write(findRef(arg.trim()));
        return new ModelOperations(new com.tickaroo.apimodel.android.ObjectFactory(),
                new com.tickaroo.enterprisemodel.android.ObjectFactory()).deserializeModel(json, IAbstractRef.class);
    }

    private static Object findRef(String url) throws IOException {
        List<Path> files;
        try (Stream<Path> list = Files.list(DATA)) {
            // Files are scanned in sorted name order, so when several hold a ref with the same
            // url, the first name wins; subdirectories are not searched.
            files = list.filter(p -> p.toString().endsWith(".json")).sorted().toList();
        }
        for (Path file : files) {
            Object found = findRef(Json.parse(Files.readString(file)), url);
            if (found != null) {
                return found;
            }
        }
        // An unknown url fails with an exception instead of returning null.
        throw new IllegalArgumentException("no ref with url " + url + " in " + DATA);
    }

    @SuppressWarnings("unchecked")
    private static Object findRef(Object value, String url) {
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            Object type = map.get("_type");
            // A map is a ref when its _type ends with "Ref" and its url field equals the given url
            // exactly.
            if (type != null && type.toString().endsWith("Ref") && url.equals(map.get("url"))) {
                return map;
            }
            // Otherwise the map's values are searched like a list, depth-first, returning the
            // first match.
            value = new ArrayList<>(map.values());
        }
        if (value instanceof List) {
            for (Object child : (List<Object>) value) {
                Object found = findRef(child, url);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens a ref from the main activity with the app's RefHandler; a screen it starts is created and
     * loaded and returned, otherwise the main activity (which may have switched tab or shown a dialog).
     */
    public static Activity openRef(Activity main, IAbstractRef ref, long timeoutMillis) throws ClassNotFoundException {
        // RefHandler gets the main activity as its context, so any activity it starts is recorded
        // on main's shadow.
        new RefHandler(main).handleRef(ref, "");
        // A short idle lets the handler's posted work run before the start intent is checked once,
        // without the polling that nextStarted does.
        idle(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            // No new screen was started, so the ref acted on main itself; main is waited on until
            // it shows rows or an error.
            idleUntilLoaded(main, timeoutMillis);
            return main;
        }
        // An intent without a component is not built; it is printed and main is returned.
        if (next.getComponent() == null) {
            System.out.println("Started outside the app: " + next);
            return main;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        idleUntilLoaded(activity, timeoutMillis);
        return activity;
    }
}

/*
 * Binds screen rows through ScreenItemsAmateureAdapter into a RecyclerView that is measured and
 * laid out by hand. The tests check which adapter delegate takes each row, what the bound views
 * show, and how clicks and link taps reach the ITikIntentStarter. Each test builds a Screen, turns
 * it into TikScreenItems with TikScreenToScreenModelMergeFunc.merge, passes them to the adapter
 * together with a starter that records its calls, and lays out the list with show(). The
 * process-wide config is replaced through reflection before each test and restored after it, so
 * the adapter finds an image loader and UI settings.
 */
package com.tickaroo.ui.amateure.recyclerview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IUrlRef;
import com.tickaroo.apimodel.ad.IAbstractAd;
import com.tickaroo.apimodel.android.AdRow;
import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.apimodel.android.EventRow;
import com.tickaroo.apimodel.android.HeadlineRow;
import com.tickaroo.apimodel.android.LiveState;
import com.tickaroo.apimodel.android.NewsEventRow;
import com.tickaroo.apimodel.android.Screen;
import com.tickaroo.apimodel.android.TextRow;
import com.tickaroo.common.config.TikHttpConfig;
import com.tickaroo.common.config.TikUiConfig;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.enterprisemodel.android.AdminTextRow;
import com.tickaroo.imageloader.glide.GlideImageLoader;
import com.tickaroo.sharedmodel.javamodel.ModelOperations;
import com.tickaroo.ui.amateure.recyclerview.delegates.AdminTextAdapterDelegate;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.delegates.AdRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.HeadlineAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.TextRowAdapterDelegate;
import com.tickaroo.ui.recyclerview.delegates.UnknownAdapterDelegate;
import com.tickaroo.ui.rx.TikScreenToScreenModelMergeFunc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain Application replaces the app's own application class, so only the config installed below
 * is in effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenItemsAmateureAdapterTest {

    /**
     * Whatever the static INSTANCE field held before the test; putting it back keeps this class's
     * config from reaching later tests in the same JVM.
     */
    private Object previousTickaroo;

    /** The adapter reads the image loader and HTTP client from the process-wide Tickaroo config. */
    @Before
    public void installConfig() throws Exception {
        previousTickaroo = tickarooField().get(null);
        tickarooField().set(null, new Tickaroo.Builder()
                .httpConfig(new TikHttpConfig.Builder("client", "test", new GlideImageLoader(), "").build())
                .uiConfig(new TikUiConfig.Builder().build())
                .build());
    }

    @After
    public void restoreConfig() throws Exception {
        tickarooField().set(null, previousTickaroo);
    }

    /**
     * setAccessible lets the test read and write INSTANCE whatever its access modifier.
     */
    private static Field tickarooField() throws NoSuchFieldException {
        Field f = Tickaroo.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        return f;
    }

    /**
     * Returns the same row, typed as passed in, so a test can set the id and sort value and keep
     * using the row's own setters.
     */
    private static <T extends AbstractRow> T row(T row, String id, String sort) {
        row.set_id(id);
        row.set_sort(sort);
        return row;
    }

    @Test
    public void bindsEachRowIntoTheViewItsDelegateChoosesAndUnknownRowsIntoTheFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        TextRow text = row(new TextRow(), "t", "4");
        text.setText("Plain text");
        AdminTextRow admin = row(new AdminTextRow(), "a", "3");
        admin.setText("Admin text");
        HeadlineRow headline = row(new HeadlineRow(), "h", "2");
        headline.setTitle("Headline");
        // A bare AbstractRow matches no delegate, so it ends up with the fallback.
        AbstractRow unknown = row(new AbstractRow(), "u", "1");
        Screen screen = new Screen();
        screen.setItems(new IAbstractRow[]{text, admin, headline, unknown});
        // The positions asserted below follow the array order, even though the _sort values run 4,
        // 3, 2, 1.
        List<TikScreenItem> items = TikScreenToScreenModelMergeFunc.merge(screen, null, null, false).getScreenItems();

        List<IApiObject> clicked = new ArrayList<>();
        // Accepts every ref type and records only the objects passed to didInteract.
        ITikIntentStarter starter = new ITikIntentStarter() {
            @Override public boolean isValidReftype(Class<? extends IAbstractRef> ref) { return true; }
            @Override public void startIntent(IAbstractRef ref, String title) { }
            @Override public void didInteract(IUIEventWrapper event, IApiObject apiObject) { clicked.add(apiObject); }
        };
        ScreenItemsAmateureAdapter adapter = new ScreenItemsAmateureAdapter(activity, null, null, null, starter);
        adapter.setItems(items);
        // show() lays out every row, since findViewHolderForAdapterPosition finds only holders
        // that have been laid out.
        RecyclerView list = show(activity, adapter);

        AdapterDelegatesManager<List<TikScreenItem>> delegates = adapter.getDelegatesManager();
        RecyclerView.ViewHolder textHolder = list.findViewHolderForAdapterPosition(0);
        // The holder's view type is mapped back to the delegate that created it.
        assertSame(TextRowAdapterDelegate.class, delegates.getDelegateForViewType(textHolder.getItemViewType()).getClass());
        assertEquals("Plain text", ((TextView) textHolder.itemView.findViewById(com.tickaroo.ui.R.id.row_text_text)).getText().toString());

        // The admin text delegate is pinned to a lower view type and is asked first for its rows.
        RecyclerView.ViewHolder adminHolder = list.findViewHolderForAdapterPosition(1);
        assertSame(AdminTextAdapterDelegate.class, delegates.getDelegateForViewType(adminHolder.getItemViewType()).getClass());
        // Admin text is bound into the same row_text_text view id as plain text.
        assertEquals("Admin text", ((TextView) adminHolder.itemView.findViewById(com.tickaroo.ui.R.id.row_text_text)).getText().toString());

        RecyclerView.ViewHolder headlineHolder = list.findViewHolderForAdapterPosition(2);
        assertTrue(delegates.getDelegateForViewType(headlineHolder.getItemViewType()) instanceof HeadlineAdapterDelegate);
        assertEquals("Headline", ((TextView) headlineHolder.itemView.findViewById(com.tickaroo.ui.R.id.ticker_row_headline_text)).getText().toString());
        headlineHolder.itemView.performClick();
        // A click on the headline row reports that row object itself, and only once.
        assertEquals(List.of(headline), clicked);

        RecyclerView.ViewHolder unknownHolder = list.findViewHolderForAdapterPosition(3);
        assertEquals(AdapterDelegatesManager.FALLBACK_DELEGATE_VIEW_TYPE, unknownHolder.getItemViewType());
        assertTrue(delegates.getFallbackDelegate() instanceof UnknownAdapterDelegate);
        // A height of 0 shows that the fallback binds unknown rows into an empty view.
        assertEquals(0, unknownHolder.itemView.getHeight());
    }

    /** Under the app's minute suffix, an event whose live state has no text binds with its state text hidden; an admin meta row shows its key and value in their own views; an ad row with an empty stack binds nothing. */
    @Test
    public void eventWithoutStateTextAdminMetaRowAndEmptyAdStackBind() throws Exception {
        // Overrides the config from installConfig; restoreConfig still puts back the value
        // captured before it.
        tickarooField().set(null, new Tickaroo.Builder()
                .httpConfig(new TikHttpConfig.Builder("client", "test", new GlideImageLoader(), "").build())
                .uiConfig(new TikUiConfig.Builder().minuteSuffix("′").build())
                .build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        EventRow eventRow = row(new EventRow(), "e", "1");
        eventRow.setTitle("Anpfiff");
        // An empty LiveState, so the state has no text to show.
        eventRow.setState(new LiveState());
        // The admin meta row is decoded from JSON with both object factories; its EnterpriseModel
        // type is one the android factory alone doesn't know.
        IAbstractRow meta = new ModelOperations(new com.tickaroo.apimodel.android.ObjectFactory(), new com.tickaroo.enterprisemodel.android.ObjectFactory())
                .deserializeModel("{\"_type\":\"Tik::EnterpriseModel::AdminMetaInfoRow\",\"_id\":\"m\",\"_sort\":\"0\",\"key\":\"Spieler\",\"value\":\"18\"}", IAbstractRow.class);
        AdRow ad = row(new AdRow(), "ad", "0");
        ad.setStack(new IAbstractAd[0]);
        Screen screen = new Screen();
        screen.setItems(new IAbstractRow[]{eventRow, meta, ad});
        ITikIntentStarter starter = new ITikIntentStarter() {
            @Override public boolean isValidReftype(Class<? extends IAbstractRef> ref) { return true; }
            @Override public void startIntent(IAbstractRef ref, String title) { }
            @Override public void didInteract(IUIEventWrapper event, IApiObject apiObject) { }
        };
        ScreenItemsAmateureAdapter adapter = new ScreenItemsAmateureAdapter(activity, null, null, null, starter);
        adapter.setItems(TikScreenToScreenModelMergeFunc.merge(screen, null, null, false).getScreenItems());
        RecyclerView list = show(activity, adapter);

        View eventView = list.findViewHolderForAdapterPosition(0).itemView;
        // INVISIBLE rather than GONE keeps the state view's space in the row layout.
        assertEquals(View.INVISIBLE, eventView.findViewById(com.tickaroo.ui.R.id.row_event_state_text).getVisibility());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Spieler", ((TextView) row.findViewById(com.tickaroo.ui.amateure.R.id.row_admin_meta_key)).getText().toString());
        assertEquals("18", ((TextView) row.findViewById(com.tickaroo.ui.amateure.R.id.row_admin_meta_value)).getText().toString());
        // Even with an empty stack, the row still gets the ad delegate's view holder.
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof AdRowAdapterDelegate.AdRowAdapterViewHolder);
    }

    /** A tap on a link in a news text opens the link once and doesn't count as a tap on the row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappingALinkInANewsTextOpensItOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsEventRow news = row(new NewsEventRow(), "n", "1");
        news.setText("Mehr unter https://www.fc-beispielstadt.example/bericht");
        Screen screen = new Screen();
        screen.setItems(new IAbstractRow[]{news});
        List<String> opened = new ArrayList<>();
        ITikIntentStarter starter = new ITikIntentStarter() {
            @Override public boolean isValidReftype(Class<? extends IAbstractRef> ref) { return true; }
            @Override public void startIntent(IAbstractRef ref, String title) { opened.add(((IUrlRef) ref).getUrl()); }
            @Override public void didInteract(IUIEventWrapper event, IApiObject apiObject) { opened.add("row"); }
        };
        ScreenItemsAmateureAdapter adapter = new ScreenItemsAmateureAdapter(activity, null, null, null, starter);
        adapter.setItems(TikScreenToScreenModelMergeFunc.merge(screen, null, null, false).getScreenItems());
        RecyclerView list = show(activity, adapter);

        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.tickaroo.ui.amateure.R.id.row_news_preview_text);
        // With the text as set, "https" begins at index 11, so the target offset is 14, inside the
        // link rather than at its edge.
        int offset = text.getText().toString().indexOf("https") + 3;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        int column = 0;
        // Scans pixel columns from the left until the character under the column reaches the
        // target offset, stopping at the view's width.
        while (column < text.getWidth() && layout.getOffsetForHorizontal(line, column) < offset) {
            column++;
        }
        // Layout coordinates start inside the padding, so the total padding is added to get view
        // coordinates.
        float x = text.getTotalPaddingLeft() + column;
        // Aims at the vertical middle of the line that holds the target offset.
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down at 0 ms and up at 50 ms on the same point is a short tap, not a long press.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the tap posted to the main looper before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the url, once, and no "row" entry: the link opened a single time and wasn't also
        // reported as a tap on the row.
        assertEquals(List.of("https://www.fc-beispielstadt.example/bericht"), opened);
    }

    /** Shows the adapter's rows in a laid-out list of the activity. */
    private static RecyclerView show(Activity activity, ScreenItemsAmateureAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Exact measure specs of 480 by 3000 pixels give a fixed size tall enough for every row in
        // these tests, and layout binds them at once instead of waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list;
    }
}

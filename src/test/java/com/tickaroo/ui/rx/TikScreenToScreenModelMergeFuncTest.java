/*
 * Checks how TikScreenToScreenModelMergeFunc turns a Screen, optionally on top of an earlier
 * TikScreenModel, into ordered screen items. apply builds a fresh func, sets the old model and
 * calls it with the update, so tests chain merges by passing one result into the next call. The
 * tests cover replacing rows by id, delete flags, resets, card shapes by position, menu state
 * carried over and spacer rows. installConfig puts a config with spacer settings read from the app
 * resources into the static config field, and restoreConfig puts the old value back.
 */
package com.tickaroo.ui.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.apimodel.android.EventRow;
import com.tickaroo.apimodel.android.MilestoneRow;
import com.tickaroo.apimodel.android.Screen;
import com.tickaroo.apimodel.android.TextRow;
import com.tickaroo.common.config.TikHttpConfig;
import com.tickaroo.common.config.TikUiConfig;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.ui.model.screen.TikCardViewType;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.model.screen.TikSpacerRow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TikScreenToScreenModelMergeFuncTest {

    private Object previousTickaroo;

    /** The merge reads the process-wide Tickaroo config; each test installs its own and restores the old one. */
    @Before
    public void installConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        previousTickaroo = tickarooField().get(null);
        // The spacer settings come from the app resources; the spacer test depends on them, while
        // the null image loader is never used by the merge.
        tickarooField().set(null, new Tickaroo.Builder()
                .httpConfig(new TikHttpConfig.Builder("client", "test", null, "").build())
                .uiConfig(new TikUiConfig.Builder().setSpacerConfig(app.getResources()).build())
                .build());
    }

    @After
    public void restoreConfig() throws Exception {
        tickarooField().set(null, previousTickaroo);
    }

    private static Field tickarooField() throws NoSuchFieldException {
        Field f = Tickaroo.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        return f;
    }

    private static <T extends AbstractRow> T row(T row, String id, String sort) {
        row.set_id(id);
        row.set_sort(sort);
        return row;
    }

    private static TextRow text(String id, String sort, String text) {
        TextRow row = row(new TextRow(), id, sort);
        row.setText(text);
        return row;
    }

    private static Screen screen(IAbstractRow... rows) {
        Screen screen = new Screen();
        screen.set_id("s");
        screen.setItems(rows);
        return screen;
    }

    /**
     * A null old model means a first load with nothing to merge into.
     */
    private static TikScreenModel apply(TikScreenModel old, Screen update) {
        TikScreenToScreenModelMergeFunc func = new TikScreenToScreenModelMergeFunc();
        func.setOldScreenModel(old);
        return func.call(update);
    }

    private static List<String> ids(TikScreenModel model) {
        List<String> ids = new ArrayList<>();
        for (TikScreenItem item : model.getScreenItems()) {
            // Spacer rows have no server id, so they are listed as "spacer".
            ids.add(item.getRow() instanceof TikSpacerRow ? "spacer" : item.getRow().get_id());
        }
        return ids;
    }

    @Test
    public void updateReplacesRowsByIdDropsDeletedOnesAndKeepsTheRest() {
        TextRow a = text("a", "0003", "A");
        // Sort keys "0003", "0002", "0001" order the rows a, b, c, the highest key first.
        TikScreenModel first = apply(null, screen(a, text("b", "0002", "B"), text("c", "0001", "C")));
        assertEquals(List.of("a", "b", "c"), ids(first));

        TextRow newB = text("b", "0002", "B2");
        // A row flagged _delete removes c; d is new and, with the lowest key "0000", goes last.
        TextRow deleteC = text("c", "0001", null);
        deleteC.set_delete(true);
        Screen update = screen(newB, deleteC, text("d", "0000", "D"));
        update.setTitle("Updated");

        TikScreenModel merged = apply(first, update);

        assertEquals(List.of("a", "b", "d"), ids(merged));
        // The untouched row a stays the very same instance, while b is swapped for the new one.
        assertSame(a, merged.getScreenItems().get(0).getRow());
        assertSame(newB, merged.getScreenItems().get(1).getRow());
        assertEquals("Updated", merged.getScreen().getTitle());
        // An update that changes rows yields isReset true, in contrast to the empty diff further
        // below.
        assertTrue(merged.isReset());
    }

    @Test
    public void cardShapesFollowThePositionInTheMergedList() {
        TikScreenModel single = apply(null, screen(text("a", "1", "A")));
        assertEquals(TikCardViewType.VIEWTYPE_SINGLE, single.getScreenItems().get(0).getCardViewType());

        // Input order a, c, b is re-sorted by keys 3, 2, 1 into c, b, a, and the card shapes top,
        // center and bottom follow that final position rather than the input order.
        TikScreenModel three = apply(null, screen(text("a", "1", "A"), text("c", "3", "C"), text("b", "2", "B")));
        assertEquals(List.of("c", "b", "a"), ids(three));
        assertEquals(TikCardViewType.VIEWTYPE_TOP, three.getScreenItems().get(0).getCardViewType());
        assertEquals(TikCardViewType.VIEWTYPE_CENTER, three.getScreenItems().get(1).getCardViewType());
        assertEquals(TikCardViewType.VIEWTYPE_BOTTOM, three.getScreenItems().get(2).getCardViewType());
    }

    @Test
    public void replacedRowKeepsTheMenuStateTheUserLeftItIn() {
        TikScreenModel first = apply(null, screen(text("a", "2", "A"), text("b", "1", "B")));
        // Position 1 holds b (key "1" sorts after a's "2"); its menu is opened here and must stay
        // open once b is replaced, while a keeps the default hidden menu.
        first.getScreenItems().get(1).setMenuHidden(false);

        TikScreenModel merged = apply(first, screen(text("b", "1", "B2")));

        assertFalse(merged.getScreenItems().get(1).isMenuHidden());
        assertTrue(merged.getScreenItems().get(0).isMenuHidden());
    }

    @Test
    public void resetScreenDropsThePreviousRowsAndAnEmptyDiffIsNoReset() {
        TikScreenModel first = apply(null, screen(text("a", "2", "A"), text("b", "1", "B")));

        Screen reset = screen(text("x", "1", "X"));
        // The reset flag drops all previous rows, leaving only the rows this screen sends.
        reset.setReset(true);
        assertEquals(List.of("x"), ids(apply(first, reset)));

        // A screen with no items and only a new title keeps both old rows and does not count as a
        // reset.
        Screen titleOnly = screen();
        titleOnly.setTitle("T");
        TikScreenModel unchanged = apply(first, titleOnly);
        assertEquals(List.of("a", "b"), ids(unchanged));
        assertFalse(unchanged.isReset());
    }

    /** bools.xml: spacer after milestone rows, none after event or text rows. */
    @Test
    public void spacerRowsFollowTheFlagsAndAreRenewedOnUpdate() {
        TikScreenModel first = apply(null, screen(
                row(new MilestoneRow(), "m", "3"), row(new EventRow(), "e", "2"), text("t", "1", "T")));
        // Only the milestone row is followed by a spacer, as the resource flags set it.
        assertEquals(List.of("m", "spacer", "e", "t"), ids(first));

        // An update touching only t still yields a single spacer after m: spacers are rebuilt on
        // each merge, not added again.
        TikScreenModel merged = apply(first, screen(text("t", "1", "T2")));
        assertEquals(List.of("m", "spacer", "e", "t"), ids(merged));
    }
}

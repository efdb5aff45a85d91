/*
 * Exercises FormActivity through two routes: an edit ref opened directly after a trainer login,
 * and an event's menu on the ticker, which starts the form for a result with
 * RefHandler.REQUEST_ABSTRACT_EDIT. Fields are found by the hint of their TextInputLayout and
 * buttons by their label, and find matches only views that are shown. A submit that the server
 * accepts finishes the form, and reopening shows the stored value. A rejected submit leaves the
 * form open with the server's message set as the error of that field.
 */
package com.tickaroo.common.amateure.ui.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.tickaroo.common.amateure.common.ref.RefHandler;
import com.tickaroo.common.amateure.ui.ticker.WriteActivityTest;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/**
 * An edit ref opens the form screen with its fields; submitting stores the values, which the next load shows.
 * An event is edited from its menu on the ticker; the server's error keeps the form open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FormActivityTest {

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void editFormShowsFieldsAndSubmitStoresValues() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            WriteActivityTest.loginTrainer(main, server);
            Activity form = AppStart.openRef(main, AppStart.parseRef("me/edit"), 4000);
            AppStart.print(form);
            assertTrue(form instanceof FormActivity);
            View root = form.getWindow().getDecorView();
            // The field's text is the assertion message, so a failure shows the address that was
            // actually loaded.
            assertTrue(field(root, "E-Mail").getText().toString(), field(root, "E-Mail").getText().toString().contains("trainer@"));
            field(root, "Name").setText("Trainer Meier");
            find(root, Button.class, "Speichern").performClick();
            // Two seconds of idle cover the request and the form finishing.
            AppStart.idle(2000);
            assertTrue("form closed after submit", form.isFinishing());

            // Reopening loads the form again, so the new name proves the value was stored and not
            // just kept in the old form.
            Activity again = AppStart.openRef(main, AppStart.parseRef("me/edit"), 4000);
            assertEquals("Trainer Meier", field(again.getWindow().getDecorView(), "Name").getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void eventEditedFromItsMenuShowsInTheTicker() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            WriteActivityTest.loginTrainer(main, server);
            Activity ticker = AppStart.openRef(main, AppStart.parseRef("tickers/g1"), 20000);
            // The event's "Abpfiff" label is tapped through its clickable ancestor, which opens
            // that event's menu.
            tap(find(ticker.getWindow().getDecorView(), TextView.class, "Abpfiff"));
            AppStart.idle(800);
            tap(find(ticker.getWindow().getDecorView(), TextView.class, "Bearbeiten"));
            AppStart.idle(1500);
            // The ticker starts the form for a result, which the shadow records; Robolectric does
            // not launch started activities, so the form is built from the recorded intent.
            ShadowActivity.IntentForResult started = shadowOf(ticker).getNextStartedActivityForResult();
            assertEquals(RefHandler.REQUEST_ABSTRACT_EDIT, started.requestCode);
            Activity form = Robolectric.buildActivity(FormActivity.class, started.intent).setup().get();
            AppStart.idle(2000);
            View root = form.getWindow().getDecorView();
            field(root, "Überschrift").setText("Anstoß verschoben");
            // An empty Text field is submitted on purpose, so the form is expected to stay open
            // with an error on that field.
            field(root, "Text").setText("");
            find(root, Button.class, "Speichern").performClick();
            AppStart.idle(2000);
            assertFalse("form stays open", form.isFinishing());
            assertEquals("Bitte einen Text eingeben", String.valueOf(field(root, "Text").getError()));

            // The same form instance is resubmitted once the text is filled in.
            field(root, "Text").setText("Zehn Minuten später.");
            find(root, Button.class, "Speichern").performClick();
            AppStart.idle(2000);
            assertTrue("form closed after submit", form.isFinishing());
            Activity again = AppStart.openRef(main, AppStart.parseRef("tickers/g1"), 20000);
            // The reopened ticker must show the new headline and text together in one event row.
            assertTrue(AppStart.texts(again.getWindow().getDecorView()).contains("Anstoß verschoben | Zehn Minuten später."));
        } finally {
            server.stop();
        }
    }

    /** Taps the view the way a finger does: the nearest view up the tree that takes clicks. */
    private static void tap(View view) {
        // Climbs until a view has click listeners; a label inside a row, for example, ends at the
        // row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static EditText field(View root, String hint) {
        TextInputLayout layout = find(root, TextInputLayout.class, hint);
        // Returns null when no shown layout carries that hint.
        return layout == null ? null : layout.getEditText();
    }

    /** The first shown view of that type whose text (or hint) is the given one. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Only shown views match, so hidden copies are skipped; the search is depth-first and
        // returns the first match in child order.
        if (type.isInstance(view) && view.isShown()) {
            // A TextInputLayout is compared by its hint, because the text of its EditText is the
            // value being edited; any other type is cast to TextView, so type must be a TextView
            // or a TextInputLayout.
            CharSequence shown = view instanceof TextInputLayout ? ((TextInputLayout) view).getHint() : ((android.widget.TextView) view).getText();
            // String.valueOf turns a null text into "null", so views without text never match a
            // real label.
            if (text.equals(String.valueOf(shown))) {
                return type.cast(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Drives the app against a stub server: start the main screen, log in as trainer, open a ref, then
 * walk screens by tapping rows with a given text. choose prints the screen, checks that the row is
 * listed, taps it and launches the intent it produced; field and findButton search the view tree
 * depth-first for a text input by its hint and a button by its label. freshProcess resets the
 * singletons before and after each test so every test starts from a fresh application.
 */
package com.tickaroo.ticker.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.tickaroo.common.amateure.ui.ticker.WriteActivityTest;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.ticker.create.form.TikCreateFormActivity;
import com.tickaroo.tickaroo.amateure.FreshProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * The create ref opens the chooser (club, sportstype group, sportstype) and then the create form with a working submit button;
 * the admin page's create row opens the create form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TikCreateChooseActivityTest {

    @Before
    @After
    public void freshProcess() {
        FreshProcess.reset();
    }

    @Test
    public void chooserListsServersChoicesAndOpensCreateForm() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            WriteActivityTest.loginTrainer(main, server);
            // The "create" ref must open the chooser, and the three choose calls then pick club,
            // sportstype group and sportstype in that order.
            Activity orgs = AppStart.openRef(main, AppStart.parseRef("create"), 20000);
            AppStart.print(orgs);
            assertTrue(orgs instanceof TikCreateChooseActivity);
            Activity groups = choose(orgs, "FC Beispielstadt");
            Activity sports = choose(groups, "Ballsport");
            Activity form = choose(sports, "Fußball");
            assertTrue(form instanceof TikCreateFormActivity);
            AppStart.print(form);
            View root = form.getWindow().getDecorView();
            // The home field is already filled with the chosen club, so only the guest field has
            // to be typed.
            assertEquals("FC Beispielstadt", field(root, "Heim").getText().toString());
            field(root, "Gast").setText("SV Neudorf");
            Button submit = findButton(root, "Anlegen");
            // Checking for a listener first keeps performClick from passing while doing nothing.
            assertTrue("submit button has a click handler", submit.hasOnClickListeners());
            submit.performClick();
            // Two seconds of idling let the create request to the stub server finish; the form is
            // expected to close itself afterwards.
            AppStart.idle(2000);
            assertTrue("create form closed after the ticker was created", form.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void adminRowOpensCreateForm() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            Activity main = AppStart.startMain(20000);
            WriteActivityTest.loginTrainer(main, server);
            // On the admin page, a single row leads straight to the create form, skipping the
            // chooser.
            Activity form = choose(AppStart.openRef(main, AppStart.parseRef("teams/herren/admin"), 20000), "Neuen Liveticker anlegen");
            assertTrue(form instanceof TikCreateFormActivity);
            assertEquals("FC Beispielstadt", field(form.getWindow().getDecorView(), "Heim").getText().toString());
        } finally {
            server.stop();
        }
    }

    /** Shows the screen, clicks the row with that text and returns the screen it starts. */
    private static Activity choose(Activity screen, String row) throws Exception {
        AppStart.print(screen);
        List<String> texts = AppStart.rowTexts(AppStart.openRows(screen.getWindow().getDecorView()));
        assertTrue(texts.toString(), texts.contains(row));
        Intent next = AppStart.tapRow(screen, row);
        assertNotNull("nothing started by " + row, next);
        // The create form is given 3000 ms to launch, any other screen 20000 ms.
        return AppStart.launch(next, next.getComponent().getClassName().equals(TikCreateFormActivity.class.getName()) ? 3000 : 20000);
    }

    private static EditText field(View view, String hint) {
        // String.valueOf turns a null hint into text instead of throwing; the first match in
        // depth-first order wins, and null comes back when no layout carries the hint.
        if (view instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Button findButton(View view, String text) {
        // Labels must match exactly; like field, the first match in depth-first order is returned
        // and null when none matches.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

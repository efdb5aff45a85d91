/*
 * Drives the amateur factory's Rubik screen providers against the stub server through
 * RubikBackend, with one recording proxy as screen presenter for every provider a test starts.
 * start opens a ref and waits for its first answer, which is either a resetScreen or a
 * showFatalError. Actions are then triggered on the provider, and their answers are read back as
 * updateScreen, navigateToRef or showFatalError calls. Live reloads are driven by advancing the
 * main looper's clock, and the server is stopped and restarted to test a failed reload.
 */
package com.tickaroo.rubik.ui.amateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.ITickerEditRef;
import com.tickaroo.rubik.ui.screen.IScreenProvider;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.time.Duration;

/** Rubik's screen providers load a ref's screen from the backend, push action answers, stop, and report errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmateurScreenProviderTest {
    private static final String TEAM = "{\"_type\":\"Tik::ApiModel::TeamHomeRef\",\"url\":\"teams/herren/home\"}";
    private static final String TICKER = "{\"_type\":\"Tik::ApiModel::TickerRef\",\"url\":\"tickers/g2\",\"ticker_id\":\"g2\"}";

    private RubikBackend backend;
    private final RubikBackend.Calls calls = new RubikBackend.Calls();
    /**
     * Shared by all providers a test starts, so its counts add up across them.
     */
    private final IScreenPresenter<IScreen> presenter = calls.as(IScreenPresenter.class);

    @After
    public void close() throws Exception {
        if (backend != null) {
            backend.close();
        }
    }

    @SuppressWarnings("unchecked")
    private IScreenProvider<IScreenPresenter<IScreen>> start(String ref) throws Exception {
        // Counts the answers already recorded, so the wait ends only on a new one even after an
        // earlier provider answered. For example, after one fatal error the second start waits for
        // a total above one.
        int answers = calls.count("resetScreen") + calls.count("showFatalError");
        IScreenProvider<IScreenPresenter<IScreen>> provider = backend.factory().defaultScreenProvider(backend.model(ref, IAbstractRef.class));
        provider.startUpdatingScreen(presenter);
        RubikBackend.waitFor("first answer", () -> calls.count("resetScreen") + calls.count("showFatalError") > answers);
        return provider;
    }

    private IRubikAction action(String id) throws Exception {
        // A menu action with only an id and a title; the id is the only thing that tells these
        // actions apart.
        return backend.model("{\"_type\":\"Tik::ApiModel::RubikMenuAction\",\"_id\":\"" + id + "\",\"title\":\"x\"}", IRubikAction.class);
    }

    @Test
    public void teamRefPushesTheTeamsScreen() throws Exception {
        backend = new RubikBackend(null, null);
        start(TEAM);
        IScreen screen = (IScreen) calls.last("resetScreen");
        assertEquals("1. Herren", screen.getTitle());
        assertTrue(backend.json(screen).contains("SV Musterdorf"));
    }

    @Test
    public void actionAnswersArePushedAsScreenRefOrReload() throws Exception {
        backend = new RubikBackend("trainer@fc-beispielstadt.example", "geheim123");
        // Posted before the screen loads, so the ticker already has rows.
        backend.postEvent("g2", "Ecke");
        IScreenProvider<IScreenPresenter<IScreen>> provider = start(TICKER);
        // Rows are counted before the action, so the goal answer can be checked as exactly one
        // more.
        int goalRows = count(backend.json(calls.last("resetScreen")), "GameEventRow");

        provider.triggerRubikAction(action("goal:home"));
        RubikBackend.waitFor("screen answer", () -> calls.count("updateScreen") == 1);
        assertEquals(goalRows + 1, count(backend.json(calls.last("updateScreen")), "GameEventRow"));
        // The answer shares events with the open screen, so its load-more row would offer events the screen holds.
        assertFalse(backend.json(calls.last("updateScreen")).contains("Ältere Ereignisse laden"));

        provider.triggerRubikAction(action("edit:e6"));
        RubikBackend.waitFor("ref answer", () -> calls.count("navigateToRef") == 1);
        assertTrue(calls.last("navigateToRef") instanceof ITickerEditRef);

        // An action whose answer is empty makes the provider reload, seen as a second
        // updateScreen, without an error.
        provider.triggerRubikAction(action("noop"));
        RubikBackend.waitFor("reload after empty answer", () -> calls.count("updateScreen") == 2);
        assertEquals(0, calls.count("showFatalError"));
    }

    @Test
    public void liveTickerReloadsWhileUpdatingAndStoppingEndsThePushes() throws Exception {
        backend = new RubikBackend(null, null);
        IScreenProvider<IScreenPresenter<IScreen>> provider = start(TICKER);
        backend.postEvent("g2", "Halbzeit in Hügelheim");
        // Advances the main looper's clock by 31 s so that tasks scheduled within that time run
        // without waiting in real time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        RubikBackend.waitFor("live reload", () -> calls.count("updateScreen") == 1);
        assertTrue(backend.json(calls.last("updateScreen")).contains("Halbzeit in Hügelheim"));

        // After stopping, a new event, an action and another 31 s on the clock must bring no
        // update and no new reset; idle keeps the looper running for a second of real time to
        // catch late answers.
        provider.stopUpdatingScreen();
        backend.postEvent("g2", "Wiederanpfiff");
        provider.triggerRubikAction(action("noop"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        RubikBackend.idle(1000);
        assertEquals(1, calls.count("updateScreen"));
        assertEquals(1, calls.count("resetScreen"));
    }

    @Test
    public void liveTickerReloadThatFailsOnceKeepsTheScreenAndReloadsLater() throws Exception {
        backend = new RubikBackend(null, null);
        start(TICKER);
        // With the server down the reload fails, but the screen stays and no fatal error is shown.
        backend.server.stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        RubikBackend.idle(1000);
        assertEquals(0, calls.count("showFatalError"));

        // A new server on the same port and data directory, so the provider's configured URL
        // reaches it again.
        StubServer again = new StubServer(backend.server.port(), Paths.get(System.getProperty("basedir", "."), "stubs", "server", "data")).quiet().start();
        try {
            backend.postEvent("g2", "Halbzeit in Hügelheim");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            RubikBackend.waitFor("live reload after the failed one", () -> calls.count("updateScreen") == 1);
            assertTrue(backend.json(calls.last("updateScreen")).contains("Halbzeit in Hügelheim"));
        } finally {
            again.stop();
        }
    }

    @Test
    public void unknownRefAndRefusedActionReachTheErrorPath() throws Exception {
        backend = new RubikBackend(null, null);
        // An unknown team ends in showFatalError with a non-empty message and no screen.
        start("{\"_type\":\"Tik::ApiModel::TeamHomeRef\",\"url\":\"teams/unbekannt/home\"}");
        assertEquals(0, calls.count("resetScreen"));
        assertFalse(String.valueOf(calls.last("showFatalError")).isEmpty());

        IScreenProvider<IScreenPresenter<IScreen>> ticker = start(TICKER);
        // Without a signed-in user the goal action is refused, reported as a second fatal error
        // with no update.
        ticker.triggerRubikAction(action("goal:home"));
        RubikBackend.waitFor("refused action", () -> calls.count("showFatalError") == 2);
        assertEquals(0, calls.count("updateScreen"));
    }

    /**
     * Counts the matches: split with limit -1 keeps trailing empty parts, so "AxA" split on "A"
     * gives three parts and a count of two. The part is used as a regular expression.
     */
    private static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }
}

/*
 * Checks the push path end to end: two data messages for the same ticker ref are fed to
 * AmateurePushMessagingService, the NotificationManager shadow is read to find one merged
 * notification, and that notification's tap intent is replayed into MainActivity. The reset before
 * and after each test clears process state and the TikNotificationSaver singleton, so a stored
 * message count never leaks between tests. The StubServer is started before MainActivity is built,
 * because routing the ref loads data from it, and it is stopped in finally even when an assertion
 * fails.
 */
package com.tickaroo.common.amateure.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.tickaroo.apimodel.ITickerRef;
import com.tickaroo.common.amateure.ui.MainActivity;
import com.tickaroo.common.amateure.ui.ticker.TickerActivity;
import com.tickaroo.start.AppStart;
import com.tickaroo.stubserver.StubServer;
import com.tickaroo.tickaroo.amateure.FreshProcess;
import com.tickaroo.tiklib.notifications.TikNotificationSaver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.List;

/** An event push becomes a notification on channel "pushes"; tapping it opens MainActivity, which routes the ref and clears the stored messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AmateurePushMessagingServiceTest {

    /**
     * The ticker id "g1" asserted on the tap intent below comes from this ref's ticker_id field.
     */
    private static final String TICKER_REF = "{\"_type\":\"Tik::ApiModel::TickerRef\",\"url\":\"tickers/g1\",\"ticker_id\":\"g1\"}";

    @Before
    @After
    public void freshProcess() throws ReflectiveOperationException {
        FreshProcess.reset();
        // Clearing the static instance field by reflection makes the next
        // TikNotificationSaver.instance(app) call build a new saver, so the messages stored here
        // cannot carry into another test.
        Field saver = TikNotificationSaver.class.getDeclaredField("instance");
        saver.setAccessible(true);
        saver.set(null, null);
    }

    /**
     * Both calls below pass the same ref, which is what lets the service merge them into one
     * notification.
     */
    private static RemoteMessage push(String title, String message) {
        return new RemoteMessage.Builder("exampleclub@fcm.googleapis.com")
                .addData("ref", TICKER_REF).addData("title", title).addData("message", message).build();
    }

    @Test
    public void eventPushShowsNotificationThatOpensTheTickerThroughMainActivity() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            AmateurePushMessagingService service = Robolectric.setupService(AmateurePushMessagingService.class);
            service.onMessageReceived(push("Tor!", "1:0 für den FC Beispielstadt"));
            service.onMessageReceived(push("Tor!", "2:0 für den FC Beispielstadt"));

            Context app = RuntimeEnvironment.getApplication();
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // A second notify with the same id replaces the posted notification, so two pushes for
            // one ref leave a single entry here.
            List<Notification> shown = shadowOf(manager).getAllNotifications();
            assertEquals("two pushes for one ticker share one notification", 1, shown.size());
            Notification notification = shown.get(0);
            assertEquals("pushes", notification.getChannelId());
            assertNotNull(manager.getNotificationChannel("pushes"));
            assertEquals("Tor!", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
            // The text is the message count followed by the new_message_count string, so after the
            // second push it is "2" plus that suffix; the title is the title both pushes share.
            assertEquals("2" + app.getString(com.tickaroo.common.amateure.R.string.new_message_count),
                    String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

            // getSavedIntent unwraps the PendingIntent into the Intent it would fire, so the tap
            // can be replayed without a real click.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
            ITickerRef ref = (ITickerRef) tap.getSerializableExtra(MainActivity.EXTRA_INITIAL_START_REF);
            assertEquals("g1", ref.getTickerId());

            // Building MainActivity with the tap intent simulates opening the notification; the
            // idle gives it time to route the ref before the next started activity is read.
            Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
            AppStart.idle(300);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(TickerActivity.class.getName(), next.getComponent().getClassName());
            // Once MainActivity has handled the tap, the stored notification id for this ref's id
            // and category is expected to be -1.
            assertEquals(-1, TikNotificationSaver.instance(app).getNotifications(
                    AmateurePushMessagingService.Companion.idForRef(ref),
                    AmateurePushMessagingService.Companion.categoryForRef(ref)).getNotificationId());
        } finally {
            server.stop();
        }
    }
}

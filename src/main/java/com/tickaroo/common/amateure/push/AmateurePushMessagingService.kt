/*
 * Turns incoming FCM data messages into Android notifications that open the app at a linked
 * entity. onMessageReceived reads the optional "ref" payload into a ref object, picks the title
 * and message, and hands them to buildNotification. buildNotification stores each message through
 * TikNotificationSaver under the ref's id and category, reads that group back, and shows several
 * stored messages together in one inbox-style notification. Sound and vibration are throttled per
 * ref id through lastSoundMap, which lives only as long as this service instance.
 */
package com.tickaroo.common.amateure.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.ILocationRef
import com.tickaroo.apimodel.IOrganizationRef
import com.tickaroo.apimodel.ITeamRef
import com.tickaroo.apimodel.ITeamTickerSummaryRef
import com.tickaroo.apimodel.ITickerRef
import com.tickaroo.apimodel.ITournamentRef
import com.tickaroo.apimodel.IUrlRef
import com.tickaroo.apimodel.IUserRef
import com.tickaroo.apimodel.android.AbstractRef
import com.tickaroo.apimodel.android.ObjectFactory
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.ui.MainActivity
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.imageloader.common.TikIconPackLoader
import com.tickaroo.pusharoo3.fcm.PusharooFirebaseMessagingService
import com.tickaroo.tiklib.notifications.TikNotificationSaver
import com.tickaroo.tiklib.notifications.model.TikNotification
import com.tickaroo.tiklib.notifications.model.TikNotificationGroup

import java.io.IOException

/**
 * FCM Service receiving our AmateurePush messages.
 */
class AmateurePushMessagingService : PusharooFirebaseMessagingService() {

    /**
     * We save timestamps of the last time a push notification has been shown as "Map" because we want to be able to identify
     * them by the ID of their ref.
     * Using that ID, the sound/vibration on each push will only be made if the last push with the same ID was more than one sec ago.
     * (so we prevent heavy sound/vibrations in case we get a lot of pushes with the same ID)
     */
    private val lastSoundMap: HashMap<String, Long> = HashMap()

    override fun onMessageReceived(message: RemoteMessage) {
        // get ref entity to link as click action
        var ref: IAbstractRef? = null
        // A missing ref, or one that fails to deserialize, leaves ref null; a plain AbstractRef is
        // then passed on so the notification is still shown.
        if (message.data["ref"] != null) {
            try {
                ref = TikModelOperationsConverterFactory
                    .getModelOperations(
                            ObjectFactory(),
                            com.tickaroo.enterprisemodel.android.ObjectFactory()
                    )
                    .deserializeModel(message.data.get("ref"), IAbstractRef::class.java) as IAbstractRef?
            } catch (e: IOException) {
                // Deserialization errors are only logged, so a malformed ref never stops the push
                // from being displayed.
                e.printStackTrace()
            }
        }

        // "title" wins over "headline"; if both are absent the notification has no title and the
        // ticker starts directly with the message.
        val headline: String? = message.data["title"] ?: message.data["headline"]
        val descr: String? =  message.data["message"]
        buildNotification(this, headline, descr, ref ?: AbstractRef(), message.data["icon"])
    }

    private fun buildNotification(c: Context, title: String?, message:String?, ref: IAbstractRef, icon : String?) {
        val saver: TikNotificationSaver = TikNotificationSaver.instance(c)
        val notificationManager: NotificationManager = c.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
        // The returned id serves as both the PendingIntent request code and the notify id, so the
        // click intent and the posted notification stay paired.
        val notificationId: Int = saver.insertNotification(
                message,
                title,
                idForRef(ref),
                categoryForRef(ref))
        // Read after the insert, so the group already contains the message just stored.
        val data: TikNotificationGroup = saver.getNotifications(idForRef(ref), categoryForRef(ref))

        val newIntent: Intent = MainActivity.getStartIntent(c, ref)
        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_CANCEL_CURRENT replaces an earlier PendingIntent with the same request code, so a
        // click opens the ref of the latest push.
        val contentIntent: PendingIntent = PendingIntent.getActivity(c, notificationId, newIntent, PendingIntent.FLAG_CANCEL_CURRENT)



        var img = if (icon != null)   TikIconPackLoader.getInstance().getDrawable(icon, c) else null
        // The icon-pack drawable is cast to BitmapDrawable to get its bitmap; with no icon key, or
        // no drawable loaded, the launcher icon is decoded instead.
        var icon = if (img != null) (img as BitmapDrawable).bitmap else BitmapFactory.decodeResource(c.resources, R.mipmap.ic_launcher)
        // From Android O on, a notification needs a channel; creating the "pushes" channel again
        // on every push does not reset settings the user changed on it.
        var builder = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var importance = NotificationManager.IMPORTANCE_DEFAULT
            var channel = NotificationChannel("pushes", "Alle Pushes", importance)
            channel.description ="Alle Push-Benachrichtigungen dieser App"
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lightColor = Color.GREEN
            notificationManager.createNotificationChannel(channel)
            NotificationCompat.Builder(c, "pushes")
        } else {
            NotificationCompat.Builder(c, "pushes")
        }


        // These settings suit a single message; the ticker reads "title – message" or just the
        // message when there is no title.
        builder.setAutoCancel(true)
                .setTicker((if (title != null) title + " – " else "") + message)
                .setSmallIcon(R.drawable.amateur_push)
                .setLights(Color.GREEN, LED_ON, LED_OFF)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentText(message)

        if (data.notificationId != -1) {
            val msgs: List<TikNotification> = data.notificationList
            // With several stored messages the text becomes count plus suffix, and inbox lines are
            // added from the last list entry back to the first, e.g. three messages give lines
            // msgs[2], msgs[1], msgs[0].
            if (msgs.size > 1) {
                builder.setContentText(msgs.size.toString() + c.resources.getString(R.string.new_message_count))
                        .setContentTitle(title)
                val style: NotificationCompat.InboxStyle = NotificationCompat.InboxStyle()
                        .setBigContentTitle(title)
                for (i in msgs.size - 1 downTo 0) {
                    style.addLine(msgs[i].getMessage())
                }
                style.setSummaryText(msgs.size.toString() + c.resources.getString(R.string.new_message_count))
                builder.setStyle(style)
            }
        }
        val now: Long = System.currentTimeMillis()
        val lastSound: Long? = lastSoundMap[idForRef(ref)]
        // Example for one ref id: pushes at 0 ms and 600 ms, and only the first rings; a third at
        // 1700 ms is compared with 600, since the timestamp is updated even on silent pushes, and
        // 1100 > 1000 so it rings.
        if (lastSound == null || now - lastSound > SOUND_VIBRATE_PAUSE) {
            builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        }
        lastSoundMap[idForRef(ref)] = now
        builder.setContentIntent(contentIntent)
        notificationManager.notify(notificationId, builder.build())
    }

    companion object {
        /**
         * Milliseconds; the LED on and off times below are milliseconds too, as setLights expects.
         */
        private val SOUND_VIBRATE_PAUSE: Int = 1000
        private val LED_ON: Int = 1800

        private val LED_OFF: Int = 3500

        /**
         * Returns the id of the first matching ref interface in this order; a ref matching none
         * gets "default", so all such pushes share one group.
         */
        fun idForRef(ref: IAbstractRef): String {
            if (ref is IUserRef) return ref.getUserId() else if (ref is ITeamRef) return ref.getTeamId() else if (ref is ILocationRef) return ref.getLocationId() else if (ref is ITournamentRef) return ref.getTournamentId() else if (ref is IOrganizationRef) return ref.getOrganizationId() else if (ref is ITickerRef) return ref.getTickerId() else if (ref is ITeamTickerSummaryRef) return ref.getTickerSummaryId() else if (ref is IUrlRef) return ref.getUrl()
            return "default"
        }

        /**
         * Category codes stored with each notification; together with idForRef they form the key a
         * notification group is saved and looked up by.
         */
        private val CATEGORY_USER: Int = 1
        private val CATEGORY_TEAM: Int = 2
        private val CATEGORY_LOCATION: Int = 3
        private val CATEGORY_TOURNAMENT: Int = 4
        private val CATEGORY_ORGANIZATION: Int = 5
        private val CATEGORY_TICKER: Int = 6
        private val CATEGORY_TICKER_SUMMARY: Int = 7
        private val CATEGORY_WEB: Int = 8
        private val CATEGORY_DEFAULT: Int = 999

        /**
         * Checks the interfaces in the same order as idForRef, so id and category always come from
         * the same type.
         */
        fun categoryForRef(ref: IAbstractRef): Int {
            if (ref is IUserRef) return CATEGORY_USER else if (ref is ITeamRef) return CATEGORY_TEAM else if (ref is ILocationRef) return CATEGORY_LOCATION else if (ref is ITournamentRef) return CATEGORY_TOURNAMENT else if (ref is IOrganizationRef) return CATEGORY_ORGANIZATION else if (ref is ITickerRef) return CATEGORY_TICKER else if (ref is ITeamTickerSummaryRef) return CATEGORY_TICKER_SUMMARY else if (ref is IUrlRef) return CATEGORY_WEB
            return CATEGORY_DEFAULT
        }
    }
}

/*
 * Shows a local notification for each incoming Firebase message that carries a notification
 * payload, and then hands the message to the superclass handler. When the payload is missing, it
 * is rebuilt from the raw data bundle if that bundle describes a notification. The builder gets
 * the title, body, an intent that opens MainActivity and, when an image URL is present, a
 * downloaded picture. On O and later it also gets a high-importance channel. Each message is
 * posted under a random id. displayPush only logs.
 */
package dortavio.nativeapp.texasholdem.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import app.push.model.PushNotif
import app.push.service.PushMessagingService
import dortavio.nativeapp.texasholdem.R
import dortavio.nativeapp.texasholdem.activities.MainActivity
import java.io.InputStream
import java.net.URL
import java.util.Random
import s.c.b.c

class PWAFcmMessagingService : PushMessagingService(), c {
    override fun a(): s.c.b.a_2 = q.l0.a_2.a()

    /**
     * Only logs; the notification this class shows is built in onMessageReceived instead.
     */
    override fun displayPush(context: Context, pushNotif: PushNotif, pushId: String) {
        Log.d(tag, "showing push notification")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(tag, "pushnotif received")

        // The notification is built from the bundle only when it is absent, so an existing one is
        // never replaced. If both checks fail, nothing is shown below.
        if (remoteMessage.notification == null) {
            if (NotificationParams.isNotification(remoteMessage.bundle)) {
                // Rebuilding the payload from the bundle lets the code below read title, body and
                // image URL the same way for both kinds of message.
                remoteMessage.notification = RemoteMessage.Notification(NotificationParams(remoteMessage.bundle), null)
            }
        }
            // Declared outside the image block so that block can assign it; it stays null when
            // there is no image URL or the download fails early.
            var mBitmap: Bitmap? = null
            // Get data from the notification
            remoteMessage.notification?.let {notification ->

                try {
                    // Any other exception in this block skips notify entirely, and only the stack
                    // trace is printed.
                    val notificationManager = getSystemService(
                        NOTIFICATION_SERVICE) as NotificationManager

                    // The channel id given here is the one created and set further down for O and
                    // later; on earlier releases NotificationCompat does not use it.
                    val builder = NotificationCompat.Builder(this, "firebasePush")
                    builder.setAutoCancel(true)
                    builder.setContentTitle(notification.title)
                    builder.setContentText(notification.body ?: "")

                    builder.setSmallIcon(R.mipmap.ic_launcher)
                    // Tapping opens MainActivity; with request code 0 and the same intent, every
                    // notification gets the same PendingIntent.
                    builder.setContentIntent(PendingIntent.getActivity(
                        this,
                        0,
                        Intent(this, MainActivity::class.java),
                        0
                    ))

                    // Load the notification image and show it as large icon and big picture
                    notification.imageUrl?.let {
                        // A failed download leaves the notification without its picture.
                        try {
                            val im = Uri.parse(it).toString()
                            // The download runs synchronously before notify, so the notification
                            // is posted only after the image is fetched or the attempt fails.
                            val urlConnection = URL(im).openConnection()
                            val inputStream: InputStream = urlConnection
                                .getInputStream()
                            // `use` closes the stream after decoding; decodeStream returns null
                            // for data it cannot decode, and that null then goes to both setters.
                            mBitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }

                            builder.setLargeIcon(mBitmap)

                            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                            bigPictureStyle.bigPicture(mBitmap)
                            // Clearing the big large icon hides the large icon while expanded, so
                            // the picture is not shown twice.
                            bigPictureStyle.bigLargeIcon(null)

                            builder.setStyle(bigPictureStyle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    builder.setGroup("firebasePush")
                    // 1 is NotificationCompat.PRIORITY_HIGH, which only counts before O; from O
                    // on, the channel importance set below decides instead.
                    builder.setPriority(1)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelName = "firebasePush"
                        val channelDescription = "firebasePush"
                        val channelImportance = NotificationManager.IMPORTANCE_HIGH
                        // The same string serves as both id and name. Creating a channel that
                        // already exists does not change its importance, so the importance set the
                        // first time stays in effect.
                        val notificationChannel = NotificationChannel(channelName, channelDescription, channelImportance).apply {
                            // Configure the notification channel.
                            enableLights(true)
                            enableVibration(true)
                        }
                        notificationManager.createNotificationChannel(notificationChannel)
                        builder.setChannelId("firebasePush")
                    }

                    // A random id means each message adds a new notification instead of replacing
                    // the last one; the shared group key keeps them together.
                    val notification_id = Random().nextInt()
                    notificationManager.notify(notification_id, builder.build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // Runs after local handling, including when no notification was built, so the superclass
        // sees every message.
        super.onMessageReceived(remoteMessage)
    }

    companion object {
        val tag get() = PWAFcmMessagingService::class.java.simpleName!!
    }
}

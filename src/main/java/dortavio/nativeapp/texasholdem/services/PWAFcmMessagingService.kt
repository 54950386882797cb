package dortavio.nativeapp.texasholdem.services

import a.g.c.l.b_2
import a.g.c.l.n_2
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
import app.push.model.PushNotif
import app.push.service.PushMessagingService
import dortavio.nativeapp.texasholdem.R
import dortavio.nativeapp.texasholdem.activities.MainActivity
import i.h.e.g
import i.h.e.i_2
import java.io.InputStream
import java.net.URL
import java.util.Random
import s.c.b.c

class PWAFcmMessagingService : PushMessagingService(), c {
    override fun a(): s.c.b.a_2 = q.l0.a_2.a()

    /**
     * Only logs; no notification is posted from this override.
     */
    override fun displayPush(context: Context, pushNotif: PushNotif, pushId: String) {
        Log.d(tag, "showing push notification")
    }

    override fun onMessageReceived(remoteMessage: b_2) {

        Log.d(tag, "pushnotif received")

        // h is built from f only when h is absent, so an existing h is never replaced. If both
        // checks fail, nothing is shown below.
        if (remoteMessage.h == null) {
            if (n_2.a(remoteMessage.f)) {
                remoteMessage.h = b_2.a_2(n_2(remoteMessage.f), null)
            }
        }
            var mBitmap: Bitmap? = null
            // Get data from the notification
            remoteMessage.h?.let {notification ->

                try {
                    // Any other exception in this block skips notify entirely, and only the stack
                    // trace is printed.
                    val notificationManager = getSystemService(
                        NOTIFICATION_SERVICE) as NotificationManager

                    val buidler = i_2(this, "firebasePush")
                    buidler.a(true)
                    buidler.b(notification.a)
                    buidler.a(notification.b ?: "")

                    buidler.O.icon = R.mipmap.ic_launcher
                    // Every push uses request code 0 and the same Intent, so all notifications
                    // share one PendingIntent that opens MainActivity.
                    buidler.f = PendingIntent.getActivity(
                        this,
                        0,
                        Intent(this, MainActivity::class.java),
                        0
                    )

                    // Load the notification image and show it as large icon and big picture
                    notification.c?.let {
                        // A failed download leaves the notification without its picture.
                        try {
                            val im = Uri.parse(it).toString()
                            val urlConnection = URL(im).openConnection()
                            val inputStream: InputStream = urlConnection
                                .getInputStream()
                            // decodeStream returns null for data it cannot decode, and mBitmap is
                            // then passed on as null.
                            mBitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }

                            buidler.a(mBitmap)

                            val s_bigPictureStyle = g()
                            s_bigPictureStyle.e = mBitmap
                            s_bigPictureStyle.f = null
                            s_bigPictureStyle.g = true

                            buidler.a(s_bigPictureStyle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    buidler.u = "firebasePush"
                    buidler.l = 1
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelName = "firebasePush"
                        val channelDescription = "firebasePush"
                        val channelImportance = NotificationManager.IMPORTANCE_HIGH
                        // The first argument is the channel id and must match the id set at 94;
                        // the second is the name users see. Creating a channel that already exists
                        // leaves its importance unchanged.
                        val notificationChannel = NotificationChannel(channelName, channelDescription, channelImportance).apply {
                            // Configure the notification channel.
                            enableLights(true)
                            enableVibration(true)
                        }
                        notificationManager.createNotificationChannel(notificationChannel)
                        buidler.I = "firebasePush"
                    }

                    // A random id keeps each push as its own notification instead of replacing the
                    // last one. The id is not kept, so the notification cannot later be cancelled
                    // by id.
                    val notification_id = Random().nextInt()
                    notificationManager.notify(notification_id, buidler.a())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // This runs whether or not a notification was posted.
        super.onMessageReceived(remoteMessage)
    }

    companion object {
        val tag get() = PWAFcmMessagingService::class.java.simpleName!!
    }
}

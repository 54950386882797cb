/*
 * Manages push notifications for the whole process: the companion holds one PushManager and the
 * shared user credentials, version name and FCM token. Every entry point first runs initialize,
 * directly or through getInstance. The first call builds the instance with Gson, an OkHttp client,
 * the AppDatabase and a Retrofit PushApi service. register stores the credentials and queues
 * RegistrationWorker, and reinitialize repeats that from stored credentials when the library is
 * enabled. Pushes are recorded and looked up in the database by pushId and source, and displayPush
 * stores and posts them, handing each dismissal at endAt to NotificationKillerWorker.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import gameplay.casinomobile.pushlibrary.BuildConfig
import gameplay.casinomobile.pushlibrary.push.data.local.AppDatabase
import gameplay.casinomobile.pushlibrary.push.data.local.PushCreds.INSTANCE as PushCreds
import gameplay.casinomobile.pushlibrary.push.data.local.SchwansteinConfig.INSTANCE as SchwansteinConfig
import gameplay.casinomobile.pushlibrary.push.services.NotificationKillerJobIntentService
import gameplay.casinomobile.pushlibrary.push.services.NotificationKillerWorker
import gameplay.casinomobile.pushlibrary.push.services.RegistrationWorker
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import i.t.e
import app.push.api.PushApi
import lib.app.core.push.data.entity.PushEntity
import app.push.model.PushNotif
import lib.app.core.push.data.entity.PushNotifEntity
import ping.network.ConnectivityInterceptor
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PushManager {

    companion object {
        /** Java callers reach the companion as PushManager.companion. */
        @JvmField val companion = this
        /**
         * Goes into every User-Agent header, and stays empty until an initialize call passes a
         * non-empty value.
         */
        var versionName = ""
        /**
         * The single shared instance, set only by initialize, and only on the first call.
         */
        var instance: PushManager? = null

        /**
         * The seven credential fields below are written by register and read back by reinitialize,
         * which reloads all of them from PushCreds if any is null.
         */
        var operatorId: String? = null

        var userId: String? = null

        var username: String? = null

        var riskId: String? = null

        var currency: String? = null

        var language: String? = null

        var token: String? = null
        val tag: String
            get() = PushManager.defaultTag()

        fun defaultTag(): String {
            return "a"
        }

            /**
             * Uses a null url, so when an instance has to be created here its base url comes from
             * the stored config; the `!!` cannot fail because initialize has just set instance.
             */
            fun getInstance(context: Context): PushManager {
                PushManager.Companion.initialize(context, null, "")
                return instance!!
            }

            fun initialize(context: Context, url: String?, versionName: String) {

                // Only the first call builds the instance, so a url passed to a later call is
                // ignored.
                if (instance == null) {
                    val pushManager = PushManager()
                    pushManager.init(context, url)
                    instance = pushManager
                }

                // getInstance and register pass "", which keeps any version name set earlier
                // instead of clearing it.
                if (!versionName.isEmpty()) {
                    PushManager.versionName = versionName
                }
            }

            fun register(
                context: Context,
                operatorId: String, userId: String, username: String,
                riskId: String, currency: String, language: String, token: String
            ) {
                // The values are stored before the work is queued, so a later reinitialize can
                // register again without going back to PushCreds.
                PushManager.operatorId = operatorId
                PushManager.userId = userId
                PushManager.username = username
                PushManager.riskId = riskId
                PushManager.currency = currency
                PushManager.language = language
                PushManager.token = token
                // Makes sure the instance, and with it the HTTP client and database, exists before
                // the worker is queued.
                PushManager.Companion.initialize(context, null, "")
                val workManager = WorkManager.getInstance()
                val requestBuilder = OneTimeWorkRequest.Builder(RegistrationWorker::class.java)
                // The seven values go to the worker as its input data, so the subscription runs in
                // the background through WorkManager and not on the caller's thread.
                requestBuilder.setInputData(
                    RegistrationWorker.buildSubscribeData(
                        operatorId, userId, username, riskId, currency, language, token
                    )
                )
                workManager.enqueue(requestBuilder.build())
            }

            fun reset(tag: String?) {
                PushManager.resetStatic(tag)
            }

            fun resetStatic(tag: String?) {
                saveFcmToken(tag)
            }

            fun insertPushNotif(context: Context, pushNotif: PushNotif, pushId: String) {
                try {
                    // The arguments are positional, so their order has to match the
                    // PushNotifEntity constructor.
                    val notificationEntity = PushNotifEntity(
                        pushId, pushNotif.operatorId, pushNotif.currency, pushNotif.language, pushNotif.title, pushNotif.subject,
                        pushNotif.message, pushNotif.endAt, pushNotif.deepLink, pushNotif.rGroup, pushNotif.notifType,
                        pushNotif.startAt, pushNotif.imageUrl
                    )
                    // The safe calls skip the insert when there is no database, and the empty
                    // catch drops any failure silently, so a push is still posted even when it
                    // could not be stored.
                    PushManager.getInstance(context)
                        .database
                        ?.pushNotifDao()
                        ?.addNotification(notificationEntity)
                } catch (exception: Exception) {
                }

            }

            /**
             * This is true only if pushId was recorded from a source other than source. A null
             * database or any exception gives false.
             */
            fun hasReceivedPush(context: Context, pushId: String, source: String): Boolean {
                try {
                    val push: PushEntity? = PushManager.getInstance(context)
                        .database
                        ?.pushDao()
                    ?.getPushNotification(pushId, source)

                    Log.d(tag, "push received " + push)
                    return push != null
                } catch (exception: Exception) {
                    Log.d(defaultTag(), "exception: " + exception)
                    return false
                }

            }

            /**
             * Stores a PushEntity for the pushId and source pair with its flag set to true; a
             * failure is only logged, so the caller is never told it failed.
             */
            fun markPushReceived(context: Context, pushId: String, source: String) {
                try {
                    PushManager.getInstance(context)
                        .database
                        ?.pushDao()
                        ?.addPushNotification(PushEntity(pushId, source, true))
                    Log.d(tag, "push $pushId received")
                } catch (exception: Exception) {
                    Log.d(defaultTag(), "exception: $exception")
                }

            }

            /** The FCM token last handed out (new token or token lookup). */
            var fcmToken: String? = null

            fun saveFcmToken(token: String?) {
                fcmToken = token
            }

            /**
             * saveToken, isPushRecorded and recordPush are plain aliases that pass straight
             * through to saveFcmToken, hasReceivedPush and markPushReceived.
             */
            fun saveToken(token: String) = saveFcmToken(token)

            fun isPushRecorded(context: Context, pushId: String, source: String) = hasReceivedPush(context, pushId, source)

            fun recordPush(context: Context, pushId: String, source: String) = markPushReceived(context, pushId, source)

            /**
             * Stores the push and posts its notification (tag pushId, id pushId.hashCode()); a push
             * with an end (endAt, epoch ms) gets its dismissal scheduled then.
             */
            fun displayPush(context: Context, pushNotif: PushNotif, pushId: String) {
                insertPushNotif(context, pushNotif, pushId)
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from Android O; creating the "push" channel again with the
                // same values does nothing, so running this on every push is harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manager.createNotificationChannel(NotificationChannel("push", "push", NotificationManager.IMPORTANCE_HIGH))
                }
                // When the package has no launcher activity, an empty Intent is used so the
                // builder still gets a content intent.
                val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
                val builder = NotificationCompat.Builder(context, "push")
                    .setSmallIcon(context.applicationInfo.icon)
                    .setContentTitle(pushNotif.title ?: pushNotif.subject)
                    .setContentText(pushNotif.message)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                // endAt is kept in the notification's extras so restartAlarm can read it back
                // later from the posted notification alone.
                builder.extras.putLong("endAt", pushNotif.endAt)
                // The tag plus id pair identifies the notification, so a second push with the same
                // pushId replaces the first instead of adding another.
                manager.notify(pushId, pushId.hashCode(), builder.build())
                if (pushNotif.endAt > 0) {
                    scheduleDismiss(context, pushNotif.endAt, pushId, pushId.hashCode())
                }
            }

            /** Has NotificationKillerWorker set the alarm that dismisses the notification at endAt. */
            private fun scheduleDismiss(context: Context, endAt: Long, pushTag: String?, pushId: Int) {
                val data = Data.Builder()
                    .putString("action", NotificationKillerJobIntentService.scheduleDismissAction)
                    .putLong("endAt", endAt).putString("pushTag", pushTag).putInt("pushId", pushId).build()
                WorkManager.getInstance(context)
                    .enqueue(OneTimeWorkRequest.Builder(NotificationKillerWorker::class.java).setInputData(data).build())
            }
        }

    /**
     * Set by initRetrofit; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pushNotifService: PushApi

    private var retrofit: Retrofit? = null

    lateinit var gson: Gson

    /**
     * Both Firebase handles are fetched when the instance is built; firebaseApp just returns
     * instanceId.
     */
    var firebaseMessaging: FirebaseMessaging? = FirebaseMessaging.getInstance()

    var instanceId: FirebaseInstanceId? = FirebaseInstanceId.getInstance()

    val firebaseApp: FirebaseInstanceId?
        get() = instanceId

    private var database: AppDatabase? = null

    private var httpClient: OkHttpClient? = null

    private val userAgentInterceptor =  UserAgentInterceptor()

    fun init(context: Context, url: String?) {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        gsonBuilder.setPrettyPrinting()
        gson = gsonBuilder.create()
        // Interceptors run in the order they are added, so the logging interceptor, added last,
        // sees the request after its User-Agent has been replaced.
        if (this.httpClient == null) {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(userAgentInterceptor)
            builder.readTimeout(60L, TimeUnit.SECONDS)
            builder.writeTimeout(60L, TimeUnit.SECONDS)
            builder.addInterceptor(ConnectivityInterceptor(context))
            val loggingInterceptor = HttpLoggingInterceptor()
            // In debug builds whole request and response bodies are logged; in other builds
            // nothing is.
            loggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(loggingInterceptor)
            this.httpClient = builder.build()
        }

        if (database == null) {
            val databaseBuilder = e.a(
                context.applicationContext,
                AppDatabase::class.java,
                "room-db"
            )
            databaseBuilder.g = true
            databaseBuilder.i_4 = false
            database = databaseBuilder.b()
        }

        // Runs after gson and httpClient are set, because initRetrofit uses both.
        initRetrofit(url)
    }

    fun requireContext(context: Context) {}

    fun initRetrofit(url: String?) {
        val builder = Retrofit.Builder()
        val converterFactory = GsonConverterFactory.create(gson)
        Objects.requireNonNull(converterFactory, "factory == null")
        builder.converterFactories().add(converterFactory)

        // A given url is stored in the config, otherwise the stored one is used
        builder.baseUrl(if (url == null) SchwansteinConfig.pushUrl else url.also {
            SchwansteinConfig.setPushUrl(
                it
            )
        })
        builder.client(httpClient)
        retrofit = builder.build()
        // retrofit was assigned on the line above, so the `!!` cannot fail at this point.
        pushNotifService = retrofit?.create(PushApi::class.java)!!
    }

    fun reinitialize(context: Context) {
        try {
            val enabled = SchwansteinConfig.getLibEnabled()
            // A null flag counts as disabled, so nothing is rebuilt or registered.
            if (enabled == null || !enabled) {
                return
            }

            Log.d(tag, "reinitializing -- library is enabled")
            // Passing null rebuilds the service from the url saved in the config.
            initRetrofit(null)
            val credentials = arrayOf<String?>(
                operatorId,
                userId,
                username,
                riskId,
                currency,
                language,
                token
            )
            val missingCredentials = ArrayList<String?>()
            for (credential in credentials) {
                if (credential == null) {
                    missingCredentials.add(credential)
                }
            }

            // Any missing value reloads all credentials from the stored ones
            if (missingCredentials.size > 0) {
                operatorId = PushCreds.getOperatorId()
                userId = PushCreds.getId()
                username = PushCreds.getUsername()
                riskId = PushCreds.getRGroup()
                currency = PushCreds.getCurrency()
                language = PushCreds.getLanguage()
                token = PushCreds.getSessionToken()
            }

            // A null operatorId becomes "", while any other credential that is still null throws
            // at its `!!`; the catch below only logs that, and no registration is queued.
            PushManager.register(
                context,
                operatorId.orEmpty(),
                userId!!,
                username!!,
                riskId!!,
                currency!!,
                language!!,
                token!!
            )
        } catch (exception: Exception) {
            Log.d(tag, "reinitialize failed: $exception")
        }

    }

    fun release() {}

    /**
     * Sets again the dismissal alarms of the posted pushes that have an end (an update or restart
     * drops the app's alarms).
     */
    fun restartAlarm(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only notifications still showing are visited, so a push the user has already dismissed
        // gets no new alarm.
        for (posted in manager.activeNotifications) {
            // getLong returns 0 when the key is missing, so notifications posted without an endAt,
            // including ones not posted by displayPush, fail the check below and are skipped.
            val endAt = posted.notification.extras.getLong("endAt")
            if (endAt > 0) {
                scheduleDismiss(context, endAt, posted.tag, posted.id)
            }
        }
    }

    fun getPushNotifService(): PushApi {
        return pushNotifService
    }

    private class UserAgentInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The header reads Android-release-model-versionName; while versionName is still empty
            // it ends with a trailing hyphen.
            val userAgent = StringBuilder()
                .append("Android-")
                .append(Build.VERSION.RELEASE)
                .append('-')
                .append(Build.MODEL)
                .append('-')
                .append(PushManager.versionName)
                .toString()
            Log.d(PushManager.tag, "overriding useragent with $userAgent")
            val requestBuilder = request.newBuilder()
            requestBuilder.header("User-Agent", userAgent)
            // Copies the original method and body onto the rebuilt request, so only the User-Agent
            // header differs from it.
            requestBuilder.method(request.method, request.body)
            return chain.proceed(requestBuilder.build())
        }
    }


}

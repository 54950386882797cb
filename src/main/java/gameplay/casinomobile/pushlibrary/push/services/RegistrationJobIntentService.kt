/*
 * Runs push registration work off the main thread. onHandleWork picks a path by intent action and,
 * for ACTION_SUBSCRIBE, stores the lowercased risk group, currency and language on the service
 * before starting the token check. Both check methods run an r_2 step in the background, then on
 * the UI thread fetch the Firebase instance token, hand it to PushManager.reset, and only then run
 * a topic step: resetTopicSubscriptions after a login subscribe, subscribeToAllChannel otherwise.
 * Each topic step runs in the background again and, on its first exception, restarts its own chain
 * with force true, guarded by the shared retried flag.
 */
package gameplay.casinomobile.pushlibrary.push.services

import a.g.a.a.d.n.r_2
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.google.android.gms.tasks.OnCompleteListener
import gameplay.casinomobile.pushlibrary.BuildConfig
import app.network.PushManager
import gameplay.casinomobile.pushlibrary.push.data.local.FCMState
import app.push.service.FcmSubscribeListener
import app.push.service.PushyRegisterLambda
import app.push.service.PushyRetryLambda
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import app.push.service.FcmTopicJobCallback
import java.util.concurrent.atomic.AtomicBoolean

class RegistrationJobIntentService : JobIntentService() {

    /**
     * Set only on the ACTION_SUBSCRIBE path and read by resetTopicSubscriptions to build topic
     * names; a missing extra stays null and is concatenated as the text "null".
     */
    var riskGroup: String? = null
    var currency: String? = null
    var language: String? = null

    /** Set by the first failed subscription of a work item: the registration is started again once, not on every failure. */
    private val retried = AtomicBoolean()

    /** checkPushyToken's background step: Pushy token, then FCM token and topic reset. */
    class TokenLookupLambda(@JvmField val outer: RegistrationJobIntentService) : (AnkoAsyncContext<RegistrationJobIntentService>) -> Unit {
        // weakRef.get() is null once the service is gone; lookUpPushyToken catches any exception,
        // so the UI step is still reached.
        override fun invoke(context: AnkoAsyncContext<RegistrationJobIntentService>) {
            lookUpPushyToken(context.weakRef.get(), false)
            context.uiThread { PushyRegisterLambda(this, context).invoke(it) }
        }
    }

    /** forceCheckPushyToken's background step: new Pushy token, then FCM token and the "all" topic. */
    class ForceTokenLookupLambda(@JvmField val outer: RegistrationJobIntentService) : (AnkoAsyncContext<RegistrationJobIntentService>) -> Unit {
        override fun invoke(context: AnkoAsyncContext<RegistrationJobIntentService>) {
            lookUpPushyToken(context.weakRef.get(), true)
            context.uiThread { PushyRetryLambda(this, context).invoke(it) }
        }
    }


    override fun onHandleWork(intent: Intent) {
        // Cleared per work item, so each item gets one retry.
        retried.set(false)
        when (intent.action) {
            ACTION_SUBSCRIBE_NO_LOGIN -> {
                Log.d(LOG_TAG, "starting pushy service")
                forceCheckPushyToken(false)
            }
            ACTION_SUBSCRIBE -> {
                Log.d(LOG_TAG, "starting pushy service.")
                val operatorId = intent.getStringExtra("operatorId")
                val userId = intent.getStringExtra("userId")
                val username = intent.getStringExtra("username")
                riskGroup = intent.getStringExtra("rGroup")?.toLowerCase()
                currency = intent.getStringExtra("currency")?.toLowerCase()
                language = intent.getStringExtra("language")?.toLowerCase()
                val deviceToken = intent.getStringExtra("token")
                checkPushyToken(false)
            }
        }
    }

    fun checkPushyToken(force: Boolean) {
        doAsync {
            val context = weakRef.get()
            Log.d(LOG_TAG, "trying to get token")
            try {
                // If r_2.g reports true and force is false, the r_2.c value is only logged;
                // otherwise r_2.k is called. An exception here is only logged and does not stop
                // the FCM step below.
                if (r_2.g(context) && !force) {
                    Log.d(LOG_TAG, "pushy already registered. token: ${r_2.c(context).a}")
                } else {
                    val deviceToken = r_2.k(context)
                    Log.d(LOG_TAG, "pushy token: $deviceToken")
                }
            } catch (e: Exception) {
                Log.d(LOG_TAG, "pushy not registered. error: $e")
            }

            // Registers the FCM token, then resets the topic subscriptions
            uiThread {
                // Anko's uiThread skips this block when the weak reference has already been
                // cleared.
                registerFcmToken(weakRef.get()) {
                    resetTopicSubscriptions(weakRef.get())
                }
            }
        }
    }

    /**
     * Same as checkPushyToken except for the callback; force still picks the r_2 branch despite
     * the method name.
     */
    fun forceCheckPushyToken(force: Boolean) {
        doAsync {
            val context = weakRef.get()
            Log.d(LOG_TAG, "trying to get token")
            try {
                if (r_2.g(context) && !force) {
                    Log.d(LOG_TAG, "pushy already registered. token: ${r_2.c(context).a}")
                } else {
                    val deviceToken = r_2.k(context)
                    Log.d(LOG_TAG, "pushy token: $deviceToken")
                }
            } catch (e: Exception) {
                Log.d(LOG_TAG, "pushy not registered. error: $e")
            }

            // Registers the FCM token, then subscribes to the "all" channel only
            uiThread {
                registerFcmToken(weakRef.get()) {
                    subscribeToAllChannel(weakRef.get())
                }
            }
        }
    }

    /**
     * When context is non-null, callback runs exactly once: after the instance-id task finishes,
     * whether it succeeded or failed, or at once if firebaseApp or instanceId is null. A null
     * context skips the callback, so no topic step follows.
     */
    private fun registerFcmToken(context: Context?, callback: () -> Unit) {
        context?.let {
            Log.d(LOG_TAG, "registering fcm token")

            PushManager.getInstance(context).firebaseApp?.instanceId?.addOnCompleteListener(
                    OnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val token = task.result?.token
                            // token is null if the task result is null, and that null is passed
                            // on.
                            PushManager.reset(token)
                            Log.d(LOG_TAG, "registered fcm token: $token")
                        } else {
                            Log.d(LOG_TAG, "fcm task failed: ${task.exception}")
                        }

                        callback()
                    }
            ) ?: apply {
                callback()
                Log.d(LOG_TAG, "fcm registration failed instance id is null")
            }
        } ?: apply {
            Log.d(LOG_TAG, "fcm registration failed context is null")
        }
    }

    /**
     * New topics are "all", one name per NOTIF_TYPES entry with the user's language and currency,
     * and one for the risk group. With types promo and news, en, usd and risk group vip, that
     * gives all, public_promo_en_usd, public_news_en_usd and public_vip_en_usd. The removal list
     * holds "all" plus, for every LANGS × CURRENCIES pair, one name per NOTIF_TYPES and
     * RISK_GROUPS entry: 2 languages, 3 currencies, 2 types and 4 groups give 1 + 6 × 6 = 37.
     */
    fun resetTopicSubscriptions(context: RegistrationJobIntentService?) {
        doAsync {
            try {
                val unsubscribeTopics = arrayListOf<String>()
                val newSubscribeTopics = arrayListOf<String>()

                unsubscribeTopics.add("all")
                newSubscribeTopics.add("all")

                //FCM
                val firebaseAdmin = context?.let { PushManager.getInstance(it).firebaseMessaging }

                for (topic in BuildConfig.NOTIF_TYPES) {
                    newSubscribeTopics.add("public_" + topic + "_" + context?.language + "_" + context?.currency)
                }

                newSubscribeTopics.add("public_" + context?.riskGroup + "_" + context?.language + "_" + context?.currency)

                for (lang in BuildConfig.LANGS) {
                    for (curr in BuildConfig.CURRENCIES) {
                        for (chan in BuildConfig.NOTIF_TYPES) {
                            unsubscribeTopics.add("public_" + chan + "_" + lang + "_" + curr)
                        }

                        for (cat in BuildConfig.RISK_GROUPS) {
                            unsubscribeTopics.add("public_" + cat + "_" + lang + "_" + curr)
                        }
                    }
                }

                //PUSHY
                Log.d(LOG_TAG, "unsubscribing to ${unsubscribeTopics.size} topics")
                // The removal list is passed before the new list, and "all" sits in both.
                r_2.b(unsubscribeTopics.toTypedArray(), context)

                //FCM
                val subscribedTopics = FCMState.topics.toList()
                for (topic in subscribedTopics) {
                    // A null firebaseAdmin skips every FCM call silently. The first callback
                    // argument is 0 here and 1 for subscriptions.
                    firebaseAdmin?.unsubscribeFromTopic(topic)?.addOnCompleteListener(FcmTopicJobCallback(0, topic))
                }

                Log.d(LOG_TAG, "subscribing to ${newSubscribeTopics.size} topics")
                r_2.a(newSubscribeTopics.toTypedArray(), context)

                //FCM
                for (topic in newSubscribeTopics) {
                    // These tasks are not awaited. Their failures are reported to the callbacks
                    // and never reach the catch block below.
                    firebaseAdmin?.subscribeToTopic(topic)?.addOnCompleteListener(FcmTopicJobCallback(1, topic))
                }

                for (topic in newSubscribeTopics) {
                    // Logged once the requests have been issued, before any has completed.
                    Log.d(LOG_TAG, "subscribed to " + topic)
                }

                Log.d(LOG_TAG, "subscribed to channels successfully.")
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.d(LOG_TAG, "unable to subscribe to channels")
                // The first failure retries with force true, so a new token is requested and the
                // whole registration runs again; later ones only log.
                if (retried.compareAndSet(false, true)) checkPushyToken(true)
            }
        }
    }


    /**
     * Only "all" is added here and nothing is removed. With a null context, r_2.a still receives
     * null, and only the FCM call is skipped.
     */
    fun subscribeToAllChannel(context: RegistrationJobIntentService?) {
        doAsync {
            try {
                val topics = arrayListOf("all")
                r_2.a(topics.toTypedArray(), context)

                context?.let {
                    PushManager.getInstance(it).firebaseMessaging?.subscribeToTopic("all")?.addOnCompleteListener(FcmSubscribeListener.INSTANCE)
                }

                Log.d(LOG_TAG, "subscribed to \"all\" channel")
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.d(LOG_TAG, "unable to subscribe to channels")
                // The first failure retries with force true, which takes the token-request branch
                // and ends back in this method; later ones only log.
                if (retried.compareAndSet(false, true)) forceCheckPushyToken(true)
            }
        }
    }

    companion object {
        /**
         * simpleName gives "RegistrationJobIntentService"; TAG is the same value.
         */
        @JvmField val LOG_TAG = RegistrationJobIntentService::class.java.simpleName
        @JvmField val TAG = LOG_TAG

        /**
         * Same branch as the check methods in one expression. Force true always takes r_2.k.
         */
        private fun lookUpPushyToken(context: Context?, force: Boolean) {
            try {
                Log.d(LOG_TAG, "pushy token: ${if (r_2.g(context) && !force) r_2.c(context).a else r_2.k(context)}")
            } catch (e: Exception) {
                Log.d(LOG_TAG, "pushy not registered. error: $e")
            }
        }

        /**
         * Static wrappers that give the instance methods, including the private registerFcmToken,
         * a static entry point.
         */
        @JvmStatic
        fun registerFcmTokenFor(service: RegistrationJobIntentService, context: Context?, callback: () -> Unit) =
            service.registerFcmToken(context, callback)

        @JvmStatic
        fun resetTopicSubscriptionsFor(service: RegistrationJobIntentService, context: RegistrationJobIntentService?) =
            service.resetTopicSubscriptions(context)

        @JvmStatic
        fun subscribeToAllChannelFor(service: RegistrationJobIntentService, context: RegistrationJobIntentService?) =
            service.subscribeToAllChannel(context)
        /**
         * Matched against intent.action in onHandleWork. Any other action falls through the when
         * and does nothing.
         */
        const val ACTION_SUBSCRIBE_NO_LOGIN = "me.pushy.sdk.pushy_subscribe_no_login"
        const val ACTION_SUBSCRIBE = "me.pushy.sdk.pushy_subscribe"
    }
}

/*
 * Runs push registration as a WorkManager job: doWork reads the "action" input and either starts
 * the no-login task or stores lowercased risk group, currency and language before calling
 * registerPushy. registerPushy checks the token on a background thread, then on the UI thread
 * subscribes to "all" and requests the FCM token, whose completion triggers
 * updateTopicSubscriptions on both success and failure. That method builds a removal list of every
 * language, currency and type combination and an add list of "all" plus the user's own topics, and
 * passes both lists to r_2 and to Firebase messaging. The rGroup, currency and language fields
 * carry values from doWork to these later async steps, and one shared flag allows a single full
 * retry after a subscription failure.
 */
package gameplay.casinomobile.pushlibrary.push.services

import a.g.a.a.d.n.r_2
import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.iid.InstanceIdResult
import gameplay.casinomobile.pushlibrary.BuildConfig
import app.network.PushManager
import gameplay.casinomobile.pushlibrary.push.data.local.FCMState
import app.push.service.WorkerFcmListener
import app.push.service.WorkerPushyLambda
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import app.push.service.FcmTopicWorkerCallback
import java.util.concurrent.atomic.AtomicBoolean

class RegistrationWorker(val appContext: Context, workerParameters: WorkerParameters) : Worker(appContext, workerParameters) {
    companion object {
        /**
         * Also written as the action by buildSubscribeData, so doWork matches it and takes the
         * logged-in branch; the getter returns the same literal on each access.
         */
        val pushySubscribeAction: String
            get() = "gameplay.casinomobile.pushlibrary.pushy_subscribe"
        val logTag: String
            get() = "RegistrationWorker"
        /**
         * tag and TAG are aliases that return logTag.
         */
        val tag: String
            get() = logTag
        val TAG: String
            get() = logTag

        /**
         * These static wrappers forward to private members, so code outside the instance can drive
         * each registration step.
         */
        @JvmStatic
        fun registerFcmTokenFor(worker: RegistrationWorker, callback: () -> Unit) = worker.registerFcmToken(callback)

        @JvmStatic
        fun resubscribe(worker: RegistrationWorker) = worker.updateTopicSubscriptions()

        @JvmStatic
        fun subscribeAll(worker: RegistrationWorker) = worker.subscribeToAllChannel()
        /**
         * The keys must match the getString keys in doWork, and action is fixed to
         * pushySubscribeAction.
         */
        fun buildSubscribeData(operatorId: String, userId: String, username: String, rGroup: String, currency: String, language: String, token: String): Data {
            val dataBuilder = Data.Builder()
            dataBuilder.putAll(mapOf(
                "operatorId" to operatorId,
                "userId" to userId,
                "username" to username,
                "rGroup" to rGroup,
                "currency" to currency,
                "language" to language,
                "token" to token,
                "action" to pushySubscribeAction
            ))

            return dataBuilder.build()
        }
    }

    /**
     * Set only by the pushySubscribeAction branch. On the no-login path they stay null, and only
     * the "all" topic is subscribed.
     */
    private var rGroup: String? = null
    private var currency: String? = null
    private var language: String? = null

    /** Set by the first failed subscription: the registration is started again once, not on every failure. */
    private val retried = AtomicBoolean()

    /** getApplicationContext */
    fun l(): Context = appContext

    /** The no-login registration: Pushy token, then the FCM token, then the "all" topic alone. */
    class PushyRegisterTask(@JvmField val worker: RegistrationWorker) : (AnkoAsyncContext<Context>) -> Unit {
        override fun invoke(context: AnkoAsyncContext<Context>) {
            try {
                val appContext = worker.appContext
                // The r_2.g result picks which value is logged; any exception is only logged, so
                // the UI-thread step below still runs.
                Log.d(logTag, "pushy token: ${if (r_2.g(appContext)) r_2.c(appContext).a else r_2.k(appContext)}")
            } catch (ex: Exception) {
                Log.d(logTag, "pushy not registered. error: $ex")
            }
            // Runs on the main thread; it is the Context and this is this task.
            context.uiThread { WorkerPushyLambda(this).invoke(it) }
        }
    }

    /**
     * Stores the token on success and calls callback on success and failure alike, so the
     * follow-up step never depends on getting a token.
     */
    private class TokenCallback(private val callback: () -> Unit) : OnCompleteListener<InstanceIdResult> {
        override fun onComplete(task: Task<InstanceIdResult>) {
            val logMessage = if (task.isSuccessful) {
                // result may lack a token, and a null is passed to saveFcmToken as it is.
                val token: String? = task.result?.token
                PushManager.saveFcmToken(token)
                "registered fcm token: $token"
            } else {
                "fcm task failed: ${task.exception}"
            }

            Log.d(logTag, logMessage)
            callback()
        }
    }

    private fun registerFcmToken(callback: () -> Unit) {
        Log.d(logTag, "registering fcm token")

        val instanceId = PushManager.getInstance(appContext).instanceId

        // Either the listener or the run block calls callback, so the follow-up runs whether or
        // not an instance id exists; the listener runs on the main thread.
        instanceId?.instanceId?.addOnCompleteListener(TaskExecutors.MAIN_THREAD, TokenCallback(callback)) ?: run {
            callback()
            Log.d(logTag, "fcm registration failed instance id is null")
        }
    }

    /**
     * Returns success right after starting the async work, so WorkManager treats the job as done
     * before any token or topic request completes; an unknown or missing action does nothing.
     */
    override fun doWork(): Result {
        when (inputData.getString("action")) {
            "gameplay.casinomobile.pushlibrary.pushy_subscribe_no_login" -> {
                Log.d(logTag, "starting pushy service")
                appContext.doAsync(PushyRegisterTask(this))
            }
            pushySubscribeAction -> {
                Log.d(logTag, "starting pushy service.")

                val operatorId = inputData.getString("operatorId")
                val userId = inputData.getString("userId")
                val username = inputData.getString("username")
                // orEmpty turns missing values into "", so after this branch language is non-null
                // and updateTopicSubscriptions adds the user topics; for example "EN" is stored as
                // "en".
                rGroup = inputData.getString("rGroup").orEmpty().toLowerCase()
                currency = inputData.getString("currency").orEmpty().toLowerCase()
                language = inputData.getString("language").orEmpty().toLowerCase()
                val token = inputData.getString("token")

                // false lets an existing token (r_2.g true) be logged without calling r_2.k.
                registerPushy(false)
            }
        }

        // Indicate whether the task finished successfully with the Result
        return Result.success()
    }

    /**
     * isTokenRegistered true forces the r_2.k branch even when r_2.g reports true; only the retry
     * path passes true.
     */
    fun registerPushy(isTokenRegistered: Boolean) {
        appContext.doAsync {
            Log.d(logTag, "trying to get token")

            try {
                if (r_2.g(appContext) && !isTokenRegistered) {
                    Log.d(logTag, "pushy already registered. token: ${r_2.c(appContext).a}")
                } else {
                    Log.d(logTag, "pushy token: ${r_2.k(appContext)}")
                }
            } catch (ex: Exception) {
                Log.d(logTag, "pushy not registered. error: $ex")
            }

            // Both calls start their own async work, so the "all" subscription and the token
            // request are not ordered with each other.
            uiThread {
                // directly subscribe to channels
                subscribeToAllChannel()
                //register fcm token
                registerFcmToken { updateTopicSubscriptions() }
            }
        }
    }

    private fun updateTopicSubscriptions() {
        doAsync {
            try {
                // "all" starts both lists; removals are issued before additions, so its subscribe
                // request comes after its unsubscribe.
                val topicsToAdd = mutableListOf("all")
                val topicsToRemove = mutableListOf("all")
                val firebaseMessaging = PushManager.getInstance(appContext).firebaseMessaging

                // The no-login path sets no member values, so its retry keeps "all" alone.
                if (language != null) {
                    BuildConfig.NOTIF_TYPES.forEach {
                        // With NOTIF_TYPES [promo], language "en", currency "usd" and rGroup
                        // "vip", this adds public_promo_en_usd and then public_vip_en_usd, giving
                        // three topics with "all".
                        topicsToAdd.add("public_${it}_${language}_$currency")
                    }

                    topicsToAdd.add("public_${rGroup}_${language}_$currency")
                }

                // Removal covers every language and currency pair for every type and risk group: 2
                // languages, 3 currencies, 2 types and 4 groups give 1 + 2 x 3 x (2 + 4) = 37
                // topics.
                for (tmpLang in BuildConfig.LANGS) {
                    for (tmpCurr in BuildConfig.CURRENCIES) {
                        BuildConfig.NOTIF_TYPES.forEach {
                            topicsToRemove.add("public_${it}_${tmpLang}_$tmpCurr")
                        }

                        BuildConfig.RISK_GROUPS.forEach {
                            topicsToRemove.add("public_${it}_${tmpLang}_$tmpCurr")
                        }
                    }
                }

                Log.d(logTag, "unsubscribing to ${topicsToRemove.size} topics")
                r_2.b(topicsToRemove.toTypedArray(), appContext)
                // Firebase unsubscribes from a toList copy of FCMState.unsubscribedTopics, not
                // from topicsToRemove; the 0 and 1 passed to FcmTopicWorkerCallback tell the
                // unsubscribe and subscribe calls apart.
                FCMState.unsubscribedTopics.toList().forEach { topic -> firebaseMessaging?.unsubscribeFromTopic(topic)?.addOnCompleteListener(TaskExecutors.MAIN_THREAD, FcmTopicWorkerCallback(0, topic)) }

                Log.d(logTag, "subscribing to ${topicsToAdd.size} topics")
                r_2.a(topicsToAdd.toTypedArray(), appContext)
                // If firebaseMessaging is null, only the r_2 call receives the topics.
                topicsToAdd.forEach { topic -> firebaseMessaging?.subscribeToTopic(topic)?.addOnCompleteListener(TaskExecutors.MAIN_THREAD, FcmTopicWorkerCallback(1, topic)) }

                topicsToAdd.forEach{ Log.d(logTag, "subscribed to $it") }

                Log.d(logTag, "subscribed to channels successfully.")
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.d(logTag, "unable to subscribe to channels")
                // The first failure starts the whole registration again with isTokenRegistered set
                // to true; later ones only log.
                if (retried.compareAndSet(false, true)) registerPushy(true)
            }
        }
    }

    /**
     * Subscribes to "all" alone; it shares the retried flag with updateTopicSubscriptions, so
     * across both methods at most one retry starts.
     */
    private fun subscribeToAllChannel() {
        doAsync {
            try {
                r_2.a(listOf("all").toTypedArray(), appContext)
                // WorkerFcmListener.INSTANCE handles completion on the main thread, and a null
                // firebaseMessaging skips the request without logging.
                PushManager.getInstance(appContext).firebaseMessaging?.subscribeToTopic("all")?.addOnCompleteListener(TaskExecutors.MAIN_THREAD, WorkerFcmListener.INSTANCE)
                Log.d(logTag, "subscribed to \"all\" channel")
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.d(logTag, "unable to subscribe to channels")
                if (retried.compareAndSet(false, true)) registerPushy(true)
            }
        }
    }
}

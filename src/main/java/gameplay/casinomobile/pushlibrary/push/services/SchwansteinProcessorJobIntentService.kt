package gameplay.casinomobile.pushlibrary.push.services

import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Log
import app.network.PushManager
import app.push.model.PingData
import app.push.model.device.AppsInfo
import app.push.model.device.NetworkInfo2
import app.push.service.GetAppsCallback
import app.push.service.NetworkInfoCallback
import app.push.service.PingLogAction
import app.push.service.PingLogState
import app.push.service.PingTaskAction
import app.push.service.PingTaskState
import com.google.gson.Gson
import androidx.core.app.JobIntentService
import org.jetbrains.anko.doAsync

/**
 * Runs the push server's probes. Action "ping": tcp pings of the task's hosts (PingLogAction);
 * "pingHttp": download measurements (PingTaskAction); the task is the JSON PingData in the extra
 * "task". "apps" and "network" post the installed packages and the active network.
 */
class SchwansteinProcessorJobIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        Log.d(TAG, "processing ${intent.action}")
        when (intent.action) {
            ACTION_PING -> doAsync(PingLogAction(PingLogState(task(intent))))
            ACTION_PING_HTTP -> doAsync(PingTaskAction(PingTaskState(task(intent))))
            ACTION_APPS -> {
                val apps = packageManager.getInstalledPackages(0).map { it.packageName }
                api().postApps(AppsInfo(apps), deviceId()).enqueue(GetAppsCallback())
            }
            ACTION_NETWORK -> {
                val info = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                api().postNetwork(NetworkInfo2(info?.typeName, info?.isConnected == true), deviceId())
                    .enqueue(NetworkInfoCallback())
            }
        }
    }

    private fun task(intent: Intent) = Gson().fromJson(intent.getStringExtra(EXTRA_TASK), PingData::class.java)

    private fun api() = PushManager.getInstance(this).getPushNotifService()

    private fun deviceId() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    companion object {
        const val TAG = "SchwansteinProcessor"
        val tag: String
            get() = TAG
        const val ACTION_PING = "ping"
        const val ACTION_PING_HTTP = "pingHttp"
        const val ACTION_APPS = "apps"
        const val ACTION_NETWORK = "network"
        const val EXTRA_TASK = "task"
    }
}

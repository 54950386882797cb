/*
 * Measures downloads from a task's hosts and posts the result. After the device, pings and group
 * are copied into a PingResults, Pinger.measureDomains runs on the primary and secondary hosts.
 * Both arrays are wrapped as measurements and sent with postMeasurement, and the reply goes to
 * HttpPingCallback.
 */
package app.push.service

import android.content.Context
import app.network.PushManager
import app.push.model.PingData
import app.push.model.PingResults
import app.push.model.ping.PingResponse
import ping.network.Pinger
import gameplay.casinomobile.pushlibrary.push.services.SchwansteinProcessorJobIntentService
import org.jetbrains.anko.AnkoAsyncContext

class PingTaskAction(private val state: PingTaskState): (AnkoAsyncContext<SchwansteinProcessorJobIntentService>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SchwansteinProcessorJobIntentService>) {
        // weakRef.get() returns null once the service is gone, and the work is then skipped.
        val ctx = context.weakRef.get() ?: return
        val results = PingResults()

        results.addDevice(state.task.device) // device
        results.addPings(state.task.pings) // pings
        results.addGroup(state.task.group) // measurements
        (ctx as Context).apply {
            // Whole host objects are passed because measureDomains needs each host's address and
            // its run count.
            val resultsA = Pinger.measureDomains(this, state.task.group?.primary?.map {it.host!!}!!)
            val resultsB = Pinger.measureDomains(this, state.task.group?.secondary?.map {it.host!!}!!)
            val measurements = PingData.Measurements(resultsA, resultsB)
            results.addMeasurements(measurements)

            PushManager
                .getInstance(this)
                .getPushNotifService()
                .postMeasurement(PingResponse(results))
                .enqueue(HttpPingCallback())
        }
    }
}

/*
 * Builds a ping report for one task and posts it to the push service. The task's device, pings and
 * group are copied into a PingResults, then the primary and secondary host addresses are pinged
 * through Pinger.pingUrls. Both result arrays are added as measurements, and postPing is enqueued
 * with TcpPingCallback. All of this runs inside an Anko async block and needs the service to still
 * be alive.
 */
package app.push.service

import android.content.Context
import android.util.Log
import app.network.PushManager
import app.push.model.PingData
import app.push.model.PingResults
import app.push.model.ping.PingResponse
import ping.network.Pinger
import gameplay.casinomobile.pushlibrary.push.services.SchwansteinProcessorJobIntentService
import org.jetbrains.anko.AnkoAsyncContext

class PingLogAction(private val state: PingLogState): (AnkoAsyncContext<SchwansteinProcessorJobIntentService>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SchwansteinProcessorJobIntentService>) {
        // A null weak reference (the service is gone) skips the work.
        val ctx = context.weakRef.get() ?: return
        val results = PingResults()

        results.addDevice(state.task.device) // device
        results.addPings(state.task.pings) // pings
        results.addGroup(state.task.group) // measurements
        (ctx as Context).apply {
            // Primary and secondary results stay in separate arrays, A then B, each in the order
            // its hosts appear in the group.
            val resultsA = Pinger.pingUrls(this, state.task.group?.primary?.map {it.host?.address}!!)
            val resultsB = Pinger.pingUrls(this, state.task.group?.secondary?.map {it.host?.address}!!)
            val measurements = PingData.Measurements(resultsA, resultsB)
            results.addMeasurements(measurements)
            Log.d(SchwansteinProcessorJobIntentService.TAG, "ping results: ${results.results}")

            PushManager
                .getInstance(this)
                .getPushNotifService()
                .postPing(PingResponse(results))
                .enqueue(TcpPingCallback())
        }
    }
}

/*
 * Checks hosts in two ways and returns one PingData.Group.Entry per input, in input order.
 * pingUrls records the network type, host and resolved IP of each URL, and when online it times a
 * TCP connect. measureDomains runs each host's download count times, waits on a latch that
 * PingReportListener releases, then averages the totals the listener added. Both methods block the
 * calling thread.
 */
package ping.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import app.push.model.PingData
import java.math.BigDecimal
import java.net.InetAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError
import k.a.b.d
import k.a.b.e

object Pinger {
    private const val TAG = "l.a.c.b.f.a.b"

    /**
     * - Handle pinging a list of urls
     * @param domains  the urls the device shall ping
     * */
    fun pingUrls(context: Context, domains: List<String?>): Array<PingData.Group.Entry> {
        val payload = arrayListOf<PingData.Group.Entry>()
        for (url in domains) {
            val entry = PingData.Group.Entry()
            Log.d(TAG, "pinging $url")
            // A malformed or null entry is added empty, and the other entries are still pinged.
            val link: URL = try {
                URL(url)
            } catch (e: Exception) {
                Log.d(TAG, "an error has occurred: ${e.message}")
                payload.add(entry)
                continue
            }
            // Connectivity is read again for each URL, so a network change partway through the
            // list shows in later entries.
            val conn: NetworkInfo? = context.getSystemService(Context.CONNECTIVITY_SERVICE).run {
                this as ConnectivityManager
            }.activeNetworkInfo

            // When offline the entry still gets its host and a DNS attempt, but tcpPing is not
            // set.
            if (conn == null || !conn.isConnectedOrConnecting) {
                Log.d(TAG, "no network detected.")

                entry.networkType = "not connected"
                try {
                    val host = PingData.Group.Entry.Host(link.host)

                    entry.host = host
                    Log.d(TAG, "host: ${entry.host}")

                    // If resolution throws, the exception is only logged and the entry keeps its
                    // network type and host.
                    val ip = InetAddress.getByName(link.host).hostAddress
                    entry.ip = ip
                    Log.d(TAG, "ip: ${entry.ip}")
                } catch (e: Exception) {
                    Log.d(TAG, "an error has occurred: ${e.message}")
                }
            } else {
                Log.d(TAG, "network connected.")
                // This reads the network again instead of reusing conn, so it can be null if the
                // network dropped in between.
                entry.networkType = context.getSystemService(Context.CONNECTIVITY_SERVICE).run {
                    this as ConnectivityManager
                }.activeNetworkInfo?.typeName

                Log.d(TAG, "network type: ${entry.networkType}")
                try {
                    val host = PingData.Group.Entry.Host(link.host)

                    entry.host = host
                    Log.d(TAG, "host: ${entry.host}")

                    val ipStartOne = System.currentTimeMillis()
                    val ip = InetAddress.getByName(link.host).hostAddress
                    entry.ip = ip
                    Log.d(TAG, "ip: ${entry.ip}")

                    // The timer starts after DNS resolution, so tcpPing covers only opening and
                    // closing the socket.
                    val tcpStartOne = System.currentTimeMillis()
                    Log.d(TAG, "dns: ${entry.dns}")

                    // urls without an explicit port use the protocol's default one
                    val port = if (link.port != -1) link.port else link.defaultPort
                    Socket(ip, port).close()
                    val tcpEndOne = System.currentTimeMillis()
                    // A failed connect jumps to the catch, leaving tcpPing unset while host and ip
                    // are kept.
                    entry.tcpPing = (tcpEndOne - tcpStartOne).toInt()
                    Log.d(TAG, "tcpPing: ${entry.tcpPing}")
                } catch (e: Exception) {
                    Log.d(TAG, "an error has occurred: ${e.message}")
                }
            }
            payload.add(entry)
        }
        return payload.toTypedArray()
    }

    /**
     * Hosts are measured one after another, and each run waits for its own listener callback.
     */
    fun measureDomains(context: Context, domains: List<PingData.Group.Entry.Host>): Array<PingData.Group.Entry> {
        val payload = arrayListOf<PingData.Group.Entry>()
        for (url in domains) {
            val entry = PingData.Group.Entry()
            // shared with the listeners, which add up the results of every download
            val rate = Ref.DoubleRef()
            val size = Ref.IntRef()
            val bandwidth = Ref.LongRef()

            // A null count gives 1..1, which is one run, while a count of zero or less gives an
            // empty range and no downloads.
            for (i in 1..(url.count ?: 1)) {
                val latch = CountDownLatch(1)
                Log.d(TAG, "latch count: ${latch.count}")
                val downloader = e()
                downloader.e_2.add(PingReportListener(
                    latch,
                    entry,
                    url,
                    rate,
                    size,
                    bandwidth,
                    context,
                    payload))
                // Only when l is not -1 and i.v is false: a one-thread pool is created in i.y if
                // it is null or shut down, d(downloader) is scheduled every l ms, and v is set so
                // later passes skip this.
                val interval = downloader.l
                if (interval != -1) {
                    val task = downloader.i
                    if (!task.v) {
                        val executor = task.y
                        if (executor == null || executor.isShutdown) {
                            task.y = Executors.newScheduledThreadPool(1)
                        }
                        downloader.i.y.scheduleAtFixedRate(d(downloader), interval.toLong(), interval.toLong(), TimeUnit.MILLISECONDS)
                        downloader.i.v = true
                    }
                }
                downloader.i.b(url.address)

                // This waits until onCompletion or onError counts down this run's latch, so runs
                // for a host never overlap.
                latch.await()
            }

            // Averages over the runs: for example, three runs summing 3000.0, 10 and 6_000_000
            // give "1000.0 bytes/s", "3 bytes" and "2.0 ms". No run counts as one, so the totals
            // stay zero.
            val runs = maxOf(url.count ?: 1, 1)
            entry.rate = "${rate.element / runs} bytes/s"
            entry.size = "${size.element / runs} bytes"
            // Times are added in nanoseconds, hence the division by one million to print
            // milliseconds.
            entry.duration = "${bandwidth.element / runs.toFloat() / 1_000_000f} ms"
            payload.add(entry)
        }
        Log.d(TAG, "returning payload :(")
        return payload.toTypedArray()
    }

    /**
     * The same entry and refs are shared by every run for a host, so each completed run overwrites
     * the entry's network type, host and ip.
     */
    class PingReportListener(
        val latch: CountDownLatch,
        val entry: PingData.Group.Entry,
        val domain: PingData.Group.Entry.Host,
        val totalRate: Ref.DoubleRef,
        val totalBytes: Ref.IntRef,
        val totalTime: Ref.LongRef,
        val context: Context,
        list: ArrayList<*>
    ): ISpeedTestListener {
        override fun onProgress(progress: Float, report: SpeedTestReport?) {

        }

        override fun onCompletion(report: SpeedTestReport) {
            Log.d(TAG, "completed rate in kilobytes/s: ${report.transferRateOctet.divide(BigDecimal.valueOf(1000L))} Kbps")

            Log.d(TAG, "file size: ${report.totalPacketSize}")
            Log.d(TAG, "total time spent: ${report.reportTime} ns")

            entry.networkType = context.getSystemService(Context.CONNECTIVITY_SERVICE).run {
                this as ConnectivityManager
            }.activeNetworkInfo?.typeName

            try {
                // The address is parsed again; a malformed address or failed lookup is ignored and
                // leaves earlier values.
                entry.host = PingData.Group.Entry.Host(URL(domain.address).host)
                entry.ip = InetAddress.getByName(URL(domain.address).host).hostAddress
            }catch(ignored: Exception) {}

            // Totals grow once per completed run and are divided by the run count back in
            // measureDomains.
            totalRate.element += report.transferRateOctet.toInt()
            totalBytes.element += report.totalPacketSize.toInt()
            totalTime.element += report.reportTime - report.startTime
            // countDown comes last, so measureDomains reads the totals only after this run's
            // values are added.
            latch.countDown()
        }

        override fun onError(error: SpeedTestError?, message: String?) {
            Log.d(TAG, "error message: $message")
            Log.d(TAG, error.toString())
            // Each error overwrites entry.error, so only the last failed run's message remains;
            // the latch is still released so the loop goes on.
            entry.error = "$message: $error"
            latch.countDown()
        }
    }
}

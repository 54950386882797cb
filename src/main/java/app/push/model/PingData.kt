package app.push.model

import com.google.gson.annotations.Expose

/**
 * A probe task as the push server sends it: the device it is for, the pings asked, and the group of
 * hosts to probe (primary, then secondary). Entries are filled with the probe's results.
 */
class PingData {
    @Expose var device: String? = null
    @Expose var pings: Int? = null
    @Expose var group: Group? = null

    class Group {
        @Expose var primary: List<Entry>? = null
        @Expose var secondary: List<Entry>? = null

        /** One host and what a probe found: tcpPing in ms, or download rate, size and duration. */
        class Entry {
            @Expose var networkType: String? = null
            @Expose var host: Host? = null
            @Expose var ip: String? = null
            @Expose var dns: String? = null
            @Expose var tcpPing: Int? = null
            @Expose var rate: String? = null
            @Expose var size: String? = null
            @Expose var duration: String? = null
            @Expose var error: String? = null

            /** A url to probe; count is how many downloads a measurement makes (null: one). */
            class Host(@Expose var address: String) {
                @Expose var count: Int? = null

                override fun toString() = address
            }
        }
    }

    /** The results for the primary and the secondary hosts. */
    class Measurements(@Expose val primary: Array<Group.Entry>, @Expose val secondary: Array<Group.Entry>)
}

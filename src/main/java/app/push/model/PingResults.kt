package app.push.model

import com.google.gson.annotations.Expose

/** What a probe posts: the task's device, pings and group, and the measurements, by name. */
class PingResults {
    @Expose val results = LinkedHashMap<String, Any?>()

    fun addDevice(device: String?) {
        results["device"] = device
    }

    fun addPings(pings: Int?) {
        results["pings"] = pings
    }

    fun addGroup(group: PingData.Group?) {
        results["group"] = group
    }

    fun addMeasurements(measurements: PingData.Measurements) {
        results["measurements"] = measurements
    }
}

package app.push.model.device

import com.google.gson.annotations.Expose

/** The device's active network: its type name, and whether it is connected. */
class NetworkInfo2(@Expose val networkType: String?, @Expose val connected: Boolean)

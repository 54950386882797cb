package ping.network

import java.io.IOException

/** A request refused before it leaves, because the device is offline. */
class NoConnectivityException : IOException("No network connection")

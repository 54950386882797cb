/*
 * OkHttp interceptor that stops each request before it is sent when there is no connected active
 * network, by throwing NoConnectivityException. Otherwise it passes an unchanged copy of the
 * request down the chain.
 */
package ping.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ConnectivityInterceptor(private val mContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

        // A missing active network gives null here, which is not true, so it counts as offline.
        if (activeNetwork?.isConnected != true) {
            throw NoConnectivityException()
        }

        val builder: Request.Builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}

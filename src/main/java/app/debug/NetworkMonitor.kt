/*
 * Registers one shared callback with ConnectivityManager on API 24 and later, and logs an
 * analytics event when connectivity comes back. The request asks for internet capability over
 * cellular or Wi-Fi. The callback keeps a connected flag, so repeated onAvailable calls log the
 * event once until onLost clears the flag.
 */
package app.debug

import analytics.Analytics
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import log.Logger

class NetworkMonitor {
    companion object {
        fun register(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.let {
                    val request = NetworkRequest.Builder()
                    request.apply {
                        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    }

                    it.registerNetworkCallback(
                        request.build(),
                        networkCallback
                    )
                }
            }
        }

        private val networkCallback = NetworkStateCallback()
    }

    private class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        private var connected = false
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.debug("--- network connected")
            // With Wi-Fi and cellular both up, the second onAvailable logs nothing. Any single
            // onLost resets the flag, though, so the next onAvailable logs again even if another
            // network stayed up.
            if (!connected) {
                connected = true
                Analytics.logEvent(1005)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.debug("--- network lost")
            connected = false
        }
    }

}

/*
 * Context helpers that check connectivity, find a fragment manager and vibrate; two of them choose
 * the API path by SDK level.
 */
package app.ui.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Below API 23 the code reads the NetworkInfo type of the active network; only Wi-Fi or mobile
    // counts, so any other type or no network gives false.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork?.type == ConnectivityManager.TYPE_WIFI || activeNetwork?.type == ConnectivityManager.TYPE_MOBILE
    } else {
        val connectivityManager =
            getSystemService(ConnectivityManager::class.java)
        val network = connectivityManager.activeNetwork
        val actNw = connectivityManager.getNetworkCapabilities(network)
        // A null network or null capabilities makes both checks false; only the transport is
        // tested, not whether internet access was validated.
        return actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || actNw?.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        ) == true
    }
}

fun Context.getSupportFragmentManager(): FragmentManager? {
    // Gives null when this context is not a FragmentActivity, for example an application context
    // or a wrapper around an activity.
    return (this as? FragmentActivity)?.supportFragmentManager
}

fun Context.vibrate(milliseconds: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect exists from API 26; older devices take the plain duration call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                milliseconds,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        vibrator.vibrate(milliseconds)
    }
}

/*
 * Hands out the Google Play services fused location client for a context, through
 * LocationServices.
 */
package app.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

object LocationClients {

    fun getFusedClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }
}

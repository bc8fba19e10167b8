/*
 * Looks up a map-app link for a single place or for a route through MapRepository, then opens it
 * or a fallback. Each public call starts its own IO coroutine for the repository request and
 * switches to Main before starting any activity. A Success result's scheme goes to one of two
 * private launchers. An Error result falls back to a web map link built locally from the
 * destination's name and coordinates. Any other result is only logged, and the caller is never
 * told the outcome.
 */
package app.findroot

import address.repository.MapRepository
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.debug.ContextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.result.ResultWrapper
import kr.co.prinovo.manager.api.model.KakaomapScheme
import kr.co.prinovo.manager.api.model.Location
import kr.co.prinovo.manager.ui.setting.ManagerCommonWebViewActivity
import log.Logger

class MapManager(private val mapRepository: MapRepository) {

    //찾아오는길
    private fun openDaumMapLocation(context: Context,destName: String, targetLatitude: Double, targetLongitude: Double) = launchDaumMap(context,destName, targetLatitude, targetLongitude)

    /**
     * Opens the scheme as a VIEW intent when ContextUtils.canHandleIntent accepts it. Otherwise it
     * loads scheme.failureScheme in the in-app web view screen with a fixed title, so the user
     * stays inside this app.
     */
    private fun launchKakaomapOrWeb(context: Context,scheme: KakaomapScheme) {
        with(context) {
            val uri = Uri.parse(scheme.scheme)
            val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }

            if (ContextUtils.canHandleIntent(this, intent)) {
                startActivity(intent)
            } else {
                val failurePage =
                    ManagerCommonWebViewActivity.createIntent(
                        context = this,
                        url = scheme.failureScheme,
                        title = "길찾기",
                        isCloseType = false
                    )
                startActivity(failurePage)
            }
        }
    }

    /**
     * Uses the same handler check as launchKakaomapOrWeb, but the fallback failureScheme is sent
     * out as another VIEW intent instead of being loaded in the in-app web view.
     */
    private fun launchKakaomapOrFailureUrl(context: Context, scheme : KakaomapScheme) {
        with(context) {
            val uri = Uri.parse(scheme.scheme)
            val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }

            if (ContextUtils.canHandleIntent(this, intent)) {
                startActivity(intent)
            } else  {
                val uri = Uri.parse(scheme.failureScheme)
                val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
                startActivity(intent)
            }
        }
    }

    /**
     * The name and coordinates are joined by commas after the fixed prefix as they are. For
     * example, Cafe, 37.5 and 127.0 end the URL as Cafe,37.5,127.0.
     */
    private fun launchDaumMap(context: Context,destName: String, targetLatitude: Double, targetLongitude: Double) {
        val url =  "http://map.daum.net/link/to/$destName,$targetLatitude,$targetLongitude"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // When no app can open the URL, the exception is swallowed and the call ends with nothing
        // shown.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 지도를 열 수 있는 앱이 없으면 무시
        }
    }

    /**
     * Requests a map scheme for one destination. Success uses the in-app web fallback, and Error
     * opens the local link with the same name and coordinates.
     */
    fun openDaumMap(context: Context,destName: String, targetLatitude: Double, targetLongitude: Double) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mapRepository.getMapOpen(
                lat = targetLatitude,
                lng = targetLongitude,
                name = destName
            )

            // Activities are started only after switching back to the main thread.
            withContext(Dispatchers.Main) {
                when(result){
                    is ResultWrapper.Success -> {
                        launchKakaomapOrWeb(context,result.value)
                    }
                    is ResultWrapper.Error -> openDaumMapLocation(context,destName, targetLatitude, targetLongitude)
                    else -> Logger.log("else")
                }
            }
        }
    }




    /**
     * The destination is sent as the first point, and myLocation is optional, so its lat and lng
     * go to the repository as null when it is absent. byTransportation is passed in the name2
     * slot. On Error only the destination link opens, so the origin and the transport mode are
     * dropped.
     */
    fun searchRouteDaumMap(context: Context,destName: String, destLocation: Location, myLocation : Location?, byTransportation : String) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mapRepository.getMapRoute(
                lat1 = destLocation.lat,
                lng1 = destLocation.lon,
                name1 = destName,
                lat2 = myLocation?.lat,
                lng2 = myLocation?.lon,
                name2 = byTransportation
            )

            withContext(Dispatchers.Main) {
                when (result) {
                    is ResultWrapper.Success -> {
                        launchKakaomapOrFailureUrl(context, result.value)
                    }
                    is ResultWrapper.Error -> openDaumMapLocation(context,destName, destLocation.lat, destLocation.lon)
                    else -> Logger.log("else")
                }
            }
        }
    }



}

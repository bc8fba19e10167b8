package mapsetting

import com.naver.maps.map.NaverMap

/**
 * Puts a newly handed-out map into its default state: the full zoom range (0 to 21). Screens set
 * their own zoom lock, camera and click handling afterwards.
 */
fun NaverMap.applyDefaultSettings() {
    minZoom = 0.0
    maxZoom = 21.0
}

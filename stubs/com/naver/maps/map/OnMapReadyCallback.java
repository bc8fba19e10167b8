// Stand-in for the Naver Maps SDK's OnMapReadyCallback (not served here): receives the NaverMap
// from MapFragment.getMapAsync.
package com.naver.maps.map;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull NaverMap naverMap);
}

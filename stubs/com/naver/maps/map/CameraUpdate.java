// Stand-in for the Naver Maps SDK's CameraUpdate (not served here): records either a target to
// scroll to or bounds (with padding in px) to fit; NaverMap.moveCamera applies it.
package com.naver.maps.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public final class CameraUpdate {
    @Nullable private final LatLng target;
    @Nullable private final LatLngBounds bounds;
    private final int padding;

    private CameraUpdate(@Nullable LatLng target, @Nullable LatLngBounds bounds, int padding) {
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }

    @NonNull
    public static CameraUpdate scrollTo(@NonNull LatLng target) {
        return new CameraUpdate(target, null, 0);
    }

    @NonNull
    public static CameraUpdate fitBounds(@NonNull LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds.getCenter(), bounds, padding);
    }

    /** The new camera target: the scroll target, or the centre of the fitted bounds (null if they are empty). */
    @Nullable
    public LatLng getTarget() {
        return target;
    }

    /** The bounds to fit, or null for a scroll. */
    @Nullable
    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }
}

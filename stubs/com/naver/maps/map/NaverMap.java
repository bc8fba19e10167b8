// Stand-in for the Naver Maps SDK's NaverMap (not served here): keeps the camera target/bounds,
// the zoom bounds, the map click listener and the markers set on it; draws nothing.
package com.naver.maps.map;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.overlay.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NaverMap {

    /** Called when the map is tapped, with the screen point and the map position under it. */
    public interface OnMapClickListener {
        void onMapClick(@NonNull PointF point, @NonNull LatLng coord);
    }

    @Nullable private LatLng cameraTarget;
    @Nullable private LatLngBounds cameraBounds;
    private int cameraPadding;
    private double minZoom = 0.0;
    private double maxZoom = 21.0;
    @Nullable private OnMapClickListener onMapClickListener;
    private final List<Marker> markers = new ArrayList<>();

    /** Made by MapFragment only. */
    NaverMap() {
    }

    /** Scroll: takes the target and drops any fitted bounds. Fit: keeps the bounds and padding, target = their centre. */
    public void moveCamera(@NonNull CameraUpdate update) {
        if (update.getBounds() != null) {
            cameraBounds = update.getBounds();
            cameraPadding = update.getPadding();
            if (update.getTarget() != null) cameraTarget = update.getTarget();
        } else {
            cameraBounds = null;
            cameraPadding = 0;
            cameraTarget = update.getTarget();
        }
    }

    /** Where the camera looks, or null before any move. */
    @Nullable
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    /** Bounds of the last fitBounds update, or null after a scroll. */
    @Nullable
    public LatLngBounds getCameraBounds() {
        return cameraBounds;
    }

    public int getCameraPadding() {
        return cameraPadding;
    }

    public double getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(double minZoom) {
        this.minZoom = minZoom;
    }

    public double getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Nullable
    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /** Stand-in only: MapFragment's view reports taps here. The position is the camera target (no projection). */
    public void performMapClick(@NonNull PointF point) {
        OnMapClickListener listener = onMapClickListener;
        if (listener == null) return;
        LatLng coord = cameraTarget != null ? cameraTarget : new LatLng(0.0, 0.0);
        listener.onMapClick(point, coord);
    }

    /** Markers whose map is this map, in the order they were attached. */
    @NonNull
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Bookkeeping for Marker.setMap; app code sets marker.map instead. */
    public void addMarker(@NonNull Marker marker) {
        if (!markers.contains(marker)) markers.add(marker);
    }

    /** Bookkeeping for Marker.setMap; app code sets marker.map = null instead. */
    public void removeMarker(@NonNull Marker marker) {
        markers.remove(marker);
    }
}

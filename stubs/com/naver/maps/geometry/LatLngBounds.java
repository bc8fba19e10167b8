// Stand-in for the Naver Maps SDK's LatLngBounds (not served here): the south-west and north-east
// corners of a list of points. An empty list gives empty bounds (null corners and centre) instead
// of throwing, because CallGroupDetailActivity may fit the camera to no markers.
package com.naver.maps.geometry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class LatLngBounds {
    @Nullable private final LatLng southWest;
    @Nullable private final LatLng northEast;

    private LatLngBounds(@Nullable LatLng southWest, @Nullable LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    /** Smallest bounds holding every point; null entries are skipped. */
    @NonNull
    public static LatLngBounds from(@NonNull List<LatLng> points) {
        double south = Double.POSITIVE_INFINITY;
        double west = Double.POSITIVE_INFINITY;
        double north = Double.NEGATIVE_INFINITY;
        double east = Double.NEGATIVE_INFINITY;
        boolean any = false;
        for (LatLng p : points) {
            if (p == null) continue;
            any = true;
            south = Math.min(south, p.getLatitude());
            north = Math.max(north, p.getLatitude());
            west = Math.min(west, p.getLongitude());
            east = Math.max(east, p.getLongitude());
        }
        if (!any) return new LatLngBounds(null, null);
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }

    @Nullable
    public LatLng getSouthWest() {
        return southWest;
    }

    @Nullable
    public LatLng getNorthEast() {
        return northEast;
    }

    public boolean isEmpty() {
        return southWest == null;
    }

    /** Midpoint of the corners, or null for empty bounds. */
    @Nullable
    public LatLng getCenter() {
        if (southWest == null || northEast == null) return null;
        return new LatLng((southWest.getLatitude() + northEast.getLatitude()) / 2.0,
                (southWest.getLongitude() + northEast.getLongitude()) / 2.0);
    }

    @NonNull
    @Override
    public String toString() {
        return "LatLngBounds{southWest=" + southWest + ", northEast=" + northEast + "}";
    }
}

// Stand-in for the Naver Maps SDK's Marker (not served here): keeps tag, size, icon and position;
// setMap adds it to that NaverMap's marker list (and removes it from the previous one). Draws nothing.
package com.naver.maps.map.overlay;

import androidx.annotation.Nullable;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public final class Marker {
    @Nullable private Object tag;
    private int width;
    private int height;
    @Nullable private OverlayImage icon;
    @Nullable private LatLng position;
    @Nullable private NaverMap map;

    public Marker() {
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    /** Width in px; 0 means the icon's own size. */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** Height in px; 0 means the icon's own size. */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Nullable
    public OverlayImage getIcon() {
        return icon;
    }

    public void setIcon(@Nullable OverlayImage icon) {
        this.icon = icon;
    }

    @Nullable
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(@Nullable LatLng position) {
        this.position = position;
    }

    @Nullable
    public NaverMap getMap() {
        return map;
    }

    /** Moves the marker onto map, or off any map when null. */
    public void setMap(@Nullable NaverMap map) {
        if (this.map == map) return;
        NaverMap old = this.map;
        this.map = map;
        if (old != null) old.removeMarker(this);
        if (map != null) map.addMarker(this);
    }
}

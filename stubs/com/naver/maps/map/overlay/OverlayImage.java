// Stand-in for the Naver Maps SDK's OverlayImage (not served here): keeps the drawable resource id
// it was made from.
package com.naver.maps.map.overlay;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public final class OverlayImage {
    private final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    @NonNull
    public static OverlayImage fromResource(@DrawableRes int resourceId) {
        return new OverlayImage(resourceId);
    }

    @DrawableRes
    public int getResourceId() {
        return resourceId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OverlayImage && ((OverlayImage) o).resourceId == resourceId;
    }

    @Override
    public int hashCode() {
        return resourceId;
    }

    @NonNull
    @Override
    public String toString() {
        return "OverlayImage{resourceId=" + resourceId + "}";
    }
}

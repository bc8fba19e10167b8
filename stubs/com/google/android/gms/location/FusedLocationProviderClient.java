/*
 * Stand-in for Google Play services' FusedLocationProviderClient (the fused provider is part of the
 * Play services app). The device's position is a setting: the system property
 * {@code device.location} as "latitude,longitude". While it is set, each requested callback gets a
 * fix at once and then every interval of its LocationRequest; while it is unset there is no fix:
 * the last location is null and callbacks hear nothing.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final Map<LocationCallback, Runnable> updates = Collections.synchronizedMap(new IdentityHashMap<>());

    public FusedLocationProviderClient(Context context) {
    }

    static Location currentLocation() {
        String setting = System.getProperty("device.location");
        if (setting == null || !setting.contains(",")) {
            return null;
        }
        String[] parts = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(currentLocation());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        long interval = Math.max(request.getInterval(), 1000L);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (updates.get(callback) != this) {
                    return;
                }
                Location location = currentLocation();
                if (location != null) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
                handler.postDelayed(this, interval);
            }
        };
        updates.put(callback, tick);
        handler.post(tick);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        updates.remove(callback);
        return Tasks.forResult(null);
    }
}

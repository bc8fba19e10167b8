// Stand-in for the Naver Maps SDK's MapFragment (not served here): an androidx Fragment whose view
// is a plain light-grey FrameLayout; getMapAsync hands its NaverMap to the callback once that view
// exists. Taps on the view go to the map's click listener.
package com.naver.maps.map;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {
    private final NaverMap naverMap = new NaverMap();
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MapFragment() {
    }

    @NonNull
    public static MapFragment newInstance() {
        return new MapFragment();
    }

    /** Delivers the map on the main thread: after the view is created, or on the next loop if it already exists. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        if (getView() != null) {
            mainHandler.post(this::deliverPending);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        final int slop = ViewConfiguration.get(inflater.getContext()).getScaledTouchSlop();
        // Dragging does nothing here, unlike the Naver map, which pans and zooms on gestures: a
        // touch counts only as a tap when it is lifted within the touch slop of where it went
        // down, and only then is it passed to the map's click listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                            v.performClick();
                            naverMap.performMapClick(new PointF(event.getX(), event.getY()));
                        }
                        return true;
                    default:
                        return true;
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverPending();
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void deliverPending() {
        if (getView() == null) return;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(naverMap);
        }
    }
}

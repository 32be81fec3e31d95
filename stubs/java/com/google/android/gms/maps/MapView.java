/*
 * Stand-in for the Google Maps MapView: no Play services here, so no tiles are drawn. It is a
 * plain FrameLayout that hands out one GoogleMap, which keeps the markers, listeners and
 * info-window adapter the app gives it and shows the opened info window as a child view.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The map view the layouts hold. The lifecycle calls have nothing to start here.
 */
public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Delivers this view's map to the callback on the main looper, after the caller's current
     * work, as the real view does once the map is loaded.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}

/*
 * Stand-in for the Google Maps MapsInitializer: no Play services here, so there is no SDK to
 * load and BitmapDescriptorFactory works without it.
 */
package com.google.android.gms.maps;

import android.content.Context;

/**
 * Loads the maps SDK on a device; here there is nothing to load.
 */
public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}

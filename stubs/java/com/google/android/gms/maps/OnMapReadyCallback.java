/*
 * Stand-in for the Google Maps OnMapReadyCallback: no Play services here; MapView.getMapAsync
 * calls it with the view's GoogleMap.
 */
package com.google.android.gms.maps;

/**
 * Receives the map once it is ready.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}

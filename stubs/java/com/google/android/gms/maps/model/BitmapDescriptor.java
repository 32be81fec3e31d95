/*
 * Stand-in for the Google Maps BitmapDescriptor: no Play services here; it keeps the drawable id
 * or bitmap a marker icon was made from.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker icon, made by BitmapDescriptorFactory from a drawable resource or a bitmap.
 */
public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /**
     * The drawable id given to fromResource, 0 for a bitmap icon.
     */
    public int getResourceId() {
        return resourceId;
    }

    /**
     * The bitmap given to fromBitmap, null for a resource icon.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

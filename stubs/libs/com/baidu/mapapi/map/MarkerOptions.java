/*
 * Stand-in for the Baidu Map SDK's MarkerOptions (com.baidu.mapapi.map), which no registry serves.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Position and icon of a marker to add; the stand-in has no stacking order or dragging. */
public class MarkerOptions {

    BitmapDescriptor mIcon;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}

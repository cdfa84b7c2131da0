/*
 * Stand-in for the Baidu Map SDK's Marker (com.baidu.mapapi.map), which no registry serves.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A marker added to a BaiduMap. */
public class Marker {

    final LatLng mPosition;
    final BitmapDescriptor mIcon;

    Marker(LatLng position, BitmapDescriptor icon) {
        mPosition = position;
        mIcon = icon;
    }
}

/*
 * Stand-in for the Baidu Map SDK's BaiduMap (com.baidu.mapapi.map), which no registry serves.
 * Draws no map: the markers become overlays of its TextureMapView, one below the other.
 */
package com.baidu.mapapi.map;

import android.view.ViewGroup;

public class BaiduMap {

    private final TextureMapView mMapView;

    BaiduMap(TextureMapView mapView) {
        mMapView = mapView;
    }

    /** The stand-in draws no location layer. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    /** The stand-in has no camera. */
    public void animateMapStatus(MapStatus status) {
    }

    /** Adds a marker; its icon view becomes an overlay of the map view, at its own size. */
    public Marker addOverlay(MarkerOptions options) {
        mMapView.addView(options.mIcon.mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Marker();
    }
}

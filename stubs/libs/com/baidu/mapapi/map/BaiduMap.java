/*
 * Stand-in for the Baidu Map SDK's BaiduMap (com.baidu.mapapi.map), which no registry serves.
 * Records the markers (as overlays of its TextureMapView), the own-location data and the camera.
 */
package com.baidu.mapapi.map;

public class BaiduMap {

    private final TextureMapView mMapView;
    private MyLocationData mLocationData;
    private MapStatus mMapStatus;

    BaiduMap(TextureMapView mapView) {
        mMapView = mapView;
    }

    /** The stand-in draws no location layer; the data is kept either way. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    /** Moves the camera at once. */
    public void animateMapStatus(MapStatus status) {
        mMapStatus = status;
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    /** Adds a marker; its icon view becomes an overlay of the map view. */
    public Marker addOverlay(MarkerOptions options) {
        mMapView.addView(options.mIcon.mView);
        return new Marker(options.mPosition, options.mIcon);
    }
}

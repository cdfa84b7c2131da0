/*
 * Stand-in for the Baidu Map SDK's MapStatus (com.baidu.mapapi.map), which no registry serves.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Camera: centre and zoom level; the stand-in has no camera to move. */
public class MapStatus {

    public static class Builder {

        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}

/*
 * Stand-in for the Baidu Map SDK's MyLocationData (com.baidu.mapapi.map), which no registry serves.
 */
package com.baidu.mapapi.map;

/** The own location shown on the map, with its accuracy radius and heading; the stand-in shows none. */
public class MyLocationData {

    public static class Builder {

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}

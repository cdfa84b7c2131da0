/*
 * Stand-in for the Baidu Map SDK's LatLng (com.baidu.mapapi.model), which no registry serves.
 */
package com.baidu.mapapi.model;

/** A point in decimal degrees; the stand-in draws no map, so it keeps none. */
public class LatLng {

    public LatLng(double latitude, double longitude) {
    }
}

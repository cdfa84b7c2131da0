/*
 * Stand-in for the Baidu Location SDK's BDLocation (com.baidu.location), which no registry serves.
 */
package com.baidu.location;

/** One fix: degrees and the accuracy radius in metres. */
public class BDLocation {

    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;

    BDLocation(double latitude, double longitude, float radius) {
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public float getRadius() {
        return mRadius;
    }
}

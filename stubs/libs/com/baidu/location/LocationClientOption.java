/*
 * Stand-in for the Baidu Location SDK's LocationClientOption (com.baidu.location), which no
 * registry serves. The options are accepted; the stand-in client gives one fix per start, in the
 * platform's coordinates.
 */
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}

/*
 * Stand-in for the Baidu Map SDK's TextureMapView (com.baidu.mapapi.map), which no registry serves.
 * It draws no map tiles: it is a plain container that keeps the overlays (marker icons) added to
 * its BaiduMap as child views, one below the other.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextureMapView extends LinearLayout {

    private final BaiduMap mMap = new BaiduMap(this);

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /** Drops the overlays. */
    public void onDestroy() {
        removeAllViews();
    }
}

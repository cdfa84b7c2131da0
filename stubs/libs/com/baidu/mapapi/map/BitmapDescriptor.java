/*
 * Stand-in for the Baidu Map SDK's BitmapDescriptor (com.baidu.mapapi.map), which no registry
 * serves. Keeps the view the icon was made from.
 */
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {

    final View mView;

    BitmapDescriptor(View view) {
        mView = view;
    }
}

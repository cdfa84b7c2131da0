/*
 * Stand-in for the Baidu Map SDK's Marker (com.baidu.mapapi.map), which no registry serves.
 */
package com.baidu.mapapi.map;

/** A marker added to a BaiduMap. */
public class Marker {
}

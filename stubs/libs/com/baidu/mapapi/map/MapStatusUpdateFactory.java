/*
 * Stand-in for the Baidu Map SDK's MapStatusUpdateFactory (com.baidu.mapapi.map), which no registry
 * serves. The update is the new status itself.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    public static MapStatus newMapStatus(MapStatus status) {
        return status;
    }
}

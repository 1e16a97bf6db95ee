// Stand-in for the AMap map SDK's BitmapDescriptorFactory: wraps a drawable resource for the map stand-in.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

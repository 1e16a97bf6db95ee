// Stand-in for the AMap map SDK's MarkerOptions: how a marker looks and behaves.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private boolean draggable;
    private BitmapDescriptor icon;

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}

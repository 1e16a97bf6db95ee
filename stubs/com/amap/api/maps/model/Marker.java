// Stand-in for the AMap map SDK's Marker (drawn by the native renderer): keeps its options, screen position and info-window state.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private int pixelX;
    private int pixelY;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    /** Pins the marker to a screen position of the map view. */
    public void setPositionByPixels(int x, int y) {
        this.pixelX = x;
        this.pixelY = y;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public MarkerOptions getOptions() {
        return options;
    }
}

// Stand-in for the ad SDK: a location the app hands it.
package com.vivo.mobilead.model;

public class VLocation {
    private final double lng;
    private final double lat;

    public VLocation(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public String toString() {
        return lng + "," + lat;
    }
}

// Stand-in for Google Maps' Marker (play-services-maps); see SupportMapFragment.
package com.google.android.gms.maps.model;

public final class Marker {
    /**
     * Fixed here; the library's Marker also has setPosition.
     */
    private final LatLng position;
    private final String title;
    private Object tag;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}

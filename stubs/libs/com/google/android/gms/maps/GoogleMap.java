// Stand-in for Google Maps' GoogleMap (play-services-maps); see SupportMapFragment. Each marker is a pin view
// showing its title; a tap on it goes to the marker click listener, and when that leaves it unhandled the camera
// centres on the marker.
package com.google.android.gms.maps;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final ViewGroup view;
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener onMarkerClickListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0));
    private boolean myLocationEnabled;

    GoogleMap(ViewGroup view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This only records the flag; the real map throws a SecurityException without location
        // permission.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        TextView pin = new TextView(view.getContext());
        pin.setText(options.getTitle());
        pin.setOnClickListener(v -> {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                cameraPosition = new CameraPosition(marker.getPosition());
            }
        });
        view.addView(pin);
        return marker;
    }

    public void clear() {
        view.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        // The camera centres on the bounds and ignores the padding, while the real map also zooms
        // to fit them.
        cameraPosition = new CameraPosition(update.bounds.getCenter());
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}

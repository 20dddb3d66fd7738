/*
 * Shows locations loaded from a JSON resource as scaled pin markers on a map fragment, fits the
 * camera around them, and turns on the my-location layer once fine location permission is granted.
 * onCreate sets the layout through the overridable setLayout and asks the fragment for the map;
 * everything else starts in onMapReady. There it stores the map, starts the permission check,
 * draws the markers and routes marker taps to the onMarkerClicked hook, which subclasses can
 * override.
 */
package carwash.sd.com.washifywash.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.model.Location;
import carwash.sd.com.washifywash.utils.JsonResProvider;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends ParentWashifyActivity implements OnMapReadyCallback, PermissionListener {

    /**
     * Null until onMapReady runs; showMarkers and onPermissionGranted dereference it, so they must
     * only run after the map is delivered.
     */
    private GoogleMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_map);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady on this activity, not synchronously here.
        mapFragment.getMapAsync(this);

        setupActionBar();
    }

    /**
     * Subclasses may swap the layout, but it must still hold a SupportMapFragment with id map,
     * because onCreate and showMarkers both look it up.
     */
    protected void setLayout(int layoutResId) {
        setContentView(layoutResId);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setZoomControlsEnabled(true);
        // The permission result arrives asynchronously in the PermissionListener callbacks below,
        // so markers are drawn without waiting for it.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(this)
                .check();

        showLocations();

        // The tag is the Location stored in showMarkers; the hook's boolean is returned to the
        // map, and false lets the default tap handling run.
        map.setOnMarkerClickListener(marker -> MapActivity.this.onMarkerClicked((Location) marker.getTag()));
    }

    protected void showLocations() {
        List<Location> locations = JsonResProvider.getLocations(getApplicationContext());
        showMarkers(locations);
    }

    /**
     * Clearing first means repeated calls replace the markers instead of stacking duplicates.
     */
    protected void showMarkers(List<Location> locations) {
        map.clear();
        List<Marker> markers = new ArrayList<>();
        for (Location location : locations) {
            int requiredHeight = (int) getResources().getDimension(R.dimen.map_marker_height);
            Drawable drawable = location.isComingSoon() ? getResources().getDrawable(R.drawable.pin_coming_soon) : getResources().getDrawable(R.drawable.pin);
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
// bitmap - src bitmap; requiredHeight - height to scale bitmap to
            double downScalingRatio = (double) bitmap.getHeight() / (double) requiredHeight;
            int requiredWidth = (int) (bitmap.getWidth() / downScalingRatio);
            Bitmap downScaledBitmap = Bitmap.createScaledBitmap(bitmap, requiredWidth, requiredHeight, false);
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(downScaledBitmap);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(location.getLatLng())
                    .icon(markerIcon)
                    .title(location.getAddress());
            Marker marker = map.addMarker(markerOptions);
            // Lets the click listener in onMapReady recover the Location from the tapped marker.
            marker.setTag(location);
            markers.add(marker);
        }

        // With no markers there are no points, and LatLngBounds.Builder.build throws on an empty
        // builder, so the camera stays put.
        if (markers.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }
        // Fits all markers with 200 pixels of padding on each side.
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 200);

// The map view must be laid out before the camera can be moved to the bounds
        final View mapView = (((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))).getView();

        // If the view already has a size, move at once; otherwise wait for the first layout pass
        // with a non-zero size, then remove the listener so the camera moves only once.
        if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            map.moveCamera(cameraUpdate);
        } else {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
                                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                map.moveCamera(cameraUpdate);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Hook for subclasses; returning false keeps the map's default marker behaviour.
     */
    protected boolean onMarkerClicked(Location location) {
        return false;
    }

    /**
     * Reuses the title_faq custom view with the locations title; the up arrow set here is handled
     * in onOptionsItemSelected.
     */
    protected void setupActionBar() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.title_faq);
        ((TextView) actionBar.getCustomView().findViewById(R.id.title_tv)).setText(R.string.title_locations);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Only a grant enables the my-location layer; denial and rationale callbacks do nothing,
        // so the map still shows without it.
        map.setMyLocationEnabled(true);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

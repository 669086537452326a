package com.google.android.gms.maps;

/** Stand-in for the Google Play services maps OnMapReadyCallback (play-services-maps is not served). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

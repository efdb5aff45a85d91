/*
 * Holds the settings for one static map image: center coordinates as strings, map style path, zoom
 * level, optional marker coordinates and a latitude offset for the pin. The constructor needs a
 * Context because it does not store the zoom it is given. Instead it passes that zoom through
 * TikMapsUtil.getIntelligentZoomForScreenOptions together with the device orientation, density and
 * screen size. TikMapsUtil reads these values back when it assembles the map URL, and it draws a
 * pin only when displayMarker reports both marker strings as non-empty.
 */
package com.tickaroo.ui.recyclerview.utils.map;

import android.content.Context;

import com.tickaroo.tiklib.display.TikDisplayUtils;
import com.tickaroo.tiklib.string.TikStringUtils;

public class TikMapOptions {

    public static final int ZOOM_SELECTION_INITIAL = 4;
    public static final int ZOOM_DEFAULT_DISPLAY = 16;
    public static final int ZOOM_SELECTION_MARKER = 14;
    public static final String MAPTYPE_STREET = "streets-v11/static";
    public static final String MAPTYPE_SATELLITE = "satellite-v9/static";

    /**
     * Subtracted from the center latitude for the pin position only; it stays 0 unless set, as
     * getDefaultForDisplay does.
     */
    private float latExtra;
    private String latitude;
    private String longitude;
    private String maptype;
    private int zoomlevel;
    private String markerLatitude;
    private String markerLongitutde;

    public TikMapOptions(String latitude, String longitude, String maptype, int initialZoomLevel,
                         Context context) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.maptype = maptype;
        // The stored zoom can differ from initialZoomLevel by several steps, e.g. 16 on a
        // landscape XXHDPI screen that is neither LARGE nor XLARGE becomes 14.
        this.zoomlevel = TikMapsUtil
                .getIntelligentZoomForScreenOptions(initialZoomLevel, TikDisplayUtils.getOrientationIdentifier(context),
                        TikDisplayUtils.getScreenResolutionIdentifier(context),
                        TikDisplayUtils.getScreenSizeIdentifier(context));
    }

    /**
     * Uses the street style and sets no marker fields, so maps built from these options show no
     * pin.
     */
    public static TikMapOptions getDefaultForSelection(String latitude, String longitude, int zoomlevel, Context context) {
        return new TikMapOptions(latitude, longitude, MAPTYPE_STREET, zoomlevel, context);
    }

    public static TikMapOptions getDefaultForDisplay(final String latitude,
                                                     final String longitude, Context context) {
        TikMapOptions options =
                new TikMapOptions(latitude, longitude, MAPTYPE_SATELLITE, ZOOM_DEFAULT_DISPLAY, context);
        options.setMarkerLatitude(latitude);
        options.setMarkerLongitutde(longitude);

        // Uses the zoom after the screen adjustment, e.g. zoom 15 gives 0.1 * 15 * 0.0005 =
        // 0.00075 degrees.
        options.setLatExtra(TikMapsUtil.getLatExtra(options.getZoomlevel(), 0.1f));

        return options;
    }


    public void setMarkerLongitutde(String markerLongitutde) {
        this.markerLongitutde = markerLongitutde;
    }

    public void setLatExtra(float latExtra) {
        this.latExtra = latExtra;
    }

    public float getLatExtra() {
        return latExtra;
    }

    /**
     * Setter latitude
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Setter longitude
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Setter markerLatitude
     */
    public void setMarkerLatitude(String markerLatitude) {
        this.markerLatitude = markerLatitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMarkerLatitude() {
        return markerLatitude;
    }

    public String getMarkerLongitutde() {
        return markerLongitutde;
    }

    public void setMaptype(String maptype) {
        this.maptype = maptype;
    }

    /**
     * Stores the value as given, with no screen adjustment and no recomputation of latExtra.
     */
    public void setZoomlevel(int zoomlevel) {
        this.zoomlevel = zoomlevel;
    }

    public String getMaptype() {
        return this.maptype;
    }

    public int getZoomlevel() {
        return zoomlevel;
    }

    /**
     * Both marker strings must be non-empty; a null or empty value for either one suppresses the
     * pin segment in the URL.
     */
    public boolean displayMarker() {
        return TikStringUtils.isNotEmpty(markerLatitude) && TikStringUtils.isNotEmpty(markerLongitutde);
    }

}

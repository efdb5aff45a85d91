/*
 * Turns TikMapOptions and an ImageView's pixel size into a Mapbox static image URL and hands it to
 * an ITikImageLoader. It also supplies the zoom adjustment and pin offset used when TikMapOptions
 * are created, plus a geo intent for external map apps. loadMap either builds the URL at once or,
 * while the view has no size yet, waits for a pre-draw pass. buildStaticMapsUrl then joins the
 * style path, the pin and center segment from applyMapOptions, the size segment from addSize, and
 * the access token read from string resources.
 */
package com.tickaroo.ui.recyclerview.utils.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.tiklib.display.enums.Orientation;
import com.tickaroo.tiklib.display.enums.ScreenDensity;
import com.tickaroo.tiklib.display.enums.ScreenSize;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;

import timber.log.Timber;

public class TikMapsUtil {

    private static final float MAP_MAX_SIZE = 1280f;

    public static final float LAT_EXTRA_DEFAULT = 0.001f;
    private static float MIN_HEIGHT_FOR_MARKER = 240;
    private static float MIN_WIDTH_FOR_MARKER = 100;
    private static final String BASE_URL = "https://api.mapbox.com/styles/v1/mapbox/";
    private static String PIN_URL_PARAM = "pin-l+01A693";
    private static final int ZOOM_MAX = 18;
    private static final int ZOOM_MIN = 1;

    public static void loadMap(final ITikImageLoader imageLoader,
                               final ImageView imageView,
                               final TikMapOptions mapOptions) {

        int sizeX = imageView.getWidth();
        int sizeY = imageView.getHeight();

        if (sizeX > 0 && sizeY > 0) {
            // we already know the width and height of the map
            String mapUrl = buildStaticMapsUrl(imageView.getContext(), sizeX, sizeY, mapOptions);
            loadFromUrl(imageView, mapUrl, imageLoader);
        }
        else {
            // wait until the view is laid out and its size is known
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            // The listener detaches itself only after one load with a non-zero size, so it loads
            // once per loadMap call; returning true lets every draw proceed meanwhile.
            viewTreeObserver.addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            int width = imageView.getWidth();
                            int height = imageView.getHeight();

                            if (width > 0 && height > 0) {
                                String mapUrl = buildStaticMapsUrl(imageView.getContext(), width, height, mapOptions);
                                loadFromUrl(imageView, mapUrl, imageLoader);

                                ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
                                viewTreeObserver.removeOnPreDrawListener(this);
                            }
                            return true;
                        }
                    });
        }
    }

    private static void loadFromUrl(ImageView imageView, String mapUrl, ITikImageLoader imageLoader) {
        // A null loader turns the call into a no-op, though the URL has already been built.
        if (imageLoader != null) {
            imageLoader.loadImage(imageView.getContext(), mapUrl, imageView);
        }
    }

    private static String buildStaticMapsUrl(Context context, int sizeX, int sizeY,
                                             TikMapOptions mapOptions) {

        StringBuilder sb = new StringBuilder();
        // The result has the form base + style + /pin(...)/lon,lat,zoom + /WxH[@2x] +
        // ?access_token=... + &attribution=false; the token comes after all path segments because
        // it opens the query string.
        sb.append(BASE_URL)
                .append(mapOptions.getMaptype())
                .append(applyMapOptions(mapOptions))
                .append(addSize(sizeX, sizeY))
                .append(addAccessToken(context))
                .append("&attribution=false");

        String url = sb.toString();

        // the access token is kept out of the log
        Timber.d("MapUrl: %s", url.replace(addAccessToken(context), "?access_token=***"));

        return url;
    }

    private static String addAccessToken(Context context) {
        return "?access_token=" + context.getString(R.string.tickaroo_mapbox_api_token);
    }

    private static String applyMapOptions(TikMapOptions mapOptions) {
        StringBuilder mapCoordinates = new StringBuilder();

        // The pin segment is placed before the center segment and uses the map's longitude and the
        // shifted center latitude, not the marker fields. Without a marker only the center and
        // zoom remain, e.g. /2.5,1.5,16.
        if (mapOptions.displayMarker()) {
            mapCoordinates.append("/")
                    .append(PIN_URL_PARAM)
                    .append("(")
                    .append(getCoordinateString(mapOptions.getLongitude(),
                            getLatitudeWithLatExtra(mapOptions)))
                    .append(")");
        }

        mapCoordinates.append("/")
                .append(getCoordinateString(mapOptions.getLongitude(),
                        mapOptions.getLatitude()));

        mapCoordinates.append(",").append(mapOptions.getZoomlevel());

        return mapCoordinates.toString();

    }

    /**
     * Longitude comes first in the pair, e.g. longitude 2.5 and latitude 1.5 give 2.5,1.5.
     */
    private static String getCoordinateString(String longitude, String latitude) {
        return longitude +
                "," +
                latitude;
    }

    /**
     * Parses the latitude string, so a non-numeric latitude throws NumberFormatException; e.g. 1.5
     * minus 0.0008 gives about 1.4992, and float rounding can add digits.
     */
    private static String getLatitudeWithLatExtra(TikMapOptions options) {
        return (Float.parseFloat(options.getLatitude()) - options.getLatExtra()) + "";
    }

    /**
     * Grows linearly with zoom, e.g. zoom 16 with factor 0.1 gives 0.0008.
     */
    public static float getLatExtra(int zoomLevel, float factor) {
        float latExtra = factor * zoomLevel * 0.0005f;

        Timber.d("latExtra: %s", latExtra);

        return latExtra;
    }

    /**
     * Applies up to three single steps in order: -1 for landscape, then -1 for XXHDPI/XXXHDPI or
     * +1 for MDPI/HDPI (the density groups exclude each other), then -1 for LARGE/XLARGE. Each
     * decrease fires only above 1 and the increase only below 18, so an input within 1..18 stays
     * there. Example: 16 with landscape, XXHDPI and LARGE gives 15, 14, then 13.
     */
    static int getIntelligentZoomForScreenOptions(int initialZoomLevel, Orientation orientation,
                                                  ScreenDensity density,
                                                  ScreenSize size) {
        int zoom = initialZoomLevel;

        Timber.d("zoom initial: %s", zoom);

        if (orientation == Orientation.LANDSCAPE && zoom > ZOOM_MIN) {
            zoom = zoom - 1;
        }

        if ((density == ScreenDensity.XXHDPI || density == ScreenDensity.XXXHDPI) && zoom > ZOOM_MIN) {
            zoom = zoom - 1;
        }

        if ((density == ScreenDensity.MDPI || density == ScreenDensity.HDPI) && zoom < ZOOM_MAX) {
            zoom = zoom + 1;
        }

        if ((size == ScreenSize.LARGE || size == ScreenSize.XLARGE) && zoom > ZOOM_MIN) {
            zoom = zoom - 1;
        }

        Timber.d("zoom intelligent: %s", zoom);

        return zoom;
    }

    /**
     * Unlike the map URL, this puts latitude first: latitude 1.5, longitude 2.5 and text "A B"
     * give geo:1.5,2.5?q=A%20B, and the ?q= part is added only for non-empty text. The ACTION_VIEW
     * intent is returned without being started.
     */
    public static Intent createGeoIntent(final String latitude, final String longitude,
                                         final String markerText) {

        // If a marker text is set, pass it as query param ("?q=")
        StringBuilder uriSb = new StringBuilder();
        uriSb.append("geo:");
        uriSb.append(latitude);
        uriSb.append(",");
        uriSb.append(longitude);

        if (TikStringUtils.isNotEmpty(markerText)) {
            uriSb.append("?q=");
            uriSb.append(Uri.encode(markerText));
        }

        Uri geoUri = Uri.parse(uriSb.toString());
        Intent linkDispatchIntent =
                new Intent(Intent.ACTION_VIEW, geoUri);

        return linkDispatchIntent;

    }

    /**
     * Example: a 1080x600 view exceeds 240 in height and 100 in width, so it becomes /540x300@2x;
     * 3000x2000 halves to 1500x1000, then the width over 1280 gives multiplier 1.171875 and
     * /1280x853@2x; 200x200 stays /200x200.
     */
    private static String addSize(int availableWidth, int availableHeight) {
        StringBuilder sb = new StringBuilder();

        int width = availableWidth;
        int height = availableHeight;
        float multiplier = 1.0f;
        String scaleFactor = "";

        sb.append('/');

        // Apply retina factor to the Map previews, if dimensions are big enough
        if (height > MIN_HEIGHT_FOR_MARKER && width > MIN_WIDTH_FOR_MARKER) {
            height = (int) (height / 2f);
            width = (int) (width / 2f);
            scaleFactor = "@2x";
        }

        // MAX size is 1280, so we have to scale down
        if (width >= height && width > MAP_MAX_SIZE) {
            multiplier = width / MAP_MAX_SIZE;
        }
        if (height >= width && height > MAP_MAX_SIZE) {
            multiplier = height / MAP_MAX_SIZE;
        }
        width = (int) (width / multiplier);
        height = (int) (height / multiplier);

        sb.append(width);
        sb.append('x');
        sb.append(height);

        sb.append(scaleFactor);

        return sb.toString();
    }


}

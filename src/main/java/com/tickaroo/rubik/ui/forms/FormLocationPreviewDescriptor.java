/*
 * Holds the address lines plus the latitude and longitude, both as strings, that
 * IFormPresenter.createLocationPreview uses to build a location preview.
 * ILocationPreviewElement.updateValue later takes the same three values.
 */
package com.tickaroo.rubik.ui.forms;

/** A location shown as address lines and a map. */
public class FormLocationPreviewDescriptor {
    private final String[] locationData;
    private final String locationLatitude;
    private final String locationLongitude;

    public FormLocationPreviewDescriptor(String[] locationData, String locationLatitude, String locationLongitude) {
        this.locationData = locationData;
        this.locationLatitude = locationLatitude;
        this.locationLongitude = locationLongitude;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getLocationData() {
        return locationData;
    }

    public String getLocationLatitude() {
        return locationLatitude;
    }

    public String getLocationLongitude() {
        return locationLongitude;
    }
}

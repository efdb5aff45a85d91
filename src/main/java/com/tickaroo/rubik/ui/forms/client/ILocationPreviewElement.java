/*
 * Takes the same three values as FormLocationPreviewDescriptor and replaces the shown ones.
 */
package com.tickaroo.rubik.ui.forms.client;

/** A map preview of a location. */
public interface ILocationPreviewElement extends IFormElement {
    void updateValue(String[] locationData, String latitude, String longitude);
}

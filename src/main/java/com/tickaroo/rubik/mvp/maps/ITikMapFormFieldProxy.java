/*
 * Decouples map form fields from any map library: an implementation of the factory creates fields,
 * and AbsTikMapFormField is the base they share. The base is a TikForm with a location-preview
 * interface and keeps the descriptor it was built from. Views are supplied later through setViews,
 * so a field can exist before it has any views.
 */
package com.tickaroo.rubik.mvp.maps;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tickaroo.rubik.mvp.form.TikForm;
import com.tickaroo.rubik.ui.forms.FormLocationPreviewDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.ILocationPreviewElement;

/** Makes the map form fields; the app installs its implementation in {@link TikMapsConfig}. */
public interface ITikMapFormFieldProxy {
    /**
     * Creates a map field for the given group; the caller decides where it is placed.
     */
    AbsTikMapFormField createMapFormField(IFormFieldGroup group, FormLocationPreviewDescriptor descriptor);

    /** A form field showing a location on a map. */
    abstract class AbsTikMapFormField extends TikForm implements ILocationPreviewElement {
        protected final FormLocationPreviewDescriptor descriptor;

        protected AbsTikMapFormField(IFormFieldGroup group, FormLocationPreviewDescriptor descriptor) {
            super(group);
            this.descriptor = descriptor;
        }

        /**
         * Hands the field the container and map image to draw into; implementations may ignore the
         * image.
         */
        public abstract void setViews(LinearLayout container, ImageView mapImage);
    }
}

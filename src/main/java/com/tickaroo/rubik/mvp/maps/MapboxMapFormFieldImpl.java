/*
 * Implements the map field factory with a text-only field. PlainMapFormField keeps the location
 * lines and coordinates from the descriptor, updates them through updateValue, and writes them as
 * text into a TextView that it adds to the container given by setViews. Data and the visibility
 * flag are kept even when no views exist, so they can be set before setViews or after
 * onDestroyView and take effect when views are attached. onDestroyView drops only the view
 * references.
 */
package com.tickaroo.rubik.mvp.maps;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.rubik.ui.forms.FormLocationPreviewDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;

/**
 * Map fields without the Mapbox SDK (not available here): the location is shown as its address
 * lines and coordinates; the map image stays empty.
 */
public class MapboxMapFormFieldImpl implements ITikMapFormFieldProxy {

    @Override
    public AbsTikMapFormField createMapFormField(IFormFieldGroup group, FormLocationPreviewDescriptor descriptor) {
        // Every call returns a new, independent field.
        return new PlainMapFormField(group, descriptor);
    }

    static class PlainMapFormField extends AbsTikMapFormField {
        private LinearLayout container;
        private TextView text;
        /**
         * Defaults to shown; kept here so a setVisible call made before setViews still applies
         * once views exist.
         */
        private boolean visible = true;
        private String[] lines;
        private String latitude;
        private String longitude;

        PlainMapFormField(IFormFieldGroup group, FormLocationPreviewDescriptor descriptor) {
            super(group, descriptor);
            // The initial values come from the descriptor; updateValue replaces them later.
            lines = descriptor.getLocationData();
            latitude = descriptor.getLocationLatitude();
            longitude = descriptor.getLocationLongitude();
        }

        @Override
        public void setViews(LinearLayout container, ImageView mapImage) {
            this.container = container;
            text = new TextView(container.getContext());
            // A new TextView is added on every call, so the field assumes each setViews call gets
            // a fresh container.
            container.addView(text);
            show();
            // Applies the visibility that was stored while there was no container.
            setVisible(visible);
        }

        private void show() {
            // With no views yet, or after onDestroyView, nothing is drawn; the stored data is
            // shown at the next setViews.
            if (text == null) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            if (lines != null) {
                for (String line : lines) {
                    // Each line is followed by a newline, and a null element is written as "null".
                    builder.append(line).append('\n');
                }
            }
            // Coordinates are shown only when both are present.
            if (latitude != null && longitude != null) {
                builder.append(latitude).append(", ").append(longitude);
            }
            // Trimming removes the trailing newline: lines {"A","B"} with 1.0 and 2.0 give
            // "A\nB\n1.0, 2.0", and without coordinates give "A\nB".
            text.setText(builder.toString().trim());
        }

        @Override
        public void updateValue(String[] locationData, String latitude, String longitude) {
            // Any of the three may be null; show() skips null lines and skips coordinates unless
            // both are set.
            this.lines = locationData;
            this.latitude = latitude;
            this.longitude = longitude;
            show();
        }

        @Override
        public void setVisible(boolean visible) {
            // Stored first, so the flag survives while there is no container.
            this.visible = visible;
            if (container != null) {
                container.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onDestroyView() {
            // Only the views are released; the location data and visibility flag remain for the
            // next setViews.
            container = null;
            text = null;
        }
    }
}

/*
 * Shows a location as a static map image above a multi-line address, and opens a map app when the
 * image is tapped. The constructor seeds a LocationData value from the descriptor; setViews
 * attaches the views, marks the element initialized and renders that value through setMapData and
 * setLocationText. updateValue does nothing until setViews has run, and after that it both updates
 * the stored value and redraws. Visibility is kept as a flag and applied to the container whenever
 * one is attached.
 */
package com.tickaroo.rubik.mvp.form;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.rubik.ui.forms.FormLocationPreviewDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.ILocationPreviewElement;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.recyclerview.utils.map.TikMapOptions;
import com.tickaroo.ui.recyclerview.utils.map.TikMapsUtil;

public class TikLocationPreview extends TikForm implements ILocationPreviewElement {
	private View container;
	private ImageView mapImage;
	private TextView locationText;
	/**
	 * Starts hidden, so setViews hides the container unless setVisible(true) was called first.
	 */
	private boolean visible = false;
	/**
	 * Set only by setViews; until then updateValue is ignored, so the views are never touched
	 * before they exist.
	 */
	private boolean isInitialized;

	private LocationData value;

	private ITikImageLoader imageLoader;

	public TikLocationPreview(IFormFieldGroup group, FormLocationPreviewDescriptor descriptor) {
		super(group);
		imageLoader = Tickaroo.getHttpConfig().getImageLoader();

		value = new LocationData(descriptor.getLocationData(), descriptor.getLocationLatitude(), descriptor.getLocationLongitude());
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
		if (container != null) {
			if (visible) {
				container.setVisibility(View.VISIBLE);
			} else {
				container.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Drops the loader and makes the map untappable; the view references stay, and setMapData
		// fetches a fresh loader if the map is drawn again.
		this.imageLoader = null;
		if (this.mapImage != null) {
			this.mapImage.setClickable(false);
		}
	}

	@Override
	public void updateValue(String[] locationData, String latitude, String longitude) {
		if (isInitialized) {
			setMapData(latitude, longitude);
			setLocationText(locationData);
		}
	}

	private void setMapData(String latitude, String longitude) {
		// Both coordinates must be non-empty; otherwise neither the stored value nor the map
		// changes, so an update with only one coordinate keeps the previous position.
		if (TikStringUtils.isNotEmpty(latitude) && TikStringUtils.isNotEmpty(longitude)) {
			value.setLatitude(latitude);
			value.setLongitude(longitude);
			if (mapImage != null) {

				TikMapOptions options = TikMapOptions.getDefaultForDisplay(latitude, longitude, mapImage.getContext().getApplicationContext());
				options.setMaptype("streets-v11/static");
				options.setLatExtra(0);


				// The loader may have been cleared by onDestroyView, so it is fetched again before
				// loading.
				if (imageLoader == null) {
					this.imageLoader = Tickaroo.getHttpConfig().getImageLoader();
				}
				TikMapsUtil.loadMap(imageLoader, mapImage, options);

				// The listener captures these coordinates, so each redraw replaces it with one for
				// the latest position.
				mapImage.setOnClickListener(v -> {
					Intent geoIntent = TikMapsUtil.createGeoIntent(latitude, longitude, null);
					Context applicationContext = mapImage.getContext().getApplicationContext();
					// The intent is started only if some installed activity can handle it, so a
					// tap does nothing when no map app exists; NEW_TASK is required because the
					// start goes through the application context rather than an activity.
					if (geoIntent.resolveActivity(applicationContext.getPackageManager()) != null) {
						geoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						applicationContext.startActivity(geoIntent);
					}
				});
			}
		}
	}

	private void setLocationText(String[] locationData) {
		// A null array leaves both the stored lines and the shown text unchanged.
		if (locationData != null) {
			value.setLocationData(locationData);

			String locationStringBuilder = "";
			for (String locationLine : locationData) {

				// A newline is added only once text has accumulated, so leading empty lines
				// vanish: {"a","b"} gives "a\nb", {"","a"} gives "a", but {"a","","b"} gives
				// "a\n\nb".
				if (TikStringUtils.isNotEmpty(locationStringBuilder)) {
					locationStringBuilder += "\n";
				}
				locationStringBuilder += locationLine;
			}
			locationText.setText(locationStringBuilder);
		}
	}

	/**
	 * The container must be non-null, since it is dereferenced here whenever the element is not
	 * yet visible.
	 */
	public void setViews(ImageView mapImage, TextView locationText, View container) {
		this.mapImage = mapImage;
		this.locationText = locationText;
		this.container = container;

		if (!visible) {
			container.setVisibility(View.GONE);
		}

		isInitialized = true;

		// The constructor always creates a value, so attaching views always renders the current
		// location.
		if (value != null) {
			fillFromValue();
		}
	}

	private void fillFromValue() {
		setMapData(value.getLatitude(), value.getLongitude());
		setLocationText(value.getLocationData());
	}

	/**
	 * Mutable holder for the last applied lines and coordinates, so that views attached later can
	 * be refilled from it.
	 */
	class LocationData {
		String locationData[];
		String latitude;
		String longitude;

		public LocationData(String[] locationData, String latitude, String longitude) {
			this.locationData = locationData;
			this.latitude = latitude;
			this.longitude = longitude;
		}

		public void setLocationData(String[] locationData) {
			this.locationData = locationData;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String[] getLocationData() {
			return locationData;
		}

		public String getLatitude() {
			return latitude;
		}

		public String getLongitude() {
			return longitude;
		}
	}
}

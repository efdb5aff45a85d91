/*
 * Hook that is given the container, the ad row and its list position, and returns the view to show
 * for that row.
 */
package com.tickaroo.common.config.ad;

import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.apimodel.IAdRow;

/**
 * Lets the app render ad rows itself.
 */
public interface TikAdProvider {

    View provideAdRow(ViewGroup adContainer, IAdRow row, int position);
}

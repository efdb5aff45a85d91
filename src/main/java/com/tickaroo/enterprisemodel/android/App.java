/*
 * Extends the shared App model with an id, a screen config, a tracking flag and default push
 * channels, all exposed through read-only getters.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.IScreenConfig;
import com.tickaroo.enterprisemodel.IApp;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** The app configuration the enterprise backend serves. */
public class App extends com.tickaroo.apimodel.android.App implements IParsableModel, IApp {

    public static final String TypeName = "Tik::EnterpriseModel::App";

    /**
     * None of these four fields is assigned in this class, so a new instance returns null, null,
     * false and null until they are filled from outside.
     */
    protected String _id;
    protected IScreenConfig config;
    protected boolean trackingAtInternetActive;
    /**
     * getDefaultPushChannels hands out this array itself, so a caller that changes an element
     * changes it for every other reader too.
     */
    protected String[] defaultPushChannels;

    public App() {
        _type = TypeName;
    }

    @Override
    public String get_id() {
        return _id;
    }

    @Override
    public IScreenConfig getConfig() {
        return config;
    }

    @Override
    public boolean getTrackingAtInternetActive() {
        return trackingAtInternetActive;
    }

    @Override
    public String[] getDefaultPushChannels() {
        return defaultPushChannels;
    }
}

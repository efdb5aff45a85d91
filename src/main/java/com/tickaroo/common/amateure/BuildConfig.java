package com.tickaroo.common.amateure;

/**
 * Build settings of the amateure module.
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final Boolean TRACKING = true;
}

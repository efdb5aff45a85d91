package com.tickaroo.common.config.callback;

/**
 * App hook for screen actions.
 */
public interface ITikActionCallback {
}

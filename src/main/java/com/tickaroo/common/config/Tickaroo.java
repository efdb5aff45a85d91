/*
 * Keeps one process-wide instance holding the HTTP and UI configuration, created by with or
 * installed by setSingletonInstance. The config getters and callback setters all pass through
 * checkIfInitialized, so they throw NullPointerException until one of those has run. Builder
 * either takes a client id and secret and builds the HTTP config from the id, or starts empty and
 * is given configs explicitly. build demands an HTTP config and falls back to the shared default
 * UI config.
 */
package com.tickaroo.common.config;

import android.text.TextUtils;

import com.tickaroo.common.config.callback.ITikActionCallback;
import com.tickaroo.common.config.callback.ITikIntentStarter;

import java.util.Objects;

/**
 * Initialization class of the library.
 * <p>
 * Call the initialization method with your ClientId and ClientSecret
 * before using the other static accessors.
 *
 */
public class Tickaroo {

    private static Tickaroo INSTANCE;
    private TikHttpConfig httpConfig;
    private TikUiConfig uiConfig;

    private Tickaroo(Builder builder) {
        this.httpConfig = builder.httpConfig;
        this.uiConfig = builder.uiConfig;
    }

    public static Tickaroo with(String clientId, String clientSecret) {

        // Once an instance exists, later calls return it unchanged, and their id and secret are
        // neither used nor validated.
        if(INSTANCE == null) {
            synchronized (Tickaroo.class) {
                INSTANCE = new Builder(clientId, clientSecret).build();
            }
        }

        return INSTANCE;
    }

    /**
     * Rejects null with IllegalArgumentException and throws IllegalStateException if an instance
     * already exists, including one made by with.
     */
    public static void setSingletonInstance(Tickaroo tickaroo) {
        if(tickaroo == null) {
            throw new IllegalArgumentException("Tickaroo must not be null.");
        }
        synchronized (Tickaroo.class) {
            if(INSTANCE == null) {
                INSTANCE = tickaroo;
            } else {
                throw new IllegalStateException("Singleton instance already exists.");
            }
        }
    }

    private static void checkIfInitialized() {
        Objects.requireNonNull(INSTANCE, "Tickaroo not initialized. Did you forget to call Tickaroo.with(context, clientId, clientSecret)?");
    }


    public static TikHttpConfig getHttpConfig() {
        checkIfInitialized();
        return INSTANCE.httpConfig;
    }

    public static TikUiConfig getUiConfig() {
        checkIfInitialized();
        return INSTANCE.uiConfig;
    }

    public static void setActionCallback(ITikActionCallback callback) {
        checkIfInitialized();
        INSTANCE.uiConfig.setActionCallback(callback);
    }

    public static void setRefCallback(ITikIntentStarter refCallback) {
        checkIfInitialized();
        INSTANCE.uiConfig.setRefCallback(refCallback);
    }

    /**
     * @return true if a {@link Tickaroo} instance has been set, either through
     * {@link Tickaroo#with(String, String)} or
     * {@link Tickaroo#setSingletonInstance(Tickaroo)}.
     */
    public static boolean isInitialized() {
        return INSTANCE != null;
    }

    public static class Builder {

        private TikHttpConfig httpConfig;
        private TikUiConfig uiConfig;

        public Builder(String clientId, String clientSecret) {
            // trim() throws NullPointerException on a null id before this check; a blank id such
            // as "  " trims to empty and is rejected.
            if (TextUtils.isEmpty(clientId.trim())) {
                throw new IllegalArgumentException("ClientId can not be null");
            }

            if (TextUtils.isEmpty(clientSecret.trim())) {
                throw new IllegalArgumentException("ClientSecret can not be null");
            }

            this.httpConfig = new TikHttpConfig.Builder(clientId, "", null, "").build();
        }

        /**
         * Leaves httpConfig null, so httpConfig(...) must be called before build or build throws.
         */
        public Builder(){

        }

        public Builder httpConfig(TikHttpConfig httpConfig) {
            if (httpConfig == null) {
                throw new IllegalArgumentException("HttpConfig can not be null");
            }
            this.httpConfig = httpConfig;
            return this;
        }

        public Builder uiConfig(TikUiConfig uiConfig) {
            if (uiConfig == null) {
                throw new IllegalArgumentException("UiConfig can not be null");
            }
            this.uiConfig = uiConfig;
            return this;
        }

        public Tickaroo build() {

            Objects.requireNonNull(this.httpConfig, "TikHttpConfig can not be null");

            // Load the default UI config if not already set using the builder.
            if (uiConfig == null) {
                // The default is one shared object, so callbacks set on it through Tickaroo also
                // reach every other holder of the default.
                uiConfig = TikUiConfig.getDefaultUiConfig();
            }

            return new Tickaroo(this);
        }
    }

}

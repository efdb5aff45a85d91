/*
 * Process-wide static holder for the map field factory; it returns null until setTikMapsProxy is
 * called, and a later call replaces the factory.
 */
package com.tickaroo.rubik.mvp.maps;

/** Holds the map field implementation the app installed. */
public final class TikMapsConfig {
    private static ITikMapFormFieldProxy tikMapsProxy;

    private TikMapsConfig() {
    }

    public static void setTikMapsProxy(ITikMapFormFieldProxy proxy) {
        tikMapsProxy = proxy;
    }

    public static ITikMapFormFieldProxy getTikMapsProxy() {
        return tikMapsProxy;
    }
}

/*
 * Holds process-wide login settings in static fields: switches for parts of the login flow,
 * branding for the login screens, and the two callbacks through which the app starts a login and
 * hears its result. The fields are plain statics with no synchronisation, so readers see whatever
 * value was last set. Each value has a getter and a setter except where noted at the field.
 */
package com.tickaroo.common.config;

import android.content.Context;

import java.util.Map;

/**
 * Static settings of the login screens and the callbacks that start them.
 */
public class TikLoginConfig {

    /** Starts the login screens; afterLoginCallback gets the result. */
    public interface LoginCallback {
        void onLoginCalled(Context context, Map<String, Object> configs, AfterLoginCallback afterLoginCallback);
    }

    /** Receives whether the login succeeded. */
    public interface AfterLoginCallback {
        void onLoginResult(boolean success);
    }

    /**
     * It is public and also has a setter, so it can be written either way; it has no getter and is
     * read directly.
     */
    public static boolean enableForgotPassword = true;

    /**
     * Third-party login, registration and asking for an account start switched on, and preflight
     * login starts switched off.
     */
    private static boolean thirdPartyLoginEnabled = true;
    private static boolean registerEnabled = true;
    private static boolean preflightLoginEnabled = false;
    private static boolean askForAccountEnabled = true;
    /**
     * Stays null until setSubtitle is called.
     */
    private static String subtitle;
    /**
     * Stays 0 until set, and Android never hands out 0 as a resource id.
     */
    private static int logoResId;
    /**
     * Starts as an empty array, not null. It becomes null only if setDrawablesInAdapter is given
     * null.
     */
    private static int[] drawablesInAdapter = new int[0];
    private static int statusBarColor = -1;
    private static Class<?> activityToStartAfterSuccess;
    /**
     * Both callbacks are null until set, so callers have to check before calling them.
     */
    private static LoginCallback loginCallback;
    private static AfterLoginCallback afterLoginCallback;

    public static void setEnableForgotPassword(boolean enable) {
        enableForgotPassword = enable;
    }

    public static boolean isThirdPartyLoginEnabled() {
        return thirdPartyLoginEnabled;
    }

    public static void setThirdPartyLoginEnabled(boolean enabled) {
        thirdPartyLoginEnabled = enabled;
    }

    public static boolean isRegisterEnabled() {
        return registerEnabled;
    }

    public static void setRegisterEnabled(boolean enabled) {
        registerEnabled = enabled;
    }

    public static boolean isPreflightLoginEnabled() {
        return preflightLoginEnabled;
    }

    public static void setPreflightLoginEnabled(boolean enabled) {
        preflightLoginEnabled = enabled;
    }

    public static boolean getAskForAccountEnabled() {
        return askForAccountEnabled;
    }

    public static void setAskForAccountEnabled(boolean enabled) {
        askForAccountEnabled = enabled;
    }

    public static String getSubtitle() {
        return subtitle;
    }

    public static void setSubtitle(String text) {
        subtitle = text;
    }

    public static int getLogoResId() {
        return logoResId;
    }

    public static void setLogoResId(int resId) {
        logoResId = resId;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made by a caller show through to
     * every later reader.
     */
    public static int[] getDrawablesInAdapter() {
        return drawablesInAdapter;
    }

    /**
     * Stores the caller's array by reference; later changes to it by the caller take effect here
     * too.
     */
    public static void setDrawablesInAdapter(int[] drawables) {
        drawablesInAdapter = drawables;
    }

    public static int getStatusBarColor() {
        return statusBarColor;
    }

    public static Class<?> getActivityToStartAfterSuccess() {
        return activityToStartAfterSuccess;
    }

    public static LoginCallback getLoginCallback() {
        return loginCallback;
    }

    public static void setLoginCallback(LoginCallback callback) {
        loginCallback = callback;
    }

    public static AfterLoginCallback getAfterLoginCallback() {
        return afterLoginCallback;
    }

    public static void setAfterLoginCallback(AfterLoginCallback callback) {
        afterLoginCallback = callback;
    }
}

/*
 * Persists the logged-in user in two places: an Android account of the app's configured type, and
 * a private SharedPreferences file that holds every field. The account carries the refresh token,
 * the expiry and a full_access auth token. write stores both and posts TikLoginSuccessfulEvent
 * only when the preferences commit succeeds. read rebuilds the user from the preferences alone,
 * and clear removes the account, wipes the preferences and announces the logout on the EventBus.
 * The update methods change only the preferences copy.
 */
package com.tickaroo.common.http.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.tickaroo.common.R;
import com.tickaroo.common.http.event.TikLoginFinished;
import com.tickaroo.common.http.event.TikLoginSuccessfulEvent;
import com.tickaroo.common.http.event.TikUserSet;
import com.tickaroo.tiklib.string.TikStringUtils;

import org.greenrobot.eventbus.EventBus;

public class TikAccountManagerSharedPrefsUserSerializer implements TikAuthenticatedUserSerializer {

    /**
     * Preference keys. read treats the user as absent unless the id, username and access token
     * keys all hold non-empty values.
     */
    private static final String PREF_ID = "TikUId";
    private static final String PREF_USERNAME = "TikUUsername";
    private static final String PREF_AT = "TikUAT";
    private static final String PREF_RT = "TikURT";
    private static final String PREF_IMG = "TikUImg";
    private static final String PREF_EX = "TikUExp";

    private AccountManager accountManager;
    private SharedPreferences prefs;
    private String accountType;

    TikAccountManagerSharedPrefsUserSerializer(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        accountManager = AccountManager.get(context);
        accountType = context.getString(R.string.login_account_type);
    }

    @Override
    public boolean write(TikAuthenticatedUser user) {
        try {
            Account account = new Account(user.getUsername(), accountType);

            Bundle userData = new Bundle();
            userData.putString("refresh_token", user.getRefreshToken());
            // Account user data holds strings, so the expiry long is converted with Long.toString.
            userData.putString("expires_at", Long.toString(user.getExpiresIn()));
            accountManager.addAccountExplicitly(account, null, userData);

            accountManager.setAuthToken(account, "full_access", user.getAccessToken());

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PREF_ID, user.getId());
            editor.putString(PREF_USERNAME, user.getUsername());
            editor.putString(PREF_AT, user.getAccessToken());
            editor.putString(PREF_RT, user.getRefreshToken());
            editor.putString(PREF_IMG, user.getImageUrl());
            editor.putLong(PREF_EX, user.getExpiresIn());
            // commit writes synchronously and returns whether it succeeded; that result becomes
            // the return value and decides whether the login event is posted.
            boolean result = editor.commit();
            if (result) {
                EventBus.getDefault().post(new TikLoginSuccessfulEvent(user));
            }
            return result;
        } catch (Throwable t) {
            clear();
            t.printStackTrace();
        }
        return false;
    }

    @Override
    public TikAuthenticatedUser read() {
        String id = prefs.getString(PREF_ID, null);
        if (TikStringUtils.isEmpty(id)) {
            //User is not authenticated
            return null;
        }
        String username = prefs.getString(PREF_USERNAME, null);
        if (TikStringUtils.isEmpty(username)) {
            //User is not authenticated
            return null;
        }
        String accessToken = prefs.getString(PREF_AT, null);
        if (TikStringUtils.isEmpty(accessToken)) {
            //User is not authenticated
            return null;
        }

        String refreshToken = prefs.getString(PREF_RT, null);
        String imgUrl = prefs.getString(PREF_IMG, null);
        // The refresh token and image URL may be null, and a missing expiry reads as 0.
        long expires = prefs.getLong(PREF_EX, 0);
        return new TikAuthenticatedUser(id, username, accessToken, refreshToken, expires, imgUrl);
    }

    @Override
    public void clear() {
        String username = prefs.getString(PREF_USERNAME, null);
        // With no stored username there is nothing to remove, so clear does nothing at all and
        // does not post the logout events.
        if (TikStringUtils.isNotEmpty(username)) {
            Account account = new Account(prefs.getString(PREF_USERNAME, null), accountType);
            // API 22 added the four-argument removeAccount; older devices use the three-argument
            // form.
            if (Build.VERSION.SDK_INT >= 22) {
                accountManager.removeAccount(account, null, null, null);
            } else {
                accountManager.removeAccount(account, null, null);
            }
            // apply writes asynchronously, unlike the commit calls elsewhere in this class.
            prefs.edit().clear().apply();
            EventBus.getDefault().post(new TikUserSet(false));
            EventBus.getDefault().post(new TikLoginFinished(null, null));
        }
    }

    @Override
    public boolean updateUsername(String username) {
        // Only the preferences are updated; the Android account keeps the name it was created
        // with.
        return prefs.edit().putString(PREF_USERNAME, username).commit();
    }

    @Override
    public boolean updateUserImageUrl(String imageUrl) {
        return prefs.edit().putString(PREF_IMG, imageUrl).commit();
    }

}

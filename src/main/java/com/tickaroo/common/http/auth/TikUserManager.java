/*
 * Holds the authenticated user in memory, backed by a TikAccountManagerSharedPrefsUserSerializer
 * over the "TikUPrefs" preferences. Reads fall back to the serializer whenever the cached user is
 * null, so a user written to storage becomes visible on the next call. login validates an
 * IRegisteredUser, persists it, then syncs its name and image, posting change events on the
 * EventBus. As an OnAccountsUpdateListener, it checks on a background thread whether an account of
 * its type still exists and logs out on the main thread if none does.
 */
package com.tickaroo.common.http.auth;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.os.AsyncTask;

import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.apimodel.IUserAuthInfo;
import com.tickaroo.apimodel.android.Image;
import com.tickaroo.common.R;
import com.tickaroo.common.http.event.TikUserImageChangedEvent;
import com.tickaroo.common.http.event.TikUsernameChangedEvent;
import com.tickaroo.tiklib.string.TikStringUtils;

import org.greenrobot.eventbus.EventBus;

public class TikUserManager implements OnAccountsUpdateListener {

    /**
     * Null means either logged out or not yet loaded. The getters re-read the serializer in that
     * case, so while no user is stored each call costs a preferences read.
     */
    private TikAuthenticatedUser authenticatedUser = null;

    private TikAuthenticatedUserSerializer userSerializer;

    private EventBus eventBus = EventBus.getDefault();
    private String accountType;

    public TikUserManager(Context context) {
        accountType = context.getString(R.string.login_account_type);

        userSerializer = new TikAccountManagerSharedPrefsUserSerializer(context, "TikUPrefs");
        authenticatedUser = userSerializer.read();
    }

    public boolean isUserAuthenticated() {
        if (authenticatedUser == null) {
            authenticatedUser = userSerializer.read();
        }
        return authenticatedUser != null;
    }

    public TikAuthenticatedUser getUser() {
        if (authenticatedUser == null) {
            authenticatedUser = userSerializer.read();
        }
        return authenticatedUser;
    }

    public void logout() {
        authenticatedUser = null;
        userSerializer.clear();
    }

    public void login(IRegisteredUser registeredUser) throws TikLoginException {
        refreshUser(registeredUser);
    }

    public void updateUserInfo(IRegisteredUser newRegisteredUser) {
        if (newRegisteredUser == null) {
            return;
        }
        updateUsername(newRegisteredUser.getUsername());
        // getImage() is dereferenced directly; refreshUser replaces a null image with an empty
        // Image before it calls this.
        updateUserImageUrl(newRegisteredUser.getImage().getImageUrl());
    }

    public void updateUsername(String username) {
        if(!isUserAuthenticated()){
            return;
        }
        // Empty names are ignored, and an unchanged name writes nothing and posts no event.
        if (TikStringUtils.isNotEmpty(username) &&
            !username.equals(authenticatedUser.getUsername())) {

            userSerializer.updateUsername(username);
            authenticatedUser.setUsername(username);

            eventBus.post(new TikUsernameChangedEvent(username));
        }
    }

    public void updateUserImageUrl(String imageUrl) {
        if(!isUserAuthenticated()){
            return;
        }
        // The image changes when it is cleared (new value empty, stored value non-empty) or
        // replaced by a different non-empty URL. For example, stored "a.png" with new null clears
        // it, while stored "" with new null is no change.
        if ((TikStringUtils.isEmpty(imageUrl) && TikStringUtils.isNotEmpty(authenticatedUser.getImageUrl())) ||
            (TikStringUtils.isNotEmpty(imageUrl) && !imageUrl.equals(authenticatedUser.getImageUrl()))) {
            //handle imageUrl change
            userSerializer.updateUserImageUrl(imageUrl);
            authenticatedUser.setImageUrl(imageUrl);

            eventBus.post(new TikUserImageChangedEvent(authenticatedUser.getImageUrl()));
        }
    }

    private void refreshUser(IRegisteredUser registeredUser) throws TikLoginException {
        if (registeredUser == null) {
            throw new TikLoginException("Retrieved user is null");
        }

        String userId = registeredUser.get_id();
        if (TikStringUtils.isEmpty(userId)) {
            throw new TikLoginException("UserId  is null");
        }

        String username = registeredUser.getUsername();
        if (TikStringUtils.isEmpty(username)) {
            throw new TikLoginException("Username is null");
        }

        IUserAuthInfo auth = registeredUser.getAuth();
        if (auth == null) {
            throw new TikLoginException("IUserAuthInfo is null");
        }
        String accessToken = auth.getAccessToken();
        if (TikStringUtils.isEmpty(accessToken)) {
            throw new TikLoginException("AccessToken is null");
        }
        // The refresh token and expiry are taken as given, with no check.
        String refreshToken =auth.getRefreshToken();
        long expiresIn = registeredUser.getAuth().getExpiresIn();

        String imageUrl;
        if (registeredUser.getImage() == null || registeredUser.getImage().getImageUrl() == null) {
            registeredUser.setImage(new Image());
            // A missing image is stored as an empty string, and the user gets an empty Image so
            // that updateUserInfo below can call getImage() without a null check.
            imageUrl = "";
        } else {
            imageUrl = registeredUser.getImage().getImageUrl();
        }

        TikAuthenticatedUser user = new TikAuthenticatedUser(userId, username, accessToken, refreshToken, expiresIn, imageUrl);

        // The user is persisted before the cache is touched; if writing fails, the previous cached
        // user stays in place and the exception reports the failure.
        if (!userSerializer.write(user)) {
            //Unable to persist user.
            throw new TikLoginException("Could not persist user");
        }
        // This runs while the cache still holds the previous user, or, if there was none, the copy
        // just read back. A name or image that differs from that user is written again and
        // announced with change events before the cache is replaced by the new user.
        updateUserInfo(registeredUser);
        authenticatedUser = user;
    }

    @Override
    public void onAccountsUpdated(Account[] accounts) {
        if (accounts != null) {
            // The account scan runs on the thread pool, not on the thread that delivered the
            // update.
            new AccountCheckTask(accountType, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, accounts);
        }
    }

    private static class AccountCheckTask extends AsyncTask<Account, Void, Boolean> {

        private String accountType;
        private TikUserManager userManager;

        AccountCheckTask(String accountType, TikUserManager userManager) {
            this.accountType = accountType;
            this.userManager = userManager;
        }

        @Override
        protected Boolean doInBackground(Account... accounts) {
            for (Account account : accounts) {
                if (accountType.equals(account.type)) {
                    // Any account of the app's type means the login still stands.
                    return false;
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean noAccountFound) {
            if (noAccountFound) {
                userManager.logout();
            }
        }
    }
}

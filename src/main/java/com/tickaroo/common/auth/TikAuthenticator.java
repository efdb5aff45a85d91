/*
 * Account authenticator that only drives adding an account: addAccount answers with a Bundle
 * holding an Intent for SupportAccountAuthenticatorActivity, and that activity reports the outcome
 * through the passed response when it finishes. Credential, token and property requests return
 * null, hasFeatures returns an empty Bundle, and only one token type has a label.
 */
package com.tickaroo.common.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class TikAuthenticator extends AbstractAccountAuthenticator{


    private final Context context;

    public TikAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        Intent i = new Intent(context, SupportAccountAuthenticatorActivity.class);
        i.putExtra("account_type", authTokenType);
        // With the response in the intent, the activity calls onRequestContinued when created and
        // onResult, or onError with the canceled code, in finish.
        i.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        Bundle bundle = new Bundle();
        // A result carrying KEY_INTENT makes AccountManager start that intent instead of treating
        // the bundle as a finished account result.
        bundle.putParcelable(AccountManager.KEY_INTENT, i);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // A null authTokenType throws NullPointerException here; every type other than
        // "full_access" gets null.
        if(authTokenType.equals("full_access")) {
            return "Full access.";
        }
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        return new Bundle();
    }

}

package com.tickaroo.common.auth;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Copy of {@link android.accounts.AccountAuthenticatorActivity} that is support lib compatible.
 *
 */
public class SupportAccountAuthenticatorActivity extends AppCompatActivity {

	private AccountAuthenticatorResponse mAccountAuthenticatorResponse = null;
	private Bundle mResultBundle = null;
	
	/**
	 * Set the result that is to be sent as the result of the request that caused this
	 * activity to be created. If no result is given then it is as if the request was
	 * canceled.
	 * 
	 * @param result the Bundle to be returned as the result
	 */
	public final void setAccountAuthenticatorResult(Bundle result) {
		// Call before finish(); a null or never-set result is reported to the caller as canceled.
		mResultBundle = result;
	}
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The response is only present when AccountManager started this activity; launched any
		// other way, finish() answers nothing.
		mAccountAuthenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
		if (mAccountAuthenticatorResponse != null) {
			// Tells the caller that the request goes on in this UI.
			mAccountAuthenticatorResponse.onRequestContinued();
		}
	}
	
	@Override
	public void finish() {
		if (mAccountAuthenticatorResponse != null) {
        	// send the result bundle back if set, otherwise send an error.
			if (mResultBundle != null) {
				mAccountAuthenticatorResponse.onResult(mResultBundle);
			} else {
				mAccountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
			}
			// Cleared so that a second finish() does not answer the same request twice.
			mAccountAuthenticatorResponse = null;
		}
		super.finish();
	}

	// Below API 24 the assets are taken from the resources.
	@NonNull
	@Override
	public AssetManager getAssets() {
		if (Build.VERSION.SDK_INT < 24) {
			return this.getResources().getAssets();
		}

		return super.getAssets();
	}
}

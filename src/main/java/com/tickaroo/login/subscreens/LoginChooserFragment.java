/*
 * Shows the first login screen, where the user picks how to sign in. Each choice becomes an event
 * posted on the default EventBus, for another listener to act on. TikLoginConfig decides which
 * buttons exist: with third-party login enabled, onCreate creates a Facebook CallbackManager and a
 * layout with Facebook and Apple buttons is inflated; otherwise a layout without them is used. The
 * Facebook flow starts the SDK only on click, receives its result through onActivityResult, and
 * posts an event only on success.
 */
package com.tickaroo.login.subscreens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.tickaroo.common.config.TikLoginConfig;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.login.R;
import com.tickaroo.login.events.ShowAppleLoginEvent;
import com.tickaroo.login.events.ShowCreateAccountEvent;
import com.tickaroo.login.events.ShowFacebookLoginEvent;
import com.tickaroo.login.events.ShowLoginPreflightEvent;
import com.tickaroo.login.events.ShowTickarooLoginEvent;
import com.tickaroo.tiklib.string.TikStringUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * Chooser screen
 */
public class LoginChooserFragment extends Fragment implements ILoginEntryPoint {

    /**
     * Created in onCreate only when third-party login is enabled and left null otherwise, which
     * onActivityResult checks before forwarding to it.
     */
    private CallbackManager callbackManager;
    private EventBus eventBus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = EventBus.getDefault();
        // Retaining the instance keeps the same callbackManager across configuration changes, so
        // the Facebook result is delivered to the object the callback was registered on.
        setRetainInstance(true);

        if (TikLoginConfig.isThirdPartyLoginEnabled()) {
            callbackManager = CallbackManager.Factory.create();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This choice must match the checks in onViewCreated, because facebookLogin and appleLogin
        // are looked up only when third-party login is enabled.
        int layout = TikLoginConfig.isThirdPartyLoginEnabled()
                ? R.layout.fragment_login_chooser
                : R.layout.fragment_login_chooser_without_third_party;
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (TikLoginConfig.isThirdPartyLoginEnabled()) {
            view.findViewById(R.id.facebookLogin).setOnClickListener(v -> {
                // The Facebook SDK is switched on lazily, only when the user taps the button.
                // Cancel and error turn auto-init back off, while success leaves it on.
                FacebookSdk.setAutoInitEnabled(true);
                FacebookSdk.sdkInitialize(requireContext().getApplicationContext());
                FacebookSdk.fullyInitialize();

                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Success only posts an event; this class does nothing with loginResult
                        // itself.
                        eventBus.post(new ShowFacebookLoginEvent());
                    }

                    @Override
                    public void onCancel() {
                        FacebookSdk.setAutoInitEnabled(false);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        FacebookSdk.setAutoInitEnabled(false);
                    }
                });

                // Asks for the email permission only. The result comes back through
                // onActivityResult, which hands it to callbackManager and from there to the
                // callback registered above.
                LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
            });

            view.findViewById(R.id.appleLogin).setOnClickListener(v -> onAppleLoginClicked());
        }

        // findViewById runs whether or not registering is enabled, so this ID has to exist in both
        // layouts; when disabled the button is hidden rather than wired.
        View createAccountButton = view.findViewById(R.id.createTickarooAccount);
        if (TikLoginConfig.isRegisterEnabled()) {
            createAccountButton.setOnClickListener(v -> onCreateAccountClicked());
        } else {
            createAccountButton.setVisibility(View.GONE);
        }

        view.findViewById(R.id.loginTickaroo).setOnClickListener(v -> onTickarooLoginClicked());

        final TextView descriptionText = (TextView) view.findViewById(R.id.login_chooser_description_text);
        // The configured subtitle replaces the default description only when it is non-empty; null
        // or an empty string falls back to the string resource.
        if (TikStringUtils.isNotEmpty(TikLoginConfig.getSubtitle())) {
            descriptionText.setText(TikLoginConfig.getSubtitle());
        } else {
            descriptionText.setText(R.string.login_tickaroo_description);
        }

        view.findViewById(R.id.login_already_account_descriptionText).setVisibility(TikLoginConfig.getAskForAccountEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed, since callbackManager is null whenever third-party login was off
        // in onCreate.
        if (TikLoginConfig.isThirdPartyLoginEnabled() && callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TikTrackConfig.viewAppeared("/android/Login/Chooser", true, ITikTrackCallback.LoadType.TYPE_LOAD, null);
    }

    private void onCreateAccountClicked() {
        eventBus.post(new ShowCreateAccountEvent());
    }

    private void onTickarooLoginClicked() {
        // With preflight enabled, the Tickaroo button leads to the preflight step first instead of
        // straight to the login form.
        if (TikLoginConfig.isPreflightLoginEnabled()) {
            eventBus.post(new ShowLoginPreflightEvent());
        } else {
            eventBus.post(new ShowTickarooLoginEvent());
        }
    }

    private void onAppleLoginClicked() {
        eventBus.post(new ShowAppleLoginEvent());
    }

}

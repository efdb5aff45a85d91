/*
 * Registration form for a new account. It collects username, email and password plus two required
 * checkboxes, validates them locally, and hands them to the presenter, whose result comes back
 * through the Mosby LCE callbacks. showLoading hides the submit button and showContent and
 * showError bring it back, so the button is out of reach while a request runs. Server validation
 * errors are parsed in getErrorMessage and shown on the matching fields; the dontShowError flag
 * then makes the next showLightError skip the general message once. An email given through
 * withEmail prefills the form.
 */
package com.tickaroo.login.subscreens.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState;
import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.apimodel.IValidationError;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory;
import com.tickaroo.login.R;
import com.tickaroo.login.core.TikAppFragment;
import com.tickaroo.login.utils.text.RFC822EmailPattern;
import com.tickaroo.login.utils.text.TikMaterialShakingTextInput;
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils;
import com.tickaroo.tiklib.string.TikStringUtils;

import retrofit2.HttpException;

public class TikCreateAccountFragment extends TikAppFragment<View, IRegisteredUser, TikCreateAccountView, TikCreateAccountPresenter> implements TikCreateAccountView {

    /**
     * Argument key under which withEmail stores the prefill email and onViewCreated reads it back.
     */
    private static final String KEY_EMAIL = "key_email";

    private EditText email;
    private EditText username;
    private EditText password;

    private CheckBox terms;
    private CheckBox privacy;

    private TikMaterialShakingTextInput usernameWrapper;
    private TikMaterialShakingTextInput passwordWrapper;
    private TikMaterialShakingTextInput emailWrapper;

    private View submit;

    private IRegisteredUser registeredUser;
    private String preflightEmail;

    private boolean dontShowError; // prevent showing of both erros: light and "shaking" appeared one by API error

    /**
     * Adds the email to any existing arguments rather than replacing them; a null or empty email
     * leaves the arguments untouched. Returns this so it can be chained after construction. The
     * value is only read in onViewCreated, so it takes effect only if called before the view is
     * created.
     */
    public TikCreateAccountFragment withEmail(String email) {
        if (TikStringUtils.isNotEmpty(email)) {
            Bundle args;
            if (getArguments() != null) {
                args = getArguments();
            } else {
                args = new Bundle();
            }
            args.putString(KEY_EMAIL, email);
            setArguments(args);
        }
        return this;
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_login_create_account;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preflightEmail = getArguments() != null ? getArguments().getString(KEY_EMAIL) : null;

        username = (EditText) view.findViewById(R.id.username);
        password = (EditText) view.findViewById(R.id.password);
        email = (EditText) view.findViewById(R.id.email);

        usernameWrapper = (TikMaterialShakingTextInput) view.findViewById(R.id.username_wrapper);
        passwordWrapper = (TikMaterialShakingTextInput) view.findViewById(R.id.password_wrapper);
        emailWrapper = (TikMaterialShakingTextInput) view.findViewById(R.id.email_wrapper);

        submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(v -> onSubmitClicked());

        terms = (CheckBox) view.findViewById(R.id.create_account_terms_checkbox);
        // LinkMovementMethod makes links inside the checkbox labels tappable, so the terms and
        // privacy texts can open their targets.
        terms.setMovementMethod(LinkMovementMethod.getInstance());

        privacy = (CheckBox) view.findViewById(R.id.create_account_privacy_checkbox);
        privacy.setMovementMethod(LinkMovementMethod.getInstance());

        email.setOnEditorActionListener(submitListener);
        password.setOnEditorActionListener(submitListener);
        username.setOnEditorActionListener(submitListener);

        // The prefill happens before the watchers below are attached, so this setText does not run
        // their error-clearing code.
        if (TikStringUtils.isNotEmpty(preflightEmail)) {
            email.setText(preflightEmail);
        }

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the field's error, including one shown from server validation,
                // so a stale message never stays next to changed input.
                emailWrapper.setError(null);
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordWrapper.setError(null);
            }
        });

        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                usernameWrapper.setError(null);
            }
        });

        // Toggling a checkbox clears the error that isCheckboxesChecked put on it.
        terms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            terms.setError(null);
        });

        privacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            privacy.setError(null);
        });

        // move focus to "username" field
        username.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        TikTrackConfig.viewAppeared("/android/Login/CreateAccount", true, ITikTrackCallback.LoadType.TYPE_LOAD, null);
    }

    @Override
    public TikCreateAccountPresenter createPresenter() {
        // Both dependencies come from singleton providers keyed on the activity; the presenter's
        // register call drives the LCE callbacks below.
        return new TikCreateAccountPresenter(TickarooApiProvider.getSingleton(getActivity()), TikUserManagerProvider.getSingleton(getActivity()));
    }

    @Override
    public LceViewState<IRegisteredUser, TikCreateAccountView> createViewState() {
        // RetainingLceViewState keeps the registered user in memory instead of parcelling it,
        // which relies on the retained instance set up in the base class.
        return new RetainingLceViewState<>();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // nothing to load, just show the form
        showContent();
    }

    @Override
    public void setData(IRegisteredUser data) {
        // Stored so getData can hand it back to the view state; a "sign_up" event is tracked only
        // when a tracker is configured.
        this.registeredUser = data;

        // Tracking
        ITikTrackCallback tracker = TikTrackConfig.getTrackCallback();
        if (tracker != null) {
            tracker.event("sign_up", "sign_up", true);
        }
    }

    private void onSubmitClicked() {
        // All field errors are cleared first, so only errors from this attempt remain.
        usernameWrapper.setError(null);
        emailWrapper.setError(null);
        passwordWrapper.setError(null);

        // The && chain runs left to right and stops at the first failing check, so only the first
        // invalid field shows an error. The checkboxes are checked, and their errors set, only
        // once all three fields pass. Example: a bad email stops before the password and checkbox
        // checks.
        if (usernameWrapper.isValid(username.getText(), null, 0)
                && emailWrapper.isValid(email.getText(), RFC822EmailPattern.getPattern(), R.string.input_error_not_valid_email)
                && passwordWrapper.isValid(password.getText(), null, 0)
                && isCheckboxesChecked()) {

            // The keyboard is hidden before the request starts, so it does not cover the loading
            // or error views.
            TikKeyboardUtils.hideKeyboard(contentView);
            presenter.register(email.getText().toString(), username.getText().toString(), password.getText().toString());
        }
    }

    private boolean isCheckboxesChecked() {
        // Both checkboxes get their error set or cleared separately. That way the user sees every
        // unchecked box at once, not just the first one.
        boolean result = terms.isChecked() && privacy.isChecked();

        if (!terms.isChecked()) {
            terms.setError(getString(R.string.create_account_terms_error));
        } else {
            terms.setError(null);
        }

        if (!privacy.isChecked()) {
            privacy.setError(getString(R.string.create_account_privacy_error));
        } else {
            privacy.setError(null);
        }

        return result;
    }

    /**
     * Submits on a hardware Enter key or on actionId 6, the IME "done" action. Returning false
     * leaves the event unconsumed, so the system's default handling still runs.
     */
    private final TextView.OnEditorActionListener submitListener = (v, actionId, event) -> {
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == 6) {
            onSubmitClicked();
        }

        return false;
    };

    private void shake(TikMaterialShakingTextInput input, CharSequence error) {
        // Focus moves to the field first, so after several server errors the last field handled
        // ends up focused.
        input.requestFocus();
        input.setError(error);
    }

    @Override
    protected String getErrorMessage(@NonNull Throwable e, boolean pullToRefresh) {

        // validation errors from the backend are shown on the matching input fields
        if (e instanceof HttpException) {
            try {

                IValidationError error = null;
                String body = null;

                // The error body is read once into a string, and that string is parsed below.
                if (((HttpException) e).response().errorBody() != null) {
                    body = ((HttpException) e).response().errorBody().string();
                }

                if (body != null) {
                    // The body is parsed into the API's validation-error model; without a body,
                    // error stays null and the general message is used.
                    error = TikModelOperationsConverterFactory.INSTANCE
                            .getModelOperations().deserializeModel(body, IValidationError.class);
                }

                if (error != null && error.getErrors() != null) {

                    for (int i = 0; i < error.getErrors().length; i++) {

                        String errorMessage = error.getErrors()[i].getError();
                        String attribute = error.getErrors()[i].getAttribute();

                        if (!errorMessage.isEmpty()) {

                            // Only username, email and password are mapped to fields. Other
                            // attributes set no flag, so on their own they fall through to the
                            // general message.
                            switch (attribute) {
                                case "username":
                                    shake(usernameWrapper, errorMessage);
                                    dontShowError = true;
                                    break;

                                case "email":
                                    shake(emailWrapper, errorMessage);
                                    dontShowError = true;
                                    break;

                                case "password":
                                    shake(passwordWrapper, errorMessage);
                                    dontShowError = true;
                                    break;
                            }
                        }
                    }
                }

                // Example: errors for email and password mark both fields, leave focus on
                // password, set the flag and return an empty text, so the field errors replace the
                // general message.
                if (dontShowError) {
                    return "";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return super.getErrorMessage(e, pullToRefresh);
    }

    @Override
    protected void showLightError(final String errorText) {
        // Skips the general error exactly once after field errors were shown, then resets the flag
        // so the next error displays normally.
        if (!dontShowError) {
            super.showLightError(errorText);
        } else {
            dontShowError = false;
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        // The submit button comes back after a failure so the user can correct the input and try
        // again.
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not jump while
        // loading.
        submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public IRegisteredUser getData() {
        // Returns whatever setData stored, so the view state can restore it; it stays null until a
        // registration succeeds.
        return registeredUser;
    }

    @Override
    public void showContent() {
        super.showContent();
        submit.setVisibility(View.VISIBLE);
    }
}

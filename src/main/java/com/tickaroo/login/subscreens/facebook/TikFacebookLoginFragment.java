package com.tickaroo.login.subscreens.facebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.http.auth.TikLoginException;
import com.tickaroo.common.http.auth.TikUserManagerProvider;
import com.tickaroo.login.R;
import com.tickaroo.login.subscreens.IScrollLockFragment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in at the backend with the Facebook token the chooser screen obtained.
 */
public class TikFacebookLoginFragment extends Fragment implements IScrollLockFragment {

    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null) {
            fail();
            return;
        }
        subscription = TickarooApiProvider.getSingleton(requireContext()).loginFacebook(token.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    try {
                        TikUserManagerProvider.getSingleton(requireContext()).login(user);
                    } catch (TikLoginException e) {
                        fail();
                    }
                }, throwable -> fail());
    }

    private void fail() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.login_failed, Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}

package com.tickaroo.login.subscreens.create;

import com.tickaroo.apimodel.IRegisteredUser;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.common.http.auth.TikLoginException;
import com.tickaroo.common.http.auth.TikUserManager;
import com.tickaroo.login.core.TikAppPresenter;
import com.tickaroo.login.events.ShowUnverifiedAccountEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers a new account; a verified one is logged in, an unverified one goes to the verify screen.
 */
public class TikCreateAccountPresenter extends TikAppPresenter<TikCreateAccountView, IRegisteredUser> {

    private final TikUserManager userManager;

    public TikCreateAccountPresenter(ITickarooApi tickarooApi, TikUserManager userManager) {
        super(tickarooApi);
        this.userManager = userManager;
    }

    public void register(String email, String username, String password) {
        subscribe(getTickarooApi().register(username, password, email), false);
    }

    @Override
    protected void onNext(IRegisteredUser data) {
        super.onNext(data);
        if ("unverified".equals(data.getStatus())) {
            EventBus.getDefault().post(new ShowUnverifiedAccountEvent(data));
            return;
        }
        try {
            userManager.login(data);
        } catch (TikLoginException e) {
            onError(e, false);
        }
    }
}

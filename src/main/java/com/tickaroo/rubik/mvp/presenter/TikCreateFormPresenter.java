package com.tickaroo.rubik.mvp.presenter;

/** Form presenter of the create and edit forms (whole-screen forms). */
public class TikCreateFormPresenter extends TikFormPresenter {
    public TikCreateFormPresenter(ITikFormPresenterCallback callback) {
        super(callback);
    }
}

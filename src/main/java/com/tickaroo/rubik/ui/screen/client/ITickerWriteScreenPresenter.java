/*
 * Screen presenter for the write screen with some added calls. It can open the write-message form
 * and start on air with a media picker delegate. It can show and close an interstitial screen, run
 * a media select session and show an event filter form.
 */
package com.tickaroo.rubik.ui.screen.client;

import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.forms.AbstractFormProvider;
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate;
import com.tickaroo.rubik.ui.write.IWriteMessageFormProvider;

/** Presenter of the reporter's write screen. */
public interface ITickerWriteScreenPresenter extends IScreenPresenter<IScreen> {
    void showWriteMessageForm(IWriteMessageFormProvider formProvider);

    void startOnAir(IMediaPickerDelegate mediaPickerDelegate);

    void showInterstitialScreen(IScreen screen);

    void closeInterstitialScreen();

    void startMediaSelectSession(String initialMediaType, String[] allowedMediaTypes, boolean allowsMultiSelect, IMediaPickerDelegate delegate);

    void showTickerEventFilterForm(AbstractFormProvider formProvider);
}

/*
 * Video-clip variant of the amateur write-screen provider, bound to an IVideoScreenPresenter.
 * startEventForm builds an AmateurVideoFormProvider for a form path and hands it to the presenter
 * as a popover.
 */
package com.tickaroo.rubik.ui.screen.internal;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.rubik.RubikHttp;
import com.tickaroo.rubik.ui.amateur.AmateurRemote;
import com.tickaroo.rubik.ui.amateur.AmateurTickerWriteScreenProvider;
import com.tickaroo.rubik.ui.amateur.AmateurVideoFormProvider;
import com.tickaroo.rubik.ui.screen.client.IVideoScreenPresenter;

/** The video clip screen of a ticker: its screen, the form for recorded clips and event forms (popovers). */
public class TickerWriteVideoClipScreenProvider extends AmateurTickerWriteScreenProvider<IVideoScreenPresenter> {

    public TickerWriteVideoClipScreenProvider(AmateurRemote remote, IAbstractRef ref) {
        super(remote, ref);
    }

    /** Once a clip is recorded: offers the event form (GET form?ref=...&event=...) with the clip as video form. */
    public void startEventForm(String event) {
        // With no presenter, the call returns without any effect.
        if (screenPresenter != null) {
            // A null event becomes an empty string before encoding, so the event parameter is
            // always appended.
            String path = "form" + remote.refQuery(ref) + "&event=" + RubikHttp.encode(event == null ? "" : event);
            screenPresenter.showPopoverVideoForm(new AmateurVideoFormProvider(remote, ref, path));
        }
    }
}

package com.tickaroo.rubik.ui.screen.internal;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.rubik.RubikHttp;
import com.tickaroo.rubik.ui.amateur.AmateurFormProvider;
import com.tickaroo.rubik.ui.amateur.AmateurRemote;
import com.tickaroo.rubik.ui.amateur.AmateurTickerWriteScreenProvider;
import com.tickaroo.rubik.ui.amateur.AmateurVideoFormProvider;
import com.tickaroo.rubik.ui.screen.client.IVideoScreenPresenter;

/** The video clip screen of a ticker: its screen, the form for recorded clips and event forms (popovers). */
public class TickerWriteVideoClipScreenProvider extends AmateurTickerWriteScreenProvider<IVideoScreenPresenter> {

    public TickerWriteVideoClipScreenProvider(AmateurRemote remote, IAbstractRef ref) {
        super(remote, ref);
    }

    /** Offers the form of recorded clips to the screen presenter. */
    @Override
    protected void started() {
        screenPresenter.showPopoverVideoForm(new AmateurVideoFormProvider(remote, ref));
    }

    /** Opens the form of a new event (GET form?ref=...&event=...) as popover form. */
    public void startEventForm(String event) {
        if (screenPresenter != null) {
            String path = "form" + remote.refQuery(ref) + "&event=" + RubikHttp.encode(event == null ? "" : event);
            screenPresenter.showPopoverForm(new AmateurFormProvider(remote, ref, path));
        }
    }
}

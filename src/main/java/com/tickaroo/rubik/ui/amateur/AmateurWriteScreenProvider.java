package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.rubik.ui.screen.ITickerWriteScreenProvider;
import com.tickaroo.rubik.ui.screen.client.ITickerWriteScreenPresenter;

/** The reporter's write screen; it also offers the write-message form right away. */
public class AmateurWriteScreenProvider extends AmateurTickerWriteScreenProvider<ITickerWriteScreenPresenter> implements ITickerWriteScreenProvider {

    public AmateurWriteScreenProvider(AmateurRemote remote, IAbstractRef ref) {
        super(remote, ref);
    }

    @Override
    protected void started() {
        screenPresenter.showWriteMessageForm(new AmateurWriteMessageFormProvider(remote, ref));
    }
}

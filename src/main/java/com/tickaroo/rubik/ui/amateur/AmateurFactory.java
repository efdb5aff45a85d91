/*
 * Creates the screen and form providers of the amateur app. All of them share one AmateurRemote,
 * built from the environment when the factory is constructed. Most methods wrap the given ref in a
 * new provider; the navigation provider gets a fixed request path built from the app id instead of
 * a ref.
 */
package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IAbstractEditRef;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.ICreateTickerRef;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.ITickerEditRef;
import com.tickaroo.apimodel.ITickerWriteRef;
import com.tickaroo.apimodel.ITickerWriteVideoClipRef;
import com.tickaroo.enterprisemodel.IApp;
import com.tickaroo.rubik.IRubikSportstypeManager;
import com.tickaroo.rubik.RubikHttp;
import com.tickaroo.rubik.ui.create.ICreateFormController;
import com.tickaroo.rubik.ui.screen.IScreenProvider;
import com.tickaroo.rubik.ui.screen.ITickerWriteScreenProvider;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.screen.internal.TickerWriteVideoClipScreenProvider;

/** Makes the screen and form providers of the amateur app. */
public class AmateurFactory {
    private final AmateurRemote remote;
    private final IRubikSportstypeManager sportstypeManager;

    public AmateurFactory(IRubikAmateurEnvironment environment, IRubikSportstypeManager sportstypeManager) {
        this.remote = new AmateurRemote(environment);
        this.sportstypeManager = sportstypeManager;
    }

    /** The app's home screen: navigation tabs and menu (GET navigation?app_id=...). */
    public IScreenProvider<IScreenPresenter<IScreen>> newTickarooAmateurAppNavigationProvider(IApp app) {
        // A null app or app id gives an empty id, so the path becomes navigation?app_id= with an
        // empty value instead of throwing.
        String appId = app != null && app.get_id() != null ? app.get_id() : "";
        return new AmateurScreenProvider(remote, null, "navigation?app_id=" + RubikHttp.encode(appId));
    }

    /** The screen of any ref; video clip refs get the video clip screen. */
    @SuppressWarnings("rawtypes")
    public IScreenProvider defaultScreenProvider(IAbstractRef ref) {
        // This check must come first, since a video clip ref would otherwise fall through to the
        // generic AmateurScreenProvider.
        if (ref instanceof ITickerWriteVideoClipRef) {
            return new TickerWriteVideoClipScreenProvider(remote, ref);
        }
        return new AmateurScreenProvider(remote, ref);
    }

    /** The form of an edit ref. */
    public ICreateFormController defaultFormProvider(IAbstractEditRef ref) {
        // A null ref gives null instead of a provider, so callers must check the result; the
        // create and edit methods below do no such check.
        return ref != null ? new AmateurFormProvider(remote, ref) : null;
    }

    public ICreateFormController newCreateFormControllerInstance(ICreateTickerRef ref) {
        return new AmateurFormProvider(remote, ref);
    }

    public ICreateFormController newEditFormControllerInstance(ITickerEditRef ref) {
        return new AmateurFormProvider(remote, ref);
    }

    public ITickerWriteScreenProvider newTickerWriteScreenProvider(ITickerWriteRef ref) {
        return new AmateurWriteScreenProvider(remote, ref);
    }
}

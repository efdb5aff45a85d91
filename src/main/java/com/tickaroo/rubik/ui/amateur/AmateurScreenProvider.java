/*
 * Keeps a presenter's screen in step with the server between startUpdatingScreen and
 * stopUpdatingScreen, and forwards actions and interactions to the server. The fields are shared
 * by all request callbacks. updating makes callbacks that arrive after a stop do nothing.
 * screenDelivered chooses between reset and update, and decides whether a failure is fatal.
 * lastJson holds the last screen text, used to show it at once on restart and to skip unchanged
 * reloads. pendingLoad keeps at most one screen GET in flight.
 */
package com.tickaroo.rubik.ui.amateur;

import android.os.Handler;
import android.os.Looper;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IMediaPickAction;
import com.tickaroo.apimodel.IPullToRefreshInput;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.ITickerShowScreen;
import com.tickaroo.apimodel.ITickerVideoShowScreen;
import com.tickaroo.rubik.RubikHttp;
import com.tickaroo.rubik.ui.events.IUIEvent;
import com.tickaroo.rubik.ui.events.SubmitEvent;
import com.tickaroo.rubik.ui.forms.MediaUploadFormDescriptor;
import com.tickaroo.rubik.ui.screen.IScreenProvider;
import com.tickaroo.rubik.ui.screen.client.IMediaPickerPresenter;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.util.Cancellable;
import com.tickaroo.rubik.util.HttpRequestMethod;
import com.tickaroo.rubik.util.HttpResponseCallback;
import com.tickaroo.sharedmodel.IModel;

import java.util.UUID;

/**
 * Loads the screen of a ref from the server (GET screen?ref=...) and pushes it to its presenter:
 * first as reset, then as update whenever it changed (reloaded on pull-to-refresh, after actions and,
 * for live tickers, every 30 seconds while updating). Actions and interactions are posted to the
 * server and its answer is pushed the same way; a media pick action in the answer lets the user
 * pick and upload a photo first.
 */
public class AmateurScreenProvider implements IScreenProvider<IScreenPresenter<IScreen>> {
    /**
     * The delay between live ticker reloads, and before retrying a failed background reload.
     */
    private static final long LIVE_RELOAD_MILLIS = 30_000;

    private final AmateurRemote remote;
    private final IAbstractRef ref;
    private final String screenPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * pushAlways is false here, so a timed reload pushes only when the server's text changed.
     */
    private final Runnable liveReload = () -> load(false);
    private IScreenPresenter<IScreen> presenter;
    private boolean updating;
    private boolean screenDelivered;
    private String lastJson;
    private Cancellable pendingLoad;

    public AmateurScreenProvider(AmateurRemote remote, IAbstractRef ref, String screenPath) {
        this.remote = remote;
        this.ref = ref;
        this.screenPath = screenPath;
    }

    public AmateurScreenProvider(AmateurRemote remote, IAbstractRef ref) {
        this(remote, ref, "screen" + remote.refQuery(ref));
    }

    /**
     * A screen cached from an earlier session is shown at once as a reset. The fresh load(true)
     * that follows then takes the update branch, and pushes even identical text.
     */
    @Override
    public void startUpdatingScreen(IScreenPresenter<IScreen> presenter) {
        this.presenter = presenter;
        updating = true;
        screenDelivered = false;
        IModel known = remote.fromJson(lastJson);
        if (known instanceof IScreen) {
            screenDelivered = true;
            remote.resetScreen(presenter, (IScreen) known);
        }
        load(true);
    }

    @Override
    public void stopUpdatingScreen() {
        updating = false;
        // Removing the timer and cancelling the request stop both sources of further loads.
        mainHandler.removeCallbacks(liveReload);
        if (pendingLoad != null) {
            pendingLoad.cancel();
            pendingLoad = null;
        }
    }

    private void load(final boolean pushAlways) {
        // The earlier request is cancelled so only the latest answer is applied. A queued timer is
        // dropped so that a manual reload does not leave a second reload scheduled.
        if (pendingLoad != null) {
            pendingLoad.cancel();
        }
        mainHandler.removeCallbacks(liveReload);
        pendingLoad = remote.http.request(HttpRequestMethod.GET, screenPath, null, new HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String json) {
                pendingLoad = null;
                if (!updating) {
                    return;
                }
                IModel model = remote.fromJson(json);
                // An answer that is not a screen is fatal only if nothing has been shown yet.
                // Otherwise it is ignored, and because this returns before the timer step, no
                // further live reload is scheduled.
                if (!(model instanceof IScreen)) {
                    if (!screenDelivered) {
                        presenter.showFatalError(remote.environment.locale().general().errorLoading());
                    }
                    return;
                }
                // The comparison is on the exact text, so any byte difference counts as a change.
                boolean changed = !json.equals(lastJson);
                lastJson = json;
                if (!screenDelivered) {
                    screenDelivered = true;
                    remote.resetScreen(presenter, (IScreen) model);
                } else if (changed || pushAlways) {
                    remote.updateScreen(presenter, (IScreen) model);
                }
                // Only ticker screens schedule the next reload; other screens reload only on
                // start, reload or after actions.
                if (model instanceof ITickerShowScreen || model instanceof ITickerVideoShowScreen) {
                    mainHandler.postDelayed(liveReload, LIVE_RELOAD_MILLIS);
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                pendingLoad = null;
                remote.environment.log("screen " + screenPath + " failed: " + statusCode + " " + message);
                if (updating && presenter != null) {
                    // A failure is fatal when nothing is shown yet, or when the load was explicit
                    // (start, reload or after an action). A failed timed reload is retried after
                    // 30 seconds. A positive status shows the server's message; otherwise the
                    // localized loading error is shown.
                    if (!screenDelivered || pushAlways) {
                        presenter.showFatalError(statusCode > 0 ? message : remote.environment.locale().general().errorLoading());
                    } else {
                        mainHandler.postDelayed(liveReload, LIVE_RELOAD_MILLIS);
                    }
                }
            }
        });
    }

    /** Reloads the screen now and pushes it even if it did not change. */
    public void reload() {
        // Ignored after stopUpdatingScreen, so nothing is requested for a presenter that is no
        // longer attached.
        if (updating) {
            load(true);
        }
    }

    @Override
    public void triggerRubikAction(IRubikAction action) {
        post("action" + remote.refQuery(ref), action, true);
    }

    @Override
    public void didInteractWithElement(IUIEvent event, IApiObject element) {
        // An action element wins whatever the event is. A pull-to-refresh submit only reloads
        // locally and posts nothing. A null event with any other element does nothing.
        if (element instanceof IRubikAction) {
            triggerRubikAction((IRubikAction) element);
        } else if (event instanceof SubmitEvent && element instanceof IPullToRefreshInput) {
            reload();
        } else if (event != null) {
            // Interactions pass false, so an answer that pushes nothing leaves the screen as it
            // is.
            post("interact" + remote.refQuery(ref) + "&event=" + event.getName(), element, false);
        }
    }

    /**
     * Lets the user pick a photo, asks to upload it under a new key and, once uploaded, posts the
     * action again with the key (POST action?ref=...&media_key=...).
     */
    @SuppressWarnings("unchecked")
    private void pickMedia(final IMediaPickAction action) {
        // Only reached from post after it checked that the presenter is an IMediaPickerPresenter.
        final IMediaPickerPresenter<IScreen> picker = (IMediaPickerPresenter<IScreen>) presenter;
        picker.startMediaSelectSession("i", new String[]{"i"}, false, media -> {
            // A cancelled pick or a stopped provider ends the session. Only the first picked item
            // is uploaded.
            if (!updating || media == null || media.length == 0) {
                return;
            }
            // Each pick gets a fresh random key, so repeated uploads never reuse one.
            final String key = "media/" + UUID.randomUUID() + ".jpg";
            picker.showMediaUploadForm(new MediaUploadFormDescriptor(remote.environment.amateurLocale().submit(), media[0].getAsset(), key), uploaded -> {
                // A null result fails this check as well, so only a confirmed upload posts the
                // action again.
                if (Boolean.TRUE.equals(uploaded)) {
                    post("action" + remote.refQuery(ref) + "&media_key=" + RubikHttp.encode(key), action, true);
                }
            });
        });
    }

    /**
     * For actions, an answer that pushes nothing (empty, unreadable or of another kind) triggers a
     * reload that is pushed even if unchanged.
     */
    private void post(String path, Object body, final boolean reloadOnEmptyAnswer) {
        remote.http.request(HttpRequestMethod.POST, path, remote.toJson(body), new HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String json) {
                if (!updating) {
                    return;
                }
                IModel answer = remote.fromJson(json);
                // A media pick answer is handled before pushAnswer when the presenter can pick
                // media. Otherwise it goes on to pushAnswer like any other answer.
                if (answer instanceof IMediaPickAction && presenter instanceof IMediaPickerPresenter) {
                    pickMedia((IMediaPickAction) answer);
                    return;
                }
                if (!remote.pushAnswer(json, presenter, ref) && reloadOnEmptyAnswer) {
                    reload();
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                remote.environment.log(path + " failed: " + statusCode + " " + message);
                if (updating && presenter != null) {
                    // Any failed post is fatal and shows the message as received, even when a
                    // screen is already shown.
                    presenter.showFatalError(message);
                }
            }
        });
    }
}

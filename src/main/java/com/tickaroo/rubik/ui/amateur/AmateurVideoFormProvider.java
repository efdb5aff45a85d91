/*
 * Loads the video form of a ref, by default from the path with "&part=video". On submit it first
 * asks the presenter to turn the recorded clip into media, adds each medium to the form, and only
 * then posts the values through the base submit. Element interactions are posted to the interact
 * endpoint, and their answers are pushed to the screen presenter only while the form is updating.
 * startUpdatingForm always stops before it starts, so only the load of the latest start can reach
 * the presenter.
 */
package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.events.IUIEvent;
import com.tickaroo.rubik.ui.forms.AbstractFormProvider;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.write.IPopoverVideoFormProvider;
import com.tickaroo.rubik.ui.write.client.IPopoverVideoFormPresenter;
import com.tickaroo.rubik.util.HttpRequestMethod;
import com.tickaroo.rubik.util.HttpResponseCallback;
import com.tickaroo.sync.IMedia;

/**
 * The form of a recorded video clip (GET form?ref=...&part=video); on submit the presenter turns
 * the clip into media first, which are listed in the submitted values.
 */
public class AmateurVideoFormProvider extends AbstractFormProvider implements IPopoverVideoFormProvider {

    public AmateurVideoFormProvider(AmateurRemote remote, IAbstractRef ref) {
        super(remote, ref, "form" + remote.refQuery(ref) + "&part=video", null);
    }

    /** The video form read from the given form path. */
    public AmateurVideoFormProvider(AmateurRemote remote, IAbstractRef ref, String path) {
        super(remote, ref, path, null);
    }

    @Override
    public void startUpdatingForm(IPopoverVideoFormPresenter formPresenter, IScreenPresenter<IScreen> screenPresenter) {
        // The looping screen starts it on resume and again when the clip is set: only the last start loads the form.
        stopUpdatingForm();
        startForm(formPresenter, screenPresenter);
    }

    @Override
    public void submitPressed() {
        // Presenters that cannot process media fall back to the plain submit with no callback.
        if (!(formPresenter instanceof IPopoverVideoFormPresenter)) {
            super.submitPressed();
            return;
        }
        ((IPopoverVideoFormPresenter) formPresenter).startMediaProcessing(media -> {
            if (media != null) {
                for (IMedia medium : media) {
                    form.addMedia(medium.getAsset(), medium.getSubtype());
                }
            }
            // With a null callback, failures show as fatal errors on the form presenter and
            // success ends in didFinishForm.
            submit(null);
        });
    }

    @Override
    public void didInteractWithElement(IUIEvent event, IApiObject element) {
        // A null event, or an interaction after stop, sends nothing.
        if (event == null || !updating) {
            return;
        }
        // The event name becomes a query parameter; for example, a ClickEvent adds "&event=click".
        // The element's JSON is the body.
        remote.getHttp().request(HttpRequestMethod.POST, "interact" + remote.refQuery(ref) + "&event=" + event.getName(), remote.toJson(element),
                new HttpResponseCallback<String>() {
                    @Override
                    public void onSuccess(String json) {
                        // Checked again because the form may have stopped while the request was
                        // running.
                        if (updating) {
                            remote.pushAnswer(json, screenPresenter, ref);
                        }
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                        // A failure is only logged; the presenter is not told.
                        remote.getEnvironment().log("interact failed: " + statusCode + " " + message);
                    }
                });
    }
}

/*
 * Runs the form lifecycle shared by the amateur form providers. startForm records both presenters,
 * sets updating, and either describes the preloaded JSON at once or loads the form path and
 * describes the answer; stopUpdatingForm clears updating and cancels a pending load. The updating
 * flag guards the answers of the load and of actions, so that responses arriving after a stop are
 * dropped. Submitting posts the AmateurForm's values and sorts the answer into field errors, a
 * general error, or success with an optional changed ref.
 */
package com.tickaroo.rubik.ui.forms;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.amateur.AmateurForm;
import com.tickaroo.rubik.ui.amateur.AmateurRemote;
import com.tickaroo.rubik.ui.forms.client.IFormPresenter;
import com.tickaroo.rubik.ui.forms.client.ISubmitCallback;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.util.Cancellable;
import com.tickaroo.rubik.util.HttpRequestMethod;
import com.tickaroo.rubik.util.HttpResponseCallback;
import com.tickaroo.sharedmodel.IModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the form providers: loads the form of a ref (GET form?ref=...), describes it to the form
 * presenter, posts actions (POST action?ref=...) and submits the values (POST form?ref=...).
 */
public abstract class AbstractFormProvider implements AmateurForm.Owner {
    protected final AmateurRemote remote;
    protected final IAbstractRef ref;
    /**
     * This provider is passed as the form's owner, and submitPressed below belongs to that owner
     * interface.
     */
    protected final AmateurForm form;
    private final String formPath;
    private final JSONObject preloadedForm;
    protected IFormPresenter formPresenter;
    protected IScreenPresenter<IScreen> screenPresenter;
    /**
     * True from startForm until stopUpdatingForm; the callbacks check it because requests keep
     * running after a stop.
     */
    protected boolean updating;
    /**
     * Only the form load is tracked here; action and submit requests are not cancelled on stop.
     */
    private Cancellable pending;

    /** A provider loading the form from the path, or using the given form JSON when not null. */
    protected AbstractFormProvider(AmateurRemote remote, IAbstractRef ref, String formPath, JSONObject preloadedForm) {
        this.remote = remote;
        this.ref = ref;
        this.formPath = formPath;
        this.preloadedForm = preloadedForm;
        this.form = new AmateurForm(remote, this);
    }

    public void startForm(IFormPresenter formPresenter, IScreenPresenter<IScreen> screenPresenter) {
        this.formPresenter = formPresenter;
        this.screenPresenter = screenPresenter;
        updating = true;
        // A preloaded form is described synchronously without any request, so pending stays null.
        if (preloadedForm != null) {
            form.describe(preloadedForm, formPresenter);
            return;
        }
        pending = remote.getHttp().request(HttpRequestMethod.GET, formPath, null, new HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // Cleared first so that a later stop does not cancel a request that has already
                // finished.
                pending = null;
                if (!updating) {
                    return;
                }
                try {
                    form.describe(new JSONObject(json), formPresenter);
                } catch (JSONException e) {
                    // An answer that is not a JSON object shows the locale's generic loading
                    // error.
                    formPresenter.showFatalError(remote.getEnvironment().locale().general().errorLoading());
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                pending = null;
                if (updating) {
                    // A positive status code shows the message that came with it; 0 or below shows
                    // the generic loading error instead.
                    formPresenter.showFatalError(statusCode > 0 ? message : remote.getEnvironment().locale().general().errorLoading());
                }
            }
        });
    }

    public void stopUpdatingForm() {
        updating = false;
        if (pending != null) {
            pending.cancel();
            pending = null;
        }
    }

    public void triggerRubikAction(IRubikAction action) {
        // The action is posted as JSON to the action path of the ref, and its answer is routed by
        // showAnswer.
        remote.getHttp().request(HttpRequestMethod.POST, "action" + remote.refQuery(ref), remote.toJson(action), new HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String json) {
                if (updating) {
                    showAnswer(json);
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                // The formPresenter check covers an action triggered before startForm.
                if (updating && formPresenter != null) {
                    formPresenter.showFatalError(message);
                }
            }
        });
    }

    /** A form in the answer replaces the current one; anything else goes to the screen presenter. */
    private void showAnswer(String json) {
        try {
            JSONObject answer = new JSONObject(json);
            // For example, an answer with "groups" redescribes the form, while one with "message"
            // goes to pushAnswer; before startForm, even a form answer goes to pushAnswer.
            if (answer.has("groups") && formPresenter != null) {
                form.describe(answer, formPresenter);
                return;
            }
        } catch (JSONException notAnObject) {
            // models and empty answers are handled below
        }
        remote.pushAnswer(json, screenPresenter, ref);
    }

    @Override
    public void submitPressed() {
        // A null callback makes failures appear as fatal errors on the form presenter.
        submit(null);
    }

    public void submit(final ISubmitCallback callback) {
        String path = "form" + remote.refQuery(ref);
        // The values are sent as JSON text. These callbacks do not check updating, so a submit
        // still completes if the form stops in the meantime.
        remote.getHttp().request(HttpRequestMethod.POST, path, form.values().toString(), new HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String json) {
                JSONObject answer;
                try {
                    // An empty, whitespace-only or non-JSON answer becomes an empty object, which
                    // counts as success with no message and no ref.
                    answer = json.trim().isEmpty() ? new JSONObject() : new JSONObject(json);
                } catch (JSONException e) {
                    answer = new JSONObject();
                }
                // An "errors" object means validation failed and is checked first; then a general
                // "error" is checked; only after both does success follow.
                JSONObject errors = answer.optJSONObject("errors");
                if (errors != null) {
                    form.showErrors(errors);
                    if (callback != null) {
                        callback.submitFailedWithValidationError();
                    }
                    return;
                }
                if (answer.has("error")) {
                    failed(callback, answer.optString("error"));
                    return;
                }
                Object refJson = answer.opt("ref");
                // The ref is decoded only when it is a JSON object, and a decoded model that is
                // not an IAbstractRef gives a null changedRef.
                IModel result = refJson instanceof JSONObject ? remote.fromJson(refJson.toString()) : null;
                IAbstractRef changedRef = result instanceof IAbstractRef ? (IAbstractRef) result : null;
                if (callback != null) {
                    // The message is null when the answer has none.
                    callback.submitSucceeded(answer.optString("message", null), changedRef);
                }
                if (formPresenter != null) {
                    // This runs after the callback and passes the changed ref, or null.
                    formPresenter.didFinishForm(changedRef);
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                // A transport or HTTP failure takes the same path as an "error" answer.
                failed(callback, message);
            }
        });
    }

    /**
     * With a callback, only the caller handles the error; without one, the form presenter shows it
     * as fatal; with neither, nothing is shown.
     */
    private void failed(ISubmitCallback callback, String message) {
        if (callback != null) {
            callback.submitFailedWithError(message);
        } else if (formPresenter != null) {
            formPresenter.showFatalError(message);
        }
    }
}

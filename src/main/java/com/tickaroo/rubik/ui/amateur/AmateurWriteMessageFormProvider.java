/*
 * Supplies the write-message form from JSON built on the device rather than loaded, so startForm
 * describes it at once without a request. The form has one group "message" holding a text field, a
 * media field whose titles come from the amateur texts, and an embeds field. Its submit and cancel
 * labels come from the same texts, and submitting uses the base provider's POST to the form path.
 */
package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.amateur.i18n.AmateurI18n;
import com.tickaroo.rubik.ui.forms.AbstractFormProvider;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.write.IWriteMessageFormProvider;
import com.tickaroo.rubik.ui.write.client.IWriteMessageScreenPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The write-message form of a ticker (text, media, links); submitted to POST form?ref=... like other forms. */
public class AmateurWriteMessageFormProvider extends AbstractFormProvider implements IWriteMessageFormProvider<IWriteMessageScreenPresenter> {

    public AmateurWriteMessageFormProvider(AmateurRemote remote, IAbstractRef ref) {
        // The form path is null because the preloaded JSON means startForm never requests one.
        super(remote, ref, null, messageForm(remote.getEnvironment().amateurLocale()));
    }

    private static JSONObject messageForm(AmateurI18n texts) {
        try {
            JSONArray fields = new JSONArray()
                    .put(new JSONObject().put("type", "text").put("key", "text"))
                    .put(new JSONObject().put("type", "media").put("key", "media").put("title", texts.media())
                            .put("image_title", texts.photo()).put("video_title", texts.video()))
                    .put(new JSONObject().put("type", "embeds").put("key", "embeds"));
            return new JSONObject()
                    .put("id", "message")
                    .put("submit", texts.submit())
                    .put("cancel", texts.cancel())
                    .put("groups", new JSONArray().put(new JSONObject().put("id", "message").put("fields", fields)));
        } catch (JSONException e) {
            // JSONObject.put throws only for invalid keys or values such as non-finite numbers,
            // which these string values are not, so the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void startUpdatingForm(IWriteMessageScreenPresenter formPresenter, IScreenPresenter<IScreen> screenPresenter) {
        // There is no stop before the start here; a second start describes the same form again to
        // the new presenter.
        startForm(formPresenter, screenPresenter);
    }
}

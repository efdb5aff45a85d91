/*
 * Turns a server form description in JSON into calls on a form presenter, and later gathers what
 * the user entered into a submit body. describe resets all state, walks the groups and fields, and
 * keeps each value-bearing field under its key. values reads those kept fields back, together with
 * the media and link lists that the media and embed delegates fill while the user edits. Which
 * field types can appear depends on the presenter interfaces the given presenter implements; any
 * other type is logged and skipped. Call describe before values or showErrors, and call it again
 * to replace the whole form.
 */
package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IEditableScore;
import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IRubikActionableRowItem;
import com.tickaroo.apimodel.IRubikMenuAction;
import com.tickaroo.apimodel.ISuggestionList;
import com.tickaroo.apimodel.android.IntValue;
import com.tickaroo.apimodel.android.RowMediaItem;
import com.tickaroo.rubik.ui.create.AutoCompleteFieldDescriptor;
import com.tickaroo.rubik.ui.create.ChoiceFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.IAutoCompleteFormFieldDelegate;
import com.tickaroo.rubik.ui.create.ISliderFormFieldDelegate;
import com.tickaroo.rubik.ui.create.SliderFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.StringFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.client.IAutoCompleteFormField;
import com.tickaroo.rubik.ui.create.client.ICreateFormPresenter;
import com.tickaroo.rubik.ui.forms.CheckBoxFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.DateTimeFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.FormButtonDescriptor;
import com.tickaroo.rubik.ui.forms.FormButtonType;
import com.tickaroo.rubik.ui.forms.FormFieldGroupDescriptor;
import com.tickaroo.rubik.ui.forms.FormGroupArea;
import com.tickaroo.rubik.ui.forms.FormLocationPreviewDescriptor;
import com.tickaroo.rubik.ui.forms.FormTextParagraphDescriptor;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.InlineMenuFormElementDescriptor;
import com.tickaroo.rubik.ui.forms.SegmentSwitchFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.TagListFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.IFormField;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.IFormPresenter;
import com.tickaroo.rubik.ui.forms.client.ITagListFormFieldDelegate;
import com.tickaroo.rubik.ui.write.DialogDescriptor;
import com.tickaroo.rubik.ui.write.IActionPanelDelegate;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;
import com.tickaroo.rubik.ui.write.IMediaUploadAreaFormFieldDelegate;
import com.tickaroo.rubik.ui.write.IScoreEditFormFieldDelegate;
import com.tickaroo.rubik.ui.write.ITimingFormFieldDelegate;
import com.tickaroo.rubik.ui.write.MediaUploadAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.RichTextAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.SimpleActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.TimingFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.WebEmbedAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IMediaUploadAreaFormField;
import com.tickaroo.rubik.ui.write.client.IPopoverFormPresenter;
import com.tickaroo.rubik.ui.write.client.IRichTextFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.ITickerFormPresenter;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormField;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.IWriteMessageScreenPresenter;
import com.tickaroo.rubik.ui.write.internal.ScoreEditFormFieldDescriptor;
import com.tickaroo.sharedmodel.IModel;
import com.tickaroo.sync.Api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A form as the server describes it, told to a form presenter field by field, and its values as
 * they are submitted. Form JSON:
 * <pre>
 * {"id": "...", "submit": "Save", "cancel": "Cancel",
 *  "groups": [{"id": "g", "title": "...", "subtitle": "...", "area": "default|collapsable|small|small_one_third",
 *              "fields": [{"type": "...", "key": "...", "title": "...", "hint": "...", "value": ..., "enabled": true, ...}]}]}
 * </pre>
 * Field types: string (keyboard: default|email|phone|number|number_punctuation|url), choice
 * (choices: SuggestionList model), datetime (date, time), slider (min, max), checkbox, segment
 * (choices: [texts], horizontal), autocomplete (choices, allow_new), paragraph (text), location
 * (lines, lat, lng), button (style: primary|secondary|tertiary|destructive, action: model, else submit),
 * menu (actions: models, selected); write-message parts: text, media, embeds, tags (value:
 * ActionableRowItem models); timing (period), actions (actions), split_actions
 * (left_title, left, right_title, right), score (value: EditableScore models, top_title, bottom_title).
 * Submitted values: {"values": {key: text | number | boolean | [models]}, "media": [{"key", "type", "name"}], "embeds": [urls]}.
 */
public class AmateurForm {

    /** Where the form's actions and its submit button go. */
    public interface Owner {
        void triggerRubikAction(IRubikAction action);

        void submitPressed();
    }

    private final AmateurRemote remote;
    private final Owner owner;
    /**
     * Holds the value-bearing fields in the order they were described, so the submitted values
     * keep form order; a repeated key keeps only the last field.
     */
    private final Map<String, IFormField<?>> fields = new LinkedHashMap<>();
    /**
     * Holds the {key, type, name} entries appended by MediaDelegate; it is already a JSONArray, so
     * values can put it into the body as it is.
     */
    private final JSONArray media = new JSONArray();
    /**
     * Holds normalized links added in the embed area; duplicates are allowed, and a delete removes
     * one matching entry.
     */
    private final List<String> embeds = new ArrayList<>();
    /**
     * Stays null when the form JSON has no id, and the submit body then has no form entry.
     */
    private String formId;

    public AmateurForm(AmateurRemote remote, Owner owner) {
        this.remote = remote;
        this.owner = owner;
    }

    public String getFormId() {
        return formId;
    }

    /** Tells the presenter the whole form, from willCreateForm to didCreateForm. */
    public void describe(JSONObject form, IFormPresenter presenter) {
        // Clearing first drops the fields, media and links of an earlier form so they are not
        // submitted with this one.
        fields.clear();
        embeds.clear();
        // Removing from the end empties the array in place, which is needed because media is final
        // and cannot be replaced by a new array.
        while (media.length() > 0) {
            media.remove(media.length() - 1);
        }
        // The null fallback keeps formId null when the id key is absent.
        formId = form.optString("id", null);
        presenter.willCreateForm();
        JSONArray groups = form.optJSONArray("groups");
        if (groups != null) {
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.optJSONObject(i);
                // Entries of groups that are not objects are skipped without a log line.
                if (group != null) {
                    describeGroup(group, presenter);
                }
            }
        }
        // Submit and cancel buttons appear only when their keys exist; an empty title still
        // creates the button.
        if (form.has("submit")) {
            presenter.createSubmitButton(form.optString("submit"), owner::submitPressed);
        }
        if (form.has("cancel")) {
            presenter.createCancelButton(form.optString("cancel"));
        }
        // Closes the bracket that willCreateForm opened, after every group has been described.
        presenter.didCreateForm();
    }

    private void describeGroup(JSONObject json, IFormPresenter presenter) {
        // An absent area is read as the id "default"; any other id goes to FormGroupArea.fromId
        // unchanged.
        FormFieldGroupDescriptor descriptor = new FormFieldGroupDescriptor(json.optString("id", null), json.optString("title", null),
                json.optString("subtitle", null), FormGroupArea.fromId(json.optString("area", "default")));
        descriptor.setCollapsed(json.optBoolean("collapsed", false));
        // The fields below are created inside the group handle returned here, so groups and fields
        // keep the JSON order.
        IFormFieldGroup group = presenter.createFormGroup(descriptor);
        JSONArray items = json.optJSONArray("fields");
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject field = items.optJSONObject(i);
            if (field == null) {
                continue;
            }
            // If building a field throws, the field is logged by its key and skipped, so one bad
            // field does not stop the rest of the form.
            try {
                describeField(field, group, presenter);
            } catch (RuntimeException e) {
                remote.environment.log("form field " + field.optString("key") + " skipped: " + e);
            }
        }
    }

    /**
     * Wraps an int from the JSON in a new IntValue; an absent entry gives 0.
     */
    private IIntValue intValue(JSONObject json, String name) {
        IIntValue value = new IntValue();
        value.setValue(json.optInt(name, 0));
        return value;
    }

    /**
     * Serializes the JSON value to text, parses it into an api model through the remote, and
     * returns the model only if it has the wanted type. Java null, JSON null or a model of another
     * type all give null.
     */
    private <T> T model(Object json, Class<T> type) {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        IModel model = remote.fromJson(json.toString());
        return type.isInstance(model) ? type.cast(model) : null;
    }

    @SuppressWarnings("unchecked")
    private <T> T[] models(JSONArray json, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                T item = model(json.opt(i), type);
                if (item != null) {
                    list.add(item);
                }
            }
        }
        // Array.newInstance gives the array the runtime type T[], so callers can hand it on as,
        // for example, IRubikMenuAction[] without a ClassCastException.
        return list.toArray((T[]) Array.newInstance(type, list.size()));
    }

    private static String text(JSONObject json, String name) {
        // isNull is true both for an absent key and for JSON null, so both give Java null.
        return json.isNull(name) ? null : json.optString(name, null);
    }

    /**
     * Applies the hint and enabled settings shared by all field descriptors and returns the same
     * descriptor for chaining; a field is enabled unless "enabled" is false.
     */
    private <D extends com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor<?, ?>> D prepared(D descriptor, JSONObject json) {
        descriptor.setAltText(text(json, "hint"));
        descriptor.setEnabled(json.optBoolean("enabled", true));
        return descriptor;
    }

    private void keep(String key, IFormField<?> field) {
        // Only fields that have a key and a created field object are kept, so unkeyed fields never
        // appear in values or showErrors. A second field with the same key replaces the first.
        if (key != null && field != null) {
            fields.put(key, field);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void describeField(JSONObject json, IFormFieldGroup group, IFormPresenter presenter) {
        // optString gives an empty string when the type key is absent, never null, so the switches
        // below cannot throw on it and the field ends in the log line.
        String type = json.optString("type");
        String key = text(json, "key");
        String title = text(json, "title");
        // A shared do-nothing change delegate: values are read from the fields at submit time, not
        // tracked as they change.
        IFormFieldDelegate changed = () -> {
        };
        // A presenter may implement several of these interfaces; a null here shuts off its branch
        // below.
        ICreateFormPresenter create = presenter instanceof ICreateFormPresenter ? (ICreateFormPresenter) presenter : null;
        IWriteMessageScreenPresenter write = presenter instanceof IWriteMessageScreenPresenter ? (IWriteMessageScreenPresenter) presenter : null;
        ITickerFormPresenter ticker = presenter instanceof ITickerFormPresenter ? (ITickerFormPresenter) presenter : null;
        switch (type) {
            case "paragraph":
                presenter.createTextParagraph(group, new FormTextParagraphDescriptor(json.optString("text")));
                return;
            case "location":
                // Absent lines give an empty array; lat and lng are passed on as text, or as null
                // when absent.
                JSONArray lines = json.optJSONArray("lines");
                String[] data = new String[lines == null ? 0 : lines.length()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = lines.optString(i);
                }
                presenter.createLocationPreview(group, new FormLocationPreviewDescriptor(data, text(json, "lat"), text(json, "lng")));
                return;
            case "button":
                // The action is resolved once, when the button is built. If it is absent or not an
                // IRubikAction, pressing the button submits the form.
                final IRubikAction buttonAction = model(json.opt("action"), IRubikAction.class);
                presenter.createFormButton(group, new FormButtonDescriptor(title, buttonType(json.optString("style"))), () -> {
                    if (buttonAction != null) {
                        owner.triggerRubikAction(buttonAction);
                    } else {
                        owner.submitPressed();
                    }
                });
                return;
            default:
                break;
        }
        if (create != null) {
            switch (type) {
                case "string":
                    // An unknown or absent keyboard falls back to the default keyboard in
                    // keyboard().
                    keep(key, create.createStringFormField(group, prepared(new StringFormFieldDescriptor(key, title, text(json, "value"),
                            keyboard(json.optString("keyboard"))), json), changed));
                    return;
                case "choice":
                    keep(key, create.createChoiceFormField(group, prepared(new ChoiceFormFieldDescriptor(key, title, text(json, "value"),
                            model(json.opt("choices"), ISuggestionList.class)), json), changed));
                    return;
                case "datetime":
                    // Without a value key the field starts with no value; the date and time parts
                    // are both on unless set to false.
                    keep(key, create.createDateTimeFormField(group, prepared(new DateTimeFormFieldDescriptor(key, title,
                            json.has("value") ? intValue(json, "value") : null, null, json.optBoolean("date", true), json.optBoolean("time", true)), json), changed));
                    return;
                case "slider":
                    // With no values in the JSON, the range is 0 to 100 and the value is 0.
                    final SliderFormFieldDescriptor slider = prepared(new SliderFormFieldDescriptor(key, title, intValue(json, "value"),
                            json.optInt("min", 0), json.optInt("max", 100)), json);
                    final String unit = json.optString("unit", "");
                    keep(key, create.createSliderFormField(group, slider, new ISliderFormFieldDelegate() {
                        @Override
                        public String formatCurrentValue() {
                            // The kept field's current value is preferred, and the descriptor
                            // default is the fallback before the field is kept. With unit "%" and
                            // value 40 the label reads "40%"; a value that is not an IntValue
                            // shows as 0.
                            IFormField<?> field = fields.get(slider.getKey());
                            Object value = field != null ? field.getValue() : slider.getDefaultValue();
                            return (value instanceof IIntValue ? ((IIntValue) value).getValue() : 0) + unit;
                        }

                        @Override
                        public void formFieldValueChanged() {
                        }
                    }));
                    return;
                case "checkbox":
                    keep(key, create.createCheckBoxFormField(group, prepared(new CheckBoxFormFieldDescriptor(key, title, json.optBoolean("value", false)), json), changed));
                    return;
                case "segment":
                    JSONArray choices = json.optJSONArray("choices");
                    // Each choice becomes one label; absent choices give an empty list, and the
                    // value is read as an int, 0 when absent.
                    String[] texts = new String[choices == null ? 0 : choices.length()];
                    for (int i = 0; i < texts.length; i++) {
                        texts[i] = choices.optString(i);
                    }
                    keep(key, create.createSegmentSwitchFormField(group, prepared(new SegmentSwitchFormFieldDescriptor(key, title, intValue(json, "value"),
                            texts, json.optBoolean("horizontal", true)), json), changed));
                    return;
                case "menu":
                    // Menu elements are not kept, so they never add a submitted value; selected is
                    // -1 when absent, and every chosen action goes to the owner.
                    create.createInlineMenuFormElement(group, new InlineMenuFormElementDescriptor(models(json.optJSONArray("actions"), IRubikMenuAction.class),
                            json.optInt("selected", -1)), action -> owner.triggerRubikAction(action));
                    return;
                default:
                    break;
            }
        }
        // Tags need a write-message presenter; the tag delegate forwards row actions to the owner.
        if ("tags".equals(type) && write != null) {
            TagListFormFieldDescriptor tags = prepared(new TagListFormFieldDescriptor(key, title, models(json.optJSONArray("value"), IRubikActionableRowItem.class)), json);
            ITagListFormFieldDelegate delegate = new ITagListFormFieldDelegate() {
                @Override
                public void triggerRubikAction(IRubikAction action) {
                    owner.triggerRubikAction(action);
                }

                @Override
                public void formFieldValueChanged() {
                }
            };
            keep(key, write.createTagListFormField(group, tags, delegate));
            return;
        }
        // Either presenter kind can show an autocomplete field; when a presenter implements both,
        // the create presenter is used. New entries are allowed unless allow_new is false.
        if ("autocomplete".equals(type) && (create != null || write != null)) {
            AutoCompleteFieldDescriptor auto = prepared(new AutoCompleteFieldDescriptor(key, title, text(json, "value"),
                    model(json.opt("choices"), ISuggestionList.class), json.optBoolean("allow_new", true)), json);
            IAutoCompleteFormFieldDelegate<IAutoCompleteFormField> delegate = new IAutoCompleteFormFieldDelegate<IAutoCompleteFormField>() {
                @Override
                public void searchSuggestions(String typed) {
                }

                @Override
                public void formFieldValueChanged() {
                }
            };
            keep(key, create != null ? create.createAutoCompleteFormField(group, auto, delegate) : write.createAutoCompleteFormField(group, auto, delegate));
            return;
        }
        if (write != null) {
            switch (type) {
                case "text":
                    keep(key, write.createRichTextAreaFormField(group, prepared(new RichTextAreaFormFieldDescriptor(key, title, text(json, "value")), json),
                            new IRichTextFormFieldDelegate() {
                                @Override
                                public void formFieldValueChanged() {
                                }
                            }));
                    return;
                case "media":
                    // The media area is not kept: its files reach the submit through the media
                    // list that its own MediaDelegate fills, not through the field values.
                    write.createMediaUploadAreaFormField(group, prepared(new MediaUploadAreaFormFieldDescriptor(key, title, null,
                            text(json, "image_title"), text(json, "video_title"), text(json, "library_title"), text(json, "latest_title")), json), new MediaDelegate());
                    return;
                case "embeds":
                    // The embed area is not kept either; its links reach the submit through the
                    // embeds list that EmbedDelegate fills.
                    write.createWebEmbedAreaFormField(group, prepared(new WebEmbedAreaFormFieldDescriptor(key, title, null, text(json, "add_title")), json), new EmbedDelegate());
                    return;
                default:
                    break;
            }
        }
        if (ticker != null) {
            // One delegate sends the taps of every action panel to the owner.
            IActionPanelDelegate actions = owner::triggerRubikAction;
            switch (type) {
                case "timing":
                    // The period is 45 * 60 = 2700 and running is false when the JSON gives
                    // neither.
                    keep(key, ticker.createTimingFormField(group, prepared(new TimingFormFieldDescriptor(key, title, intValue(json, "value"),
                            json.optInt("period", 45 * 60), json.optBoolean("running", false)), json), new ITimingFormFieldDelegate() {
                        @Override
                        public void formFieldValueChanged() {
                        }
                    }));
                    return;
                case "actions":
                    // Action panels are not kept, so they only trigger actions and add nothing to
                    // the submit.
                    ticker.createSimpleActionPanel(group, new SimpleActionPanelDescriptor(title, models(json.optJSONArray("actions"), IRubikMenuAction.class)), actions);
                    return;
                case "split_actions":
                    ticker.createSplitActionPanel(group, new SplitActionPanelDescriptor(text(json, "left_title"), models(json.optJSONArray("left"), IRubikMenuAction.class),
                            text(json, "right_title"), models(json.optJSONArray("right"), IRubikMenuAction.class)), actions);
                    return;
                default:
                    break;
            }
        }
        // Only popover presenters can show a score editor. The argument after the titles is the
        // last index, 2 for three scores; Math.max keeps it at 0 when there are none.
        if ("score".equals(type) && presenter instanceof IPopoverFormPresenter) {
            final IEditableScore[] scores = models(json.optJSONArray("value"), IEditableScore.class);
            keep(key, ((IPopoverFormPresenter) presenter).createScoreEditFormField(group, new ScoreEditFormFieldDescriptor(key, scores,
                    text(json, "top_title"), text(json, "bottom_title"), Math.max(0, scores.length - 1), false, false), new IScoreEditFormFieldDelegate() {
                @Override
                public void addScore() {
                }

                @Override
                public void removeScore() {
                }

                @Override
                public void formFieldValueChanged() {
                }
            }));
            return;
        }
        // Reached when no branch matched the type for this presenter, for example "timing" given
        // to a presenter without ITickerFormPresenter.
        remote.environment.log("form field type " + type + " not shown by " + presenter.getClass().getSimpleName());
    }

    private static FormButtonType buttonType(String style) {
        // Any other style, including "primary" or an empty string, maps to Primary.
        switch (style) {
            case "secondary":
                return FormButtonType.Secondary;
            case "tertiary":
                return FormButtonType.Tertiary;
            case "destructive":
                return FormButtonType.Destructive;
            default:
                return FormButtonType.Primary;
        }
    }

    private static StringFormFieldDescriptor.KeyboardType keyboard(String keyboard) {
        // Any other value, including an empty string, maps to the default keyboard.
        switch (keyboard) {
            case "email":
                return StringFormFieldDescriptor.KeyboardType.Email;
            case "phone":
                return StringFormFieldDescriptor.KeyboardType.Phone;
            case "number":
                return StringFormFieldDescriptor.KeyboardType.Number;
            case "number_punctuation":
                return StringFormFieldDescriptor.KeyboardType.NumberAndPunctuation;
            case "url":
                return StringFormFieldDescriptor.KeyboardType.Url;
            default:
                return StringFormFieldDescriptor.KeyboardType.Default;
        }
    }

    /** The body of a submit: the values of all fields plus added media and links. */
    public JSONObject values() {
        JSONObject body = new JSONObject();
        JSONObject values = new JSONObject();
        try {
            // Each kept field's current value is converted in form order. A JSONException stops
            // the filling, is logged, and the partly filled body is still returned.
            for (Map.Entry<String, IFormField<?>> entry : fields.entrySet()) {
                values.put(entry.getKey(), jsonValue(entry.getValue().getValue()));
            }
            body.put("values", values);
            if (formId != null) {
                body.put("form", formId);
            }
            // media and embeds are added only when not empty, so a form without uploads or links
            // sends just its values and form id.
            if (media.length() > 0) {
                body.put("media", media);
            }
            if (!embeds.isEmpty()) {
                body.put("embeds", new JSONArray(embeds));
            }
        } catch (JSONException e) {
            remote.environment.log("form values: " + e);
        }
        return body;
    }

    /**
     * Converts one field value for the submit. null becomes JSON null and an IntValue its plain
     * int, so 7 is sent as 7. An array becomes a JSONArray, with models as JSON objects and other
     * items as their string form. A single model becomes a JSON object; other values such as
     * strings and booleans pass through unchanged.
     */
    private Object jsonValue(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof IIntValue) {
            return ((IIntValue) value).getValue();
        }
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(item instanceof IModel ? new JSONObject(remote.toJson(item)) : String.valueOf(item));
            }
            return array;
        }
        if (value instanceof IModel) {
            return new JSONObject(remote.toJson(value));
        }
        return value;
    }

    /** Uploads a medium (e.g. a recorded clip by its content URI, subtype "v") and lists it in the next submit, as the write-message form does. */
    public void addMedia(String asset, String type) {
        // A fresh MediaDelegate has no form field, so the medium is uploaded and listed in the
        // submit but shown in no media area. Type "v" maps to video and anything else to image;
        // the name is null.
        new MediaDelegate().add(asset, null, "v".equals(type) ? "video" : "image");
    }

    /** Shows the server's messages at their fields; true if any field had one. */
    public boolean showErrors(JSONObject errors) {
        // Keys without a kept field, such as unknown keys, are ignored and do not count toward the
        // result.
        boolean shown = false;
        Iterator<String> keys = errors.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            IFormField<?> field = fields.get(key);
            if (field != null) {
                field.setError(errors.optString(key));
                shown = true;
            }
        }
        return shown;
    }

    /** Media added to the write-message form are stored under a new key, shown in its media area (if the form has one) and listed in the submit. */
    private class MediaDelegate implements IMediaUploadAreaFormFieldDelegate {
        /**
         * Holds previews of the items added through this delegate; the whole list is sent to the
         * field each time, so the area shows everything added so far.
         */
        private final List<IRowMediaItem> added = new ArrayList<>();
        private IMediaUploadAreaFormField formField;

        @Override
        public void setFormField(IMediaUploadAreaFormField formField) {
            this.formField = formField;
        }

        @Override
        public void addImage(String filepath, String createdAt, String name) {
            add(filepath, name, "image");
        }

        @Override
        public void addVideo(String filepath, String createdAt, String name) {
            add(filepath, name, "video");
        }

        private void add(String filepath, String name, String type) {
            // The key joins a random UUID with the file's base name, so a file named a.jpg gets
            // media/ plus the UUID plus -a.jpg, and two uploads of the same file never share a
            // key.
            String key = "media/" + UUID.randomUUID() + "-" + new File(filepath).getName();
            // The upload is started only when the game manager is the sync Api; otherwise the
            // medium is still listed in the submit.
            if (remote.environment.getGameManager() instanceof Api) {
                ((Api) remote.environment.getGameManager()).getMediaUploader().uploadAsset(filepath, key);
            }
            try {
                media.put(new JSONObject().put("key", key).put("type", type).put("name", name));
            } catch (JSONException e) {
                remote.environment.log("media: " + e);
            }
            // Without a form field, as after addMedia, the preview step is skipped.
            if (formField != null) {
                RowMediaItem item = new RowMediaItem();
                item.setPreview(filepath);
                added.add(item);
                formField.setValue(added.toArray(new IRowMediaItem[0]));
            }
        }
    }

    /** Links added to the write-message form are listed in the submit. */
    private class EmbedDelegate implements IWebEmbedAreaFormFieldDelegate {
        @Override
        public void setFormField(IWebEmbedAreaFormField formField) {
        }

        @Override
        public String normalizeWebEmbedURL(String url) {
            if (url == null || url.trim().isEmpty()) {
                return null;
            }
            String trimmed = url.trim();
            if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                trimmed = "https://" + trimmed;
            }
            return android.util.Patterns.WEB_URL.matcher(trimmed).matches() ? trimmed : null;
        }

        @Override
        public IDialogDescriptor getClipboardLinkI18n(String url) {
            // Every link dialog has the fixed title "Link" and the locale's ok and cancel labels;
            // only this one shows the URL.
            return new DialogDescriptor("Link", url, remote.environment.locale().general().ok(), remote.environment.locale().general().cancel());
        }

        @Override
        public IDialogDescriptor getAddLinkI18n() {
            return new DialogDescriptor("Link", null, remote.environment.locale().general().ok(), remote.environment.locale().general().cancel());
        }

        @Override
        public IDialogDescriptor getDeleteLinkI18n() {
            return new DialogDescriptor("Link", null, remote.environment.locale().general().ok(), remote.environment.locale().general().cancel());
        }

        @Override
        public void addWebEmbed(String url) {
            // Links that fail normalization are dropped without any message.
            String normalized = normalizeWebEmbedURL(url);
            if (normalized != null) {
                embeds.add(normalized);
            }
        }

        @Override
        public void deleteWebEmbed(IOEmbed embed) {
            // Removes the first stored entry equal to the embed's URL; since stored links are
            // normalized, a URL in any other form removes nothing.
            embeds.remove(embed.getUrl());
        }
    }
}

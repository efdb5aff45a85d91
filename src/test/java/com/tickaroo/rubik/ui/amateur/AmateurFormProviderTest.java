/*
 * Exercises AmateurFormProvider against the stub server through RubikBackend, playing the create
 * screen and the write screen with recording proxies in place of the real presenters. Create forms
 * are built into a plain view tree and read back by field hint. They are then submitted twice,
 * first with an empty field and then filled in. Write-message forms are reached through the write
 * screen provider, which hands the form to the screen presenter. Results are checked by opening
 * the default screen of the created or written ticker and looking at its title or serialized JSON.
 */
package com.tickaroo.rubik.ui.amateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.ITickerRef;
import com.tickaroo.apimodel.ICreateTickerRef;
import com.tickaroo.apimodel.ITickerWriteRef;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.mvp.presenter.TikCreateFormPresenter;
import com.tickaroo.rubik.mvp.presenter.TikFormPresenter;
import com.tickaroo.rubik.mvp.ui.TikCreateFormUIHelper;
import com.tickaroo.rubik.ui.create.ICreateFormController;
import com.tickaroo.rubik.ui.forms.client.ISubmitCallback;
import com.tickaroo.rubik.ui.screen.IScreenProvider;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.screen.client.ITickerWriteScreenPresenter;
import com.tickaroo.rubik.ui.write.IWriteMessageFormProvider;
import com.tickaroo.ticker.write.form.TikRichTextAreaFormField;
import com.tickaroo.ticker.write.rubik.TikWriteMessageScreenPresenter;
import com.tickaroo.tickaroo.amateure.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Create forms come from the backend, are validated there and create tickers; written events reach the ticker's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmateurFormProviderTest {
    private static final String CREATE = "{\"_type\":\"Tik::ApiModel::CreateTickerRef\",\"url\":\"teams/herren/tickers/new\"}";
    private static final String WRITE = "{\"_type\":\"Tik::ApiModel::TickerWriteRef\",\"url\":\"tickers/g2/write\"}";
    private static final String TICKER = "{\"_type\":\"Tik::ApiModel::TickerRef\",\"url\":\"tickers/g2\",\"ticker_id\":\"g2\"}";

    private RubikBackend backend;
    /**
     * Records the form presenter's callbacks, such as didCreateForm and didFinishForm.
     */
    private final RubikBackend.Calls formCalls = new RubikBackend.Calls();
    private final RubikBackend.Calls screenCalls = new RubikBackend.Calls();
    /**
     * One recorder for the screen calls; it is typed as ITickerWriteScreenPresenter so writeForm
     * can cast it, and the create form receives it as well.
     */
    private final IScreenPresenter<IScreen> screenPresenter = screenCalls.as(ITickerWriteScreenPresenter.class);

    @After
    public void close() throws Exception {
        if (backend != null) {
            backend.close();
        }
    }

    /** The create form of the team's sportstype, built as the create screen shows it. */
    private ICreateFormController createForm(ViewGroup root) throws Exception {
        // The same recorder serves as the presenter's callback in the constructor and in
        // attachView, so every form event lands in formCalls.
        TikCreateFormPresenter presenter = new TikCreateFormPresenter(formCalls.as(TikFormPresenter.ITikFormPresenterCallback.class));
        presenter.attachView(root.getContext(), formCalls.as(TikFormPresenter.ITikFormPresenterCallback.class));
        ICreateFormController form = backend.factory().newCreateFormControllerInstance(backend.model(CREATE, ICreateTickerRef.class));
        form.startUpdatingForm(presenter, screenPresenter);
        // Waits for exactly one didCreateForm; its argument is the form model that is then laid
        // out into root.
        RubikBackend.waitFor("form", () -> formCalls.count("didCreateForm") == 1);
        TikCreateFormUIHelper.createFormUI(null, new ScrollView(root.getContext()), root, (TikFormModel) formCalls.last("didCreateForm"));
        return form;
    }

    /**
     * Builds a root themed with the app's style, holding one child with the id container, before
     * the form UI is built into it.
     */
    private static ViewGroup formRoot(Application app) {
        LinearLayout root = new LinearLayout(new ContextThemeWrapper(app, R.style.AppTheme));
        LinearLayout container = new LinearLayout(root.getContext());
        container.setId(R.id.container);
        root.addView(container);
        return root;
    }

    /**
     * Depth-first search for the TextInputLayout whose hint equals the text, returning its
     * EditText, or null when no layout matches. A layout without a hint compares as the text
     * "null" through String.valueOf.
     */
    private static EditText field(View view, String hint) {
        if (view instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void createFormShowsFieldsRefusesEmptyFieldAndCreatesTicker() throws Exception {
        backend = new RubikBackend("trainer@fc-beispielstadt.example", "geheim123");
        ViewGroup root = formRoot(backend.app);
        ICreateFormController form = createForm(root);
        EditText home = field(root, "Heim");
        EditText away = field(root, "Gast");
        // The home field comes prefilled from the team while the away field is empty, which is
        // what the first submit trips on.
        assertEquals("FC Beispielstadt", home.getText().toString());
        assertEquals("", away.getText().toString());

        ((AmateurFormProvider) form).submitPressed();
        // The empty away field is refused with an error on that field, and the form does not
        // finish.
        RubikBackend.waitFor("validation error", () -> away.getError() != null);
        assertEquals("Bitte ausfüllen", away.getError().toString());
        assertEquals(0, formCalls.count("didFinishForm"));

        away.setText("SV Neudorf");
        ((AmateurFormProvider) form).submitPressed();
        // Once the field is filled, the second submit finishes the form with a ref to the new
        // ticker.
        RubikBackend.waitFor("created ticker", () -> formCalls.count("didFinishForm") == 1);
        IAbstractRef created = (IAbstractRef) formCalls.last("didFinishForm");
        assertTrue(created instanceof ITickerRef);
        RubikBackend.Calls tickerCalls = new RubikBackend.Calls();
        @SuppressWarnings("unchecked")
        IScreenProvider<IScreenPresenter<IScreen>> ticker = backend.factory().defaultScreenProvider(created);
        // Opening the created ticker's screen shows it exists on the server, with the entered away
        // team in its title.
        ticker.startUpdatingScreen(tickerCalls.as(IScreenPresenter.class));
        RubikBackend.waitFor("new ticker's screen", () -> tickerCalls.count("resetScreen") == 1);
        assertTrue(((IScreen) tickerCalls.last("resetScreen")).getTitle().contains("SV Neudorf"));
    }

    /** Opens the write screen and starts its write-message form with the given text field. */
    @SuppressWarnings("unchecked")
    private IWriteMessageFormProvider<TikWriteMessageScreenPresenter> writeForm(TikRichTextAreaFormField text) throws Exception {
        // Even with null as first argument, the write screen provider reports showWriteMessageForm
        // to the recorder. The last such call is the form used, so repeated calls in one test take
        // the newest.
        backend.factory().newTickerWriteScreenProvider(backend.model(WRITE, ITickerWriteRef.class))
                .startUpdatingForm(null, (ITickerWriteScreenPresenter) screenPresenter);
        IWriteMessageFormProvider<TikWriteMessageScreenPresenter> form = (IWriteMessageFormProvider<TikWriteMessageScreenPresenter>) screenCalls.last("showWriteMessageForm");
        // Only the text field is given to the write presenter; its other arguments stay null.
        form.startUpdatingForm(new TikWriteMessageScreenPresenter(text, null, null, null, null, null), screenPresenter);
        return form;
    }

    @Test
    public void writtenEventAppearsInItsTickersScreen() throws Exception {
        backend = new RubikBackend("trainer@fc-beispielstadt.example", "geheim123");
        TikRichTextAreaFormField text = new TikRichTextAreaFormField(new EditText(backend.app));
        IWriteMessageFormProvider<TikWriteMessageScreenPresenter> form = writeForm(text);
        text.setValue("Ecke für Hügelheim, abgewehrt");
        RubikBackend.Calls submit = new RubikBackend.Calls();
        form.submit(submit.as(ISubmitCallback.class));
        // Exactly one callback is expected, and it must be submitSucceeded.
        RubikBackend.waitFor("submit", () -> submit.names.size() == 1);
        assertEquals("submitSucceeded", submit.names.get(0));

        RubikBackend.Calls tickerCalls = new RubikBackend.Calls();
        @SuppressWarnings("unchecked")
        IScreenProvider<IScreenPresenter<IScreen>> ticker = backend.factory().defaultScreenProvider(backend.model(TICKER, IAbstractRef.class));
        ticker.startUpdatingScreen(tickerCalls.as(IScreenPresenter.class));
        RubikBackend.waitFor("ticker screen", () -> tickerCalls.count("resetScreen") == 1);
        assertTrue(backend.json(tickerCalls.last("resetScreen")).contains("Ecke für Hügelheim, abgewehrt"));
    }

    @Test
    public void emptyMessageIsRefusedAtItsFieldAndNonEditorIsRefused() throws Exception {
        // A signed-in fan without editor rights: even with the text left empty, the answer is the
        // permission refusal and not a validation error.
        backend = new RubikBackend("fan@fc-beispielstadt.example", "fan2024");
        TikRichTextAreaFormField text = new TikRichTextAreaFormField(new EditText(backend.app));
        IWriteMessageFormProvider<TikWriteMessageScreenPresenter> form = writeForm(text);
        RubikBackend.Calls submit = new RubikBackend.Calls();
        form.submit(submit.as(ISubmitCallback.class));
        RubikBackend.waitFor("refusal", () -> submit.names.size() == 1);
        assertEquals("submitFailedWithError", submit.names.get(0));
        assertEquals("Keine Berechtigung", submit.last("submitFailedWithError"));
        // Closed here so the trainer backend below starts from a clean set-up; @After then closes
        // only the second one.
        backend.close();

        backend = new RubikBackend("trainer@fc-beispielstadt.example", "geheim123");
        EditText editText = new EditText(backend.app);
        form = writeForm(new TikRichTextAreaFormField(editText));
        RubikBackend.Calls empty = new RubikBackend.Calls();
        // An editor submitting nothing gets a validation failure, marked as an error on the
        // EditText itself.
        form.submit(empty.as(ISubmitCallback.class));
        RubikBackend.waitFor("validation", () -> empty.names.size() == 1);
        assertEquals("submitFailedWithValidationError", empty.names.get(0));
        assertNotNull(editText.getError());
    }
}

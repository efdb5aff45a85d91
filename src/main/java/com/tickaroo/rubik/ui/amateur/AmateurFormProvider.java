/*
 * Adapts the shared form loading of the base class to a ref's create forms and popover forms. Each
 * constructor fixes where the form comes from: the default "form?ref=..." path, a given path, or
 * JSON already in hand. Both startUpdatingForm overloads hand over to the same startForm.
 */
package com.tickaroo.rubik.ui.amateur;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.rubik.ui.create.ICreateFormController;
import com.tickaroo.rubik.ui.create.client.ICreateFormPresenter;
import com.tickaroo.rubik.ui.forms.AbstractFormProvider;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;
import com.tickaroo.rubik.ui.write.client.IPopoverFormPresenter;

import org.json.JSONObject;

/** Create, edit and popover forms of a ref, as the server describes them. */
public class AmateurFormProvider extends AbstractFormProvider implements ICreateFormController, IPopoverFormProvider {

    /**
     * The path is "form" plus the ref's encoded query, so the form is fetched for exactly this
     * ref.
     */
    public AmateurFormProvider(AmateurRemote remote, IAbstractRef ref) {
        super(remote, ref, "form" + remote.refQuery(ref), null);
    }

    public AmateurFormProvider(AmateurRemote remote, IAbstractRef ref, String formPath) {
        super(remote, ref, formPath, null);
    }

    /**
     * Used when the form JSON is already known, as pushAnswer does for answers holding "groups",
     * so no path is given.
     */
    public AmateurFormProvider(AmateurRemote remote, IAbstractRef ref, JSONObject form) {
        super(remote, ref, null, form);
    }

    /**
     * The create presenter arrives as a raw IScreenPresenter, hence the unchecked suppression.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void startUpdatingForm(ICreateFormPresenter formPresenter, IScreenPresenter screenPresenter) {
        startForm(formPresenter, screenPresenter);
    }

    @Override
    public void startUpdatingForm(IPopoverFormPresenter formPresenter, IScreenPresenter<IScreen> screenPresenter) {
        startForm(formPresenter, screenPresenter);
    }
}

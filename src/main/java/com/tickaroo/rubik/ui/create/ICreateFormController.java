/*
 * The lifecycle of a create or edit form: it is started with its form and screen presenters, can
 * trigger Rubik actions while running, and is stopped to end updates.
 */
package com.tickaroo.rubik.ui.create;

import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.ui.create.client.ICreateFormPresenter;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;

/** Describes a create or edit form to a presenter and submits it. */
public interface ICreateFormController {
    void startUpdatingForm(ICreateFormPresenter formPresenter, IScreenPresenter screenPresenter);

    void stopUpdatingForm();

    void triggerRubikAction(IRubikAction action);
}

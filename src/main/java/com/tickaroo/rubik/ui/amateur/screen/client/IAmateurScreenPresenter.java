/*
 * Adds to the generic screen presenter a way to show a write-message form, given the provider that
 * loads and submits it.
 */
package com.tickaroo.rubik.ui.amateur.screen.client;

import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.rubik.ui.write.IWriteMessageFormProvider;

/** Screen presenter of the amateur app, which can also hold a write-message form. */
public interface IAmateurScreenPresenter<S> extends IScreenPresenter<S> {
    void showWriteMessageForm(IWriteMessageFormProvider<?> provider);
}

/*
 * Beyond the change callback, asks to add or remove a score; neither call says which one.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.IScoreEditFormField;

/** Adds and removes scores of a score field. */
public interface IScoreEditFormFieldDelegate extends IFormFieldDelegate<IScoreEditFormField> {
    void addScore();

    void removeScore();
}

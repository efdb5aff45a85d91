package com.tickaroo.rubik.ui.write.client;

import com.tickaroo.apimodel.IEditableScore;
import com.tickaroo.rubik.ui.forms.client.IFormField;

/** Scores typed in by the reporter. */
public interface IScoreEditFormField extends IFormField<IEditableScore[]> {
    void setCanAddScore(boolean canAddScore);

    void setCanRemoveScore(boolean canRemoveScore);
}

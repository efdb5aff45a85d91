package com.tickaroo.rubik.ui.write.internal;

import com.tickaroo.apimodel.IEditableScore;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IScoreEditFormField;

/** Scores (e.g. per set) of both sides and which one is edited. */
public class ScoreEditFormFieldDescriptor extends AbstractFormFieldDescriptor<IEditableScore[], IScoreEditFormField> {
    private final String topTitle;
    private final String bottomTitle;
    private final int currentIndex;
    private final boolean canAddScore;
    private final boolean canRemoveScore;

    public ScoreEditFormFieldDescriptor(String key, IEditableScore[] defaultValue, String topTitle, String bottomTitle,
                                        int currentIndex, boolean canAddScore, boolean canRemoveScore) {
        super(key, null, defaultValue);
        this.topTitle = topTitle;
        this.bottomTitle = bottomTitle;
        this.currentIndex = currentIndex;
        this.canAddScore = canAddScore;
        this.canRemoveScore = canRemoveScore;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean canAddScore() {
        return canAddScore;
    }

    public boolean canRemoveScore() {
        return canRemoveScore;
    }
}

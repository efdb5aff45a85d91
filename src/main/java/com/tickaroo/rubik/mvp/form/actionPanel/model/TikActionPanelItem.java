/*
 * Wraps exactly one simple or split action panel as a list row, so it can sit among model rows;
 * the getter for the other panel returns null. The row's attributes are fixed: column 0, never
 * hidden or deleted, no group or ref. deepCopy and primitiveAttributesMap return null.
 */
package com.tickaroo.rubik.mvp.form.actionPanel.model;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;

import java.util.Map;

/** Row that puts a simple or split action panel into the ticker screen's list. */
public class TikActionPanelItem implements IAbstractRow {
    private final TikSimpleActionPanel simpleActionPanel;
    private final TikSplitActionPanel splitActionPanel;

    public TikActionPanelItem(TikSimpleActionPanel panel) {
        this.simpleActionPanel = panel;
        this.splitActionPanel = null;
    }

    public TikActionPanelItem(TikSplitActionPanel panel) {
        this.simpleActionPanel = null;
        this.splitActionPanel = panel;
    }

    public TikSimpleActionPanel getSimpleActionPanel() {
        return simpleActionPanel;
    }

    public TikSplitActionPanel getSplitActionPanel() {
        return splitActionPanel;
    }

    @Override
    public <T extends IModel> T deepCopy() {
        return null;
    }

    @Override
    public Map<String, Object> primitiveAttributesMap() {
        return null;
    }

    @Override
    public String get_id() {
        // The id comes from the wrapped panel's identity hash, so one panel always gives the same
        // id, and two panels almost always give different ids.
        return "action_panel_" + System.identityHashCode(simpleActionPanel != null ? simpleActionPanel : splitActionPanel);
    }

    @Override
    public String get_type() {
        return "TikActionPanelItem";
    }

    @Override
    public String get_sort() {
        // Every panel row returns this same constant sort key, so two panel rows in one list tie
        // on it.
        return "fffffffffffffffffffffffffffffffe";
    }

    @Override
    public int get_col() {
        return 0;
    }

    @Override
    public boolean get_hidden() {
        return false;
    }

    @Override
    public boolean get_delete() {
        return false;
    }

    @Override
    public String get_group() {
        return null;
    }

    /**
     * Setters ignore their argument, so the getters above keep returning the same values.
     */
    @Override
    public void set_id(String s) {
    }

    @Override
    public void set_type(String s) {
    }

    @Override
    public void set_sort(String s) {
    }

    @Override
    public void setRef(IAbstractRef abstractRef) {
    }

    @Override
    public IAbstractRef getRef() {
        return null;
    }

    @Override
    public void set_col(int i) {
    }

    @Override
    public void set_hidden(boolean b) {
    }

    @Override
    public void set_delete(boolean b) {
    }

    @Override
    public void set_group(String s) {
    }
}

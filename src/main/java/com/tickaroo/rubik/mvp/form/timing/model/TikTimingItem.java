/*
 * Wraps a TikTimingFormField as an IAbstractRow so the field can sit in a list of rows. The field
 * passed to the constructor is the only state held; every other row attribute is a constant, and
 * all the setters ignore their arguments.
 */
package com.tickaroo.rubik.mvp.form.timing.model;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.rubik.mvp.form.TikTimingFormField;
import com.tickaroo.sharedmodel.IModel;

import java.util.Map;

public class TikTimingItem implements IAbstractRow {

    private TikTimingFormField timingFormField;

    public TikTimingItem(TikTimingFormField field) {
        this.timingFormField = field;
    }

    public TikTimingFormField getTimingFormField() {
        return timingFormField;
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
        return "";
    }

    @Override
    public String get_type() {
        // A fixed type string, the same for every instance, which tells this row apart from other
        // row types by type.
        return "TikTimingItem";
    }

    @Override
    public String get_sort() {
        // A constant sort key, identical for all instances, which no setter can change.
        return "ffffffffffffffffffffffffffffffff";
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
     * Like the other setters, this discards its argument, so the getters keep returning the same
     * constants.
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

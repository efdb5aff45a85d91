/*
 * Provides a placeholder row that holds no state: each getter answers with a fixed value and each
 * setter leaves the object unchanged. Only its class tells it apart from other rows.
 */
package com.tickaroo.ui.model.screen;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.sharedmodel.IModel;

import java.util.Map;

public class TikSpacerRow implements IAbstractRow {
    @Override
    public String get_id() {
        // The id is the empty string, while type, ref and group are null rather than empty.
        return "";
    }

    @Override
    public String get_type() {
        return null;
    }

    @Override
    public IAbstractRef getRef() {
        return null;
    }

    @Override
    public String get_group() {
        return null;
    }

    @Override
    public String get_sort() {
        // This sort key is a constant shared by all instances, since set_sort below stores
        // nothing.
        return "00000000000000000000000000000000000000000";
    }

    @Override
    public int get_col() {
        return 0;
    }

    @Override
    public boolean get_hidden(){
        return false;
    }

    @Override
    public void set_id(String id) {

    }

    @Override
    public void set_type(String type) {

    }

    @Override
    public void setRef(IAbstractRef ref) {

    }

    @Override
    public void set_group(String group) {

    }

    @Override
    public void set_sort(String sort) {

    }

    @Override
    public void set_col(int col) {

    }

    @Override
    public void set_hidden(boolean disabled){

    }

    @Override
    public <T extends IModel> T deepCopy() {
        // No copy is made; null comes back here and from primitiveAttributesMap, so callers must
        // cope with a missing result for this row.
        return null;
    }

    @Override
    public Map<String, Object> primitiveAttributesMap() {
        return null;
    }

    @Override
    public boolean get_delete() {
        return false;
    }

    @Override
    public void set_delete(boolean delete) {

    }
}

/*
 * Holds four shared area instances, each with a string id, and maps an id back to its instance.
 */
package com.tickaroo.rubik.ui.forms;

/** Where and how a form group is laid out; the constants are compared by reference. */
public class FormGroupArea {
    public static final FormGroupArea DefaultArea = new FormGroupArea("default");
    public static final FormGroupArea CollapsableArea = new FormGroupArea("collapsable");
    public static final FormGroupArea SmallArea = new FormGroupArea("small");
    public static final FormGroupArea SmallOneThirdArea = new FormGroupArea("small_one_third");

    private final String id;

    private FormGroupArea(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The area with the id, else the default area. */
    public static FormGroupArea fromId(String id) {
        // DefaultArea is left out of the search because it is the fallback anyway. fromId("small")
        // returns SmallArea, while "default", an unknown id or null all end at DefaultArea, since
        // area.id.equals(null) is false.
        for (FormGroupArea area : new FormGroupArea[]{CollapsableArea, SmallArea, SmallOneThirdArea}) {
            if (area.id.equals(id)) {
                return area;
            }
        }
        return DefaultArea;
    }
}

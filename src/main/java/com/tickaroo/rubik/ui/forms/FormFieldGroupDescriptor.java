/*
 * Describes a form group for IFormPresenter.createFormGroup and insertFormGroup. The id, title,
 * subtitle and FormGroupArea are fixed at construction, while visibility and the collapsed state
 * can still change afterwards through the setters.
 */
package com.tickaroo.rubik.ui.forms;

/** A titled group of form fields. */
public class FormFieldGroupDescriptor {
    private final String id;
    private final String title;
    private final String subtitle;
    private final FormGroupArea formGroupArea;
    /**
     * Groups start visible, and setVisible(false) is the only way to hide one.
     */
    private boolean visible = true;
    /**
     * Starts false, so a group stays expanded until setCollapsed(true) is called.
     */
    private boolean collapsed;

    public FormFieldGroupDescriptor(String id, String title, String subtitle, FormGroupArea formGroupArea) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.formGroupArea = formGroupArea;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public FormGroupArea getFormGroupArea() {
        return formGroupArea;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}

/*
 * Holds the data shared by all field descriptors. Key, title and default value are fixed at
 * construction, while the alt text and the enabled flag can change later. T is the value type;
 * subclasses bind F to their client field type, such as IStringFormField.
 */
package com.tickaroo.rubik.ui.create;

/** Describes one form field: its key (the value's name on submit), title, hint and default value. */
public abstract class AbstractFormFieldDescriptor<T, F> {
    private final String key;
    private final String title;
    private final T defaultValue;
    private String altText;
    /**
     * Fields start enabled, and the alt text starts as null until it is set.
     */
    private boolean enabled = true;

    protected AbstractFormFieldDescriptor(String key, String title, T defaultValue) {
        this.key = key;
        this.title = title;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public String getAltText() {
        return altText;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

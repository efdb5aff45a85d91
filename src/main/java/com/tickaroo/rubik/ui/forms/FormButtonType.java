/*
 * Four button styles, passed to the client through FormButtonDescriptor.
 */
package com.tickaroo.rubik.ui.forms;

/** Look of a form button. */
public enum FormButtonType {
    Primary, Secondary, Tertiary, Destructive
}

/*
 * A single hook that lets a form item drop its view references when its views are destroyed.
 */
package com.tickaroo.rubik.mvp.form;

/** An item of a client form model; releases its views when the form view goes away. */
public interface ITikFormItem {
    void onDestroyView();
}

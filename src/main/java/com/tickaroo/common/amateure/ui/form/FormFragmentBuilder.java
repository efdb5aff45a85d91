/*
 * Packs a FormFragment's arguments into a Bundle: the required ref under "ref" from the
 * constructor, and an optional title under "title" through the chainable title(). build() or
 * newFormFragment attaches the bundle to the fragment. injectArguments copies both values back
 * into the fragment and throws when the bundle or "ref" is missing. It leaves the title field as
 * it was when no title was set.
 */
package com.tickaroo.common.amateure.ui.form;

import android.os.Bundle;

import com.tickaroo.apimodel.IAbstractRef;

/**
 * Creates a Builder for the {@link FormFragment}.
 */
public final class FormFragmentBuilder {

  private final Bundle mArguments;

  public FormFragmentBuilder(IAbstractRef ref) {
    mArguments = new Bundle();
    mArguments.putSerializable("ref", ref);
  }
  /**
   * Creates a {@link FormFragment} with the given arguments.
   */
  public static FormFragment newFormFragment(
   IAbstractRef ref  ) {
    return new FormFragmentBuilder(ref).build();
  }
  /**
   * Sets the optional title; null is ignored.
   */
  public FormFragmentBuilder title(String title) {
    if (title != null) {
      mArguments.putString("title", title);
    }
    return this;
  }

  /**
   * Returns a copy, so changes to the result do not reach this builder's bundle.
   */
  public Bundle buildBundle() { 
    return new Bundle(mArguments); 
  }

  public static final void injectArguments(FormFragment fragment) {
    Bundle args = fragment.getArguments();
    if((args == null)) { 
      throw new IllegalStateException(
          "No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("ref")) {
      throw new IllegalStateException("required argument ref is not set");
    }
    fragment.ref = ( com.tickaroo.apimodel.IAbstractRef )args.getSerializable("ref");
    if((args != null)) { 
      if (args.containsKey("title")) {
        fragment.title = args.getString("title");
      }
    }
  }

  /**
   * Hands over the builder's own bundle, not a copy as buildBundle makes.
   */
  public FormFragment build() {
    FormFragment fragment = new FormFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Carries a DefaultWithHeaderFragment's required abstractRef in a Bundle under the key
 * "abstractRef". The constructor stores it, and build() or newDefaultWithHeaderFragment attaches
 * the bundle as the fragment's arguments. injectArguments reads it back into the fragment's field
 * and throws when the bundle is missing or lacks the key.
 */
package com.tickaroo.common.amateure.ui.defaults;

import android.os.Bundle;

import com.tickaroo.apimodel.IAbstractRef;

/**
 * Creates a Builder for the {@link DefaultWithHeaderFragment}.
 */
public final class DefaultWithHeaderFragmentBuilder {

  private final Bundle mArguments;

  public DefaultWithHeaderFragmentBuilder(IAbstractRef abstractRef) {
    mArguments = new Bundle();
    mArguments.putSerializable("abstractRef", abstractRef);
  }
  /**
   * Creates a {@link DefaultWithHeaderFragment} with the given arguments.
   */
  public static DefaultWithHeaderFragment newDefaultWithHeaderFragment(
   IAbstractRef abstractRef  ) {
    return new DefaultWithHeaderFragmentBuilder(abstractRef).build();
  }

  /**
   * Returns a copy, so adding or removing entries on the result leaves this builder's own bundle
   * unchanged.
   */
  public Bundle buildBundle() { 
    return new Bundle(mArguments); 
  }

  public static final void injectArguments(DefaultWithHeaderFragment fragment) {
    Bundle args = fragment.getArguments();
    if((args == null)) { 
      throw new IllegalStateException(
          "No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("abstractRef")) {
      throw new IllegalStateException("required argument abstractRef is not set");
    }
    // A null ref given to the constructor still passes the containsKey check, so the field ends up
    // null.
    fragment.abstractRef = ( com.tickaroo.apimodel.IAbstractRef )args.getSerializable("abstractRef");
  }

  public DefaultWithHeaderFragment build() {
    DefaultWithHeaderFragment fragment = new DefaultWithHeaderFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

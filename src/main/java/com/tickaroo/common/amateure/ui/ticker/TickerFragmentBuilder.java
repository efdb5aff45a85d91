/*
 * Carries a TickerFragment's required abstractRef in a Bundle under the key "abstractRef". The
 * constructor stores it, and build() or newTickerFragment attaches the bundle as the fragment's
 * arguments. injectArguments reads it back into the fragment's field and throws if the bundle or
 * key is absent.
 */
package com.tickaroo.common.amateure.ui.ticker;

import android.os.Bundle;

import com.tickaroo.apimodel.IAbstractRef;

/**
 * Creates a Builder for the {@link TickerFragment}.
 */
public final class TickerFragmentBuilder {

  private final Bundle mArguments;

  public TickerFragmentBuilder(IAbstractRef abstractRef) {
    mArguments = new Bundle();
    mArguments.putSerializable("abstractRef", abstractRef);
  }
  /**
   * Creates a {@link TickerFragment} with the given arguments.
   */
  public static TickerFragment newTickerFragment(
   IAbstractRef abstractRef  ) {
    return new TickerFragmentBuilder(abstractRef).build();
  }

  /**
   * Returns a copy, so adding or removing entries on the result leaves this builder's bundle
   * unchanged.
   */
  public Bundle buildBundle() { 
    return new Bundle(mArguments); 
  }

  public static final void injectArguments(TickerFragment fragment) {
    Bundle args = fragment.getArguments();
    if((args == null)) { 
      throw new IllegalStateException(
          "No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("abstractRef")) {
      throw new IllegalStateException("required argument abstractRef is not set");
    }
    // A null ref stored by the constructor still passes the containsKey check and leaves the field
    // null.
    fragment.abstractRef = ( com.tickaroo.apimodel.IAbstractRef )args.getSerializable("abstractRef");
  }

  public TickerFragment build() {
    TickerFragment fragment = new TickerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

package com.tickaroo.ticker.create;

import android.os.Bundle;

import com.tickaroo.apimodel.IAbstractRef;

/**
 * A Builder to instantiate TikCreateChooseFragment.
 * <p>
 * It will fill the arguments of the Fragment by calling the corresponding
 * "inject" method with this instance.
 */
public final class TikCreateChooseFragmentBuilder {
  /**
   * Holds the fragment arguments under the key "abstractRef", the same key injectArguments reads.
   */
  private final Bundle mArguments;
  
  /**
   * Creates a new builder to instantiate a new TikCreateChooseFragment instance using
   * its constructor and filling its arguments with the corresponding
   * "inject" method
   */
  public TikCreateChooseFragmentBuilder(final IAbstractRef abstractRef) {
    mArguments = new Bundle();
    mArguments.putSerializable("abstractRef", abstractRef);
  }
  
  /**
   * Creates a new TikCreateChooseFragment with the arguments set through this builder.
   */
  public static TikCreateChooseFragment newTikCreateChooseFragment(final IAbstractRef abstractRef) {
    return new TikCreateChooseFragmentBuilder(abstractRef)
      .build();
  }
  
  /**
   * Creates a Bundle with all the arguments set through this builder.
   */
  public Bundle buildBundle() {
    // Returns a copy, so later changes to it leave this builder untouched.
    return new Bundle(mArguments);
  }
  
  /**
   * Injects the arguments defined by this builder into a TikCreateChooseFragment.
   * @param fragment The TikCreateChooseFragment to be injected with the arguments
   */
  public static final void injectArguments(final TikCreateChooseFragment fragment) {
    Bundle bundle = fragment.getArguments();
    if (bundle == null) {
     // A fragment with no arguments at all fails here.
     throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? " );
    }
    // The key must be present. Its value may still be null.
    if (!bundle.containsKey("abstractRef")) {
      throw new IllegalStateException("required argument abstractRef is not set");
    }
    fragment.abstractRef = (IAbstractRef) bundle.getSerializable("abstractRef");
  }
  
  /**
   * Creates a new TikCreateChooseFragment with the arguments set through this builder.
   */
  public TikCreateChooseFragment build() {
    TikCreateChooseFragment fragment = new TikCreateChooseFragment();
    // The builder's own Bundle is set on the fragment, not a copy, so a second build() would share
    // it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Carries a WriteFragment's required editRef, an IAbstractEditRef, in a Bundle under the key
 * "editRef". The constructor stores it, and build() or newWriteFragment attaches the bundle as the
 * fragment's arguments. injectArguments restores the field and throws when the bundle or key is
 * missing.
 */
package com.tickaroo.common.amateure.ui.ticker;

import android.os.Bundle;

import com.tickaroo.apimodel.IAbstractEditRef;

/**
 * Creates a Builder for the {@link WriteFragment}.
 */
public final class WriteFragmentBuilder {

  private final Bundle mArguments;

  public WriteFragmentBuilder(IAbstractEditRef editRef) {
    mArguments = new Bundle();
    mArguments.putSerializable("editRef", editRef);
  }
  /**
   * Creates a {@link WriteFragment} with the given arguments.
   */
  public static WriteFragment newWriteFragment(
   IAbstractEditRef editRef  ) {
    return new WriteFragmentBuilder(editRef).build();
  }

  /**
   * Returns a copy, so edits to the result leave this builder's bundle unchanged.
   */
  public Bundle buildBundle() { 
    return new Bundle(mArguments); 
  }

  public static final void injectArguments(WriteFragment fragment) {
    Bundle args = fragment.getArguments();
    if((args == null)) { 
      throw new IllegalStateException(
          "No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("editRef")) {
      throw new IllegalStateException("required argument editRef is not set");
    }
    // A null editRef given to the constructor still passes the containsKey check, so the field
    // becomes null.
    fragment.editRef = ( com.tickaroo.apimodel.IAbstractEditRef )args.getSerializable("editRef");
  }

  public WriteFragment build() {
    WriteFragment fragment = new WriteFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

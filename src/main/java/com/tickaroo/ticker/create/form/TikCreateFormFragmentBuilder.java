/*
 * Builds the argument Bundle for `TikCreateFormFragment`, with the ref required under `ref` and an
 * optional title under `title`. `build` attaches the bundle to a new fragment, and
 * `injectArguments`, called from the fragment's `onCreate`, copies the values back into its public
 * fields. The key strings here and in `injectArguments` must match.
 */
package com.tickaroo.ticker.create.form;

import android.os.Bundle;

import com.tickaroo.apimodel.IAbstractRef;

public final class TikCreateFormFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TikCreateFormFragmentBuilder(IAbstractRef ref) {
    mArguments.putSerializable("ref", ref);
  }

  public static TikCreateFormFragment newTikCreateFormFragment(IAbstractRef ref) {
    return new TikCreateFormFragmentBuilder(ref)
      .build();
  }

  public TikCreateFormFragmentBuilder title(String title) {
    if (title != null) {
      // A null title leaves the key out, so the injected title stays null.
      mArguments.putString("title", title);
    }
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later builder calls do not change the returned bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TikCreateFormFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when the fragment was created without this builder or without a ref.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("ref")) {
      throw new IllegalStateException("required argument ref is not set");
    }
    fragment.ref = (IAbstractRef) args.getSerializable("ref");
    if (args != null && args.containsKey("title")) {
      fragment.title = args.getString("title");
    }
  }

  public TikCreateFormFragment build() {
    TikCreateFormFragment fragment = new TikCreateFormFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

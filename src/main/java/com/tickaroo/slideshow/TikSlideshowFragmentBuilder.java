/*
 * Carries the fan-mode flag, the profile-mode flag and the slideshow row into a fragment argument
 * Bundle, and copies them back into the fragment's fields. A fragment gets its arguments from
 * build or newTikSlideshowFragment; TikSlideshowFragment.onAttach then calls injectArguments.
 */
package com.tickaroo.slideshow;

import android.os.Bundle;

import com.tickaroo.apimodel.ISlideshowRow;

public final class TikSlideshowFragmentBuilder {
  /**
   * build hands this same Bundle instance to the fragment, while buildBundle returns a copy.
   */
  private final Bundle mArguments = new Bundle();

  public TikSlideshowFragmentBuilder(boolean isFanMode, boolean isProfileMode,
      ISlideshowRow slideshowRow) {
    mArguments.putBoolean("isFanMode", isFanMode);
    mArguments.putBoolean("isProfileMode", isProfileMode);
    // The row is stored as Serializable, so it is serialized along with the fragment's saved
    // state.
    mArguments.putSerializable("slideshowRow", slideshowRow);
  }

  public static TikSlideshowFragment newTikSlideshowFragment(boolean isFanMode,
      boolean isProfileMode, ISlideshowRow slideshowRow) {
    return new TikSlideshowFragmentBuilder(isFanMode, isProfileMode, slideshowRow).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TikSlideshowFragment target) {
    // Each required key is checked for presence before it is read; a missing one fails fast with
    // IllegalStateException.
    Bundle extras = target.getArguments();
    if (extras == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!extras.containsKey("isFanMode")) {
      throw new IllegalStateException("required argument isFanMode is not set");
    }
    target.isFanMode = extras.getBoolean("isFanMode");
    if (!extras.containsKey("isProfileMode")) {
      throw new IllegalStateException("required argument isProfileMode is not set");
    }
    target.isProfileMode = extras.getBoolean("isProfileMode");
    if (!extras.containsKey("slideshowRow")) {
      throw new IllegalStateException("required argument slideshowRow is not set");
    }
    target.slideshowRow = (ISlideshowRow) extras.getSerializable("slideshowRow");
  }

  public TikSlideshowFragment build() {
    TikSlideshowFragment fragment = new TikSlideshowFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

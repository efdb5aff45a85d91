// Stand-in for the class the FragmentArgs annotation processor generates (no annotation processor runs in this build); FragmentArgs.inject finds it by name.
package com.hannesdorfmann.fragmentargs;

import com.tickaroo.common.amateure.ui.defaults.DefaultFragment;
import com.tickaroo.common.amateure.ui.defaults.DefaultFragmentBuilder;
import com.tickaroo.common.amateure.ui.defaults.DefaultWithHeaderFragment;
import com.tickaroo.common.amateure.ui.defaults.DefaultWithHeaderFragmentBuilder;
import com.tickaroo.common.amateure.ui.ticker.TickerFragment;
import com.tickaroo.common.amateure.ui.ticker.TickerFragmentBuilder;

/** Hands a fragment's arguments to its builder's injectArguments (the fragments that call FragmentArgs.inject). */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

    @Override
    public void inject(Object target) {
        if (target instanceof DefaultWithHeaderFragment) {
            DefaultWithHeaderFragmentBuilder.injectArguments((DefaultWithHeaderFragment) target);
        } else if (target instanceof TickerFragment) {
            TickerFragmentBuilder.injectArguments((TickerFragment) target);
        } else if (target instanceof DefaultFragment) {
            DefaultFragmentBuilder.injectArguments((DefaultFragment) target);
        }
    }
}

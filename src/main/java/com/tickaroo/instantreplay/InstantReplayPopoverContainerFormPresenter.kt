/*
 * Container presenter that ties popover forms to finish events from PopoverDialogFragment.
 * showPopoverForm creates a nested presenter for each provider, records the pair in a list shared
 * by all instances and starts the provider; the nested presenter pushes its form to the screen
 * together with its position in that list. Each instance subscribes to finishObservable, and a
 * finish index stops that provider, drops its pair and releases a nested presenter. Index 0 tells
 * the screen that the last popover finished. The video variant pushes its form at index -1 and
 * shows the first button as submit.
 */
package com.tickaroo.instantreplay

import com.tickaroo.instantreplay.fragments.PopoverDialogFragment
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.mvp.form.TikButtonFormField
import com.tickaroo.rubik.mvp.presenter.TikPopoverFormPresenter
import com.tickaroo.rubik.ui.write.IPopoverFormProvider
import com.tickaroo.rubik.ui.write.client.IPopoverFormPresenter
import com.tickaroo.rubik.ui.write.client.IPopoverVideoFormPresenter
import com.tickaroo.sync.IMedia
import kotlin.Pair
import rx.Subscription

open class InstantReplayPopoverContainerFormPresenter(protected val screenPresenter: InstantReplayLivePresenter)
    : TikPopoverFormPresenter(screenPresenter), IPopoverVideoFormPresenter, IPopoverFormPresenter {

    companion object {
        /**
         * Held in the companion object, so every instance shares it, and a pair's position is the
         * index used by pushForm and by finish events. Removing a pair shifts the indices of the
         * pairs after it down by one.
         */
        private val presentersAndProviders = mutableListOf<Pair<IPopoverFormPresenter, IPopoverFormProvider>>()
    }

    /**
     * Every instance, nested popover presenters included, subscribes to finishObservable, so one
     * finish event can reach several subscribers; [release] ends the subscription.
     */
    private val finishSubscription: Subscription

    init {
        // getOrNull makes a finish index outside the list do nothing.
        finishSubscription = PopoverDialogFragment.finishObservable.subscribe { index ->
            presentersAndProviders.getOrNull(index)?.let {
                it.second.stopUpdatingForm()
                presentersAndProviders.remove(it)
                (it.first as? InstantReplayPopoverContainerFormPresenter)?.release()
                // Index 0 is the first popover that was opened, so its finish counts as the last
                // popover closing.
                if (index == 0) {
                    screenPresenter.lastPopoverFinished()
                }
            }
        }
    }

    /** Stops reacting to finished popovers, once the screen has replaced this presenter. */
    fun release() {
        finishSubscription.unsubscribe()
    }

    override fun startMediaProcessing(handler: Handler<Array<IMedia>>?) {
        // On the looping screen this is what triggers the Uri conversion.
        screenPresenter.startMediaProcessing(handler)
    }

    override fun showPopoverForm(formProvider: IPopoverFormProvider) {
        // Inner class, so it shares the enclosing presenter's list and finish handling.
        val newFormPresenter = InstantReplayPopoverFormPresenter(screenPresenter)
        presentersAndProviders.add(Pair(newFormPresenter, formProvider))
        formProvider.startUpdatingForm(newFormPresenter, screenPresenter)
    }

    inner class InstantReplayPopoverFormPresenter(screenPresenter: InstantReplayLivePresenter)
        : InstantReplayPopoverContainerFormPresenter(screenPresenter) {
        override fun didCreateForm() {
            formModel?.let { model ->
                val index = presentersAndProviders.indexOfFirst { it.first == this }
                screenPresenter.pushForm(model, index)
            }
        }
    }

    class InstantReplayVideoPopoverPresenter(private val loopingScreenPresenter: InstantReplayLoopingPresenter)
        : InstantReplayPopoverContainerFormPresenter(loopingScreenPresenter) {
        override fun didCreateForm() {
            // The fields go to the view as a popover that belongs to no popover presenter (index -1).
            loopingScreenPresenter.pushForm(formModel, -1)
            // Only the first form group is searched, and nothing is shown if it has no button
            // field.
            formModel.formGroups?.firstOrNull()?.formItems?.asSequence()
                    ?.filterIsInstance<TikButtonFormField>()
                    ?.firstOrNull()?.let { loopingScreenPresenter.showSubmitButton(it) }
        }
    }

}

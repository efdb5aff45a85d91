/*
 * Turns a client event wrapper constant into the matching rubik UI event, wrapping the given API
 * object; each of the five listed constants maps to one event class.
 */
package com.tickaroo.rubik.model

import com.tickaroo.apimodel.IApiObject
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.rubik.ui.events.AutoEvent
import com.tickaroo.rubik.ui.events.ClickEvent
import com.tickaroo.rubik.ui.events.FocusEvent
import com.tickaroo.rubik.ui.events.IUIEvent
import com.tickaroo.rubik.ui.events.SubmitEvent
import com.tickaroo.rubik.ui.events.ValueChangedEvent

object UIEventHelper {

    @JvmStatic
    fun resolve(eventWrapper: IUIEventWrapper?, apiObject: IApiObject?): IUIEvent? {
        // A null wrapper or any unlisted value falls to the else branch and returns null.
        return when (eventWrapper) {
            IUIEventWrapper.CLICK_EVENT -> ClickEvent(apiObject)
            IUIEventWrapper.FOCUS_EVENT -> FocusEvent(apiObject)
            IUIEventWrapper.SUBMIT_EVENT -> SubmitEvent(apiObject)
            IUIEventWrapper.VALUE_CHANGED_EVENT -> ValueChangedEvent(apiObject)
            IUIEventWrapper.AUTO_EVENT -> AutoEvent(apiObject)
            else -> null
        }
    }
}

/*
 * Holds one globally settable media picker delegate callback, null by default.
 */
package com.tickaroo.common.model

object TikMediaConfig {

    @JvmStatic
    var callback: IMediaPickerDelegateWrapper? = null

}

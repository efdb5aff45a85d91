/*
 * Wraps an action that a screen runs through dispatch, which returns a Boolean, and that cancel
 * can stop.
 */
package com.tickaroo.common.model.action

/**
 * Action that runs by itself when a screen arrives (anchor, refresh, meta info, track).
 */
interface ITikTriggerAction<T> {

    val action: T

    fun dispatch(screenActionDelegate: ITikScreenActionDelegate): Boolean

    fun cancel()
}

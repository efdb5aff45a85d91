/*
 * Takes a non-null Kotlin array whose IAbstractAction entries cannot be null either.
 */
package com.tickaroo.common.amateure.common

import com.tickaroo.apimodel.IAbstractAction

/**
 * A tab page that runs the actions a navigation ref carries once it is shown.
 */
interface INavigatableView {
    fun dispatchPostNavigationActions(actions: Array<IAbstractAction>)
}

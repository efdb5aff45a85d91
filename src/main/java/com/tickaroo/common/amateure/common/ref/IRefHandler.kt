/*
 * Both ref and title are nullable, so implementations must accept null for each.
 */
package com.tickaroo.common.amateure.common.ref

import com.tickaroo.apimodel.IAbstractRef

/**
 * Opens the screen a ref points to.
 */
interface IRefHandler {
    fun handleRef(ref: IAbstractRef?, title: String?)
}

/*
 * Pairs a text with its optional attributes, comparing the arrays by content so that pairs with
 * equal attributes are equal.
 */
package com.tickaroo.ui.utils.span

import com.tickaroo.apimodel.text.IAbstractAttribute

data class TikAttrPair(val text: String, val attrs: Array<IAbstractAttribute>?) {

    // arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TikAttrPair

        if (text != other.text) return false
        if (attrs != null) {
            if (other.attrs == null) return false
            if (!attrs.contentEquals(other.attrs)) return false
        } else if (other.attrs != null) return false

        return true
    }

    /**
     * Mixes the text hash with the array's content hash, using 0 for a null array, so it agrees
     * with equals.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (attrs?.contentHashCode() ?: 0)
        return result
    }
}

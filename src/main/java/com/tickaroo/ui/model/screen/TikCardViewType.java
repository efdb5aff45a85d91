/*
 * A card on its own, or the top, middle or bottom part of a card group.
 */
package com.tickaroo.ui.model.screen;

/** Card shape of a row by its position in the list. */
public enum TikCardViewType {
    VIEWTYPE_SINGLE,
    VIEWTYPE_TOP,
    VIEWTYPE_CENTER,
    VIEWTYPE_BOTTOM
}

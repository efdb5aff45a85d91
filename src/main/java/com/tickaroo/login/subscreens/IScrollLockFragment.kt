package com.tickaroo.login.subscreens

/**
 * Marks login screens shown without scrolling.
 */
interface IScrollLockFragment

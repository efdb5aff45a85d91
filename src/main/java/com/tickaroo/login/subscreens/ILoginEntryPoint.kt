package com.tickaroo.login.subscreens

/**
 * Marks the first screen of the login flow; back from it closes the login.
 */
interface ILoginEntryPoint

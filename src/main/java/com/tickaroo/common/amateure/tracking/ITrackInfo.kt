package com.tickaroo.common.amateure.tracking

/**
 * Data of one tracked screen view; a delegate picks the kinds it handles.
 */
interface ITrackInfo

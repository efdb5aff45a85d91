package com.tickaroo.rubik.model

import com.tickaroo.common.model.IMediaWrapper
import com.tickaroo.sync.IMedia
import com.tickaroo.sync.Media

/**
 * Helper, which resolves client wrapper model objects to rubik life ct api models
 */
object MediaHelper {

    /**
     *  resolves an client model IMediaWrapper to an rubik object
     */
    @JvmStatic
    fun resolve(wrapper: IMediaWrapper): IMedia {
        // Only asset and subtype are carried over, and a new Media is built on every call.
        val media = Media()
        media.asset = wrapper.asset
        media.subtype = wrapper.subtype

        return media
    }

    /**
     *  resolves an client model IMediaWrapper array to an rubik array
     */
    @JvmStatic
    fun resolve(medias: Array<IMediaWrapper>): Array<IMedia> {
        val collection = ArrayList<IMedia>()

        for (wrapper in medias) {
            // Output keeps input order and length; an empty array gives an empty array.
            collection.add(MediaHelper.resolve(wrapper))
        }

        return collection.toTypedArray()
    }
}

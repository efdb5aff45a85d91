/*
 * Returns a thumbnail and content path for one recent image or video from the device media store,
 * or null when storage read permission is missing or nothing matches. The shared currentLast
 * counter picks the entry, counted from the newest by date added. Callers advance it with
 * increaseCurrentLastByOne or clear it with resetCurrentLast. The lookup resets it itself once it
 * points past the last result.
 */
package com.tickaroo.ui.utils

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import com.tbruyelle.rxpermissions.RxPermissions
import com.tickaroo.ui.model.media.TikContentBitmap

object TikMediaUtils {

    /**
     * Zero-based row offset into the newest-first results, shared by all callers because it lives
     * on the object.
     */
    var currentLast = 0

    @JvmStatic
    @JvmOverloads
    fun getLastUsedMedia(context: Context, mediaType: Int? = null): TikContentBitmap? =
            when (RxPermissions.getInstance(context).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                true -> getLastUsedMediaIntern(context, mediaType)
                else -> null
            }

    @JvmStatic
    fun increaseCurrentLastByOne() {
        currentLast += 1
    }

    @JvmStatic
    fun resetCurrentLast() {
        currentLast = 0
    }

    private fun getLastUsedMediaIntern(context: Context, mediaType: Int?): TikContentBitmap? {
        val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.TITLE
        )
        // With no mediaType the filter matches images or videos; with one it matches only that
        // media type.
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${mediaType
                ?: "${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"}"

        val contentUri = MediaStore.Files.getContentUri("external")
        val cursor = context.contentResolver.query(contentUri, projection, selection, null, "${MediaStore.Files.FileColumns.DATE_ADDED} DESC") ?: return null

        // An offset past the end falls back to the newest row and resets the counter; e.g. with 3
        // results and currentLast 5, row 0 is used and currentLast becomes 0.
        if (!cursor.moveToPosition(currentLast)) {
            resetCurrentLast()
            if (!cursor.moveToFirst()) {
                cursor.close()
                return null
            }
        }

        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
        var path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
        val isVideo = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

        val bitmap: Bitmap?
        if (isVideo) {
            bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
            if (!path.startsWith("content://")) {
                path = Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString() + "/" + id).toString()
            }
        } else {
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null)
            if (!path.startsWith("content://")) {
                path = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + id).toString()
            }
        }

        cursor.close()
        return TikContentBitmap(bitmap, path, isVideo)
    }

}

/*
 * Shares a share object through the Android chooser, either as text alone or with an image.
 * showShareDialog joins the object's text fields into one EXTRA_TEXT. When an image URL is
 * present, it does not open the chooser itself; it hands the intent to the configured image loader
 * wrapped in a ShareTarget. getLocalBitmapUri writes a bitmap into the cache directory and returns
 * a content URI for it, so a loaded bitmap can be attached to an intent.
 */
package com.tickaroo.common.utils.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.tickaroo.apimodel.IShareAction
import com.tickaroo.common.R
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class TikShareUtils {
    companion object {
        /**
         * Through the generated overloads, Java callers may omit the context, which then defaults
         * to the delegate's activity. With neither a context nor a share object, the method
         * returns without doing anything.
         */
        @JvmOverloads
        fun showShareDialog(
            shareAction: IShareAction,
            screenActionDelegate: ITikScreenActionDelegate?,
            context: Context? = screenActionDelegate?.activity,
        ) {
            if (context == null) {
                return
            }

            val shareObject = shareAction.share ?: return

            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"

            var shareText = ""

            var hasContent = false

            // Fields are joined in a fixed order: title, then ": " before the text, then a space
            // before the url and the videoUrl. For example, title A, text B and url U give "A: B
            // U". Null or empty fields are skipped.
            if (!shareObject.title.isNullOrEmpty()) {
                shareText += shareObject.title
                hasContent = true
            }
            if (!shareObject.text.isNullOrEmpty()) {
                if (shareText.isNotEmpty()) {
                    shareText += ": "
                }
                shareText += shareObject.text
                hasContent = true
            }
            if (!shareObject.url.isNullOrEmpty()) {
                if (shareText.isNotEmpty()) {
                    shareText += " "
                }
                shareText += shareObject.url
                hasContent = true
            }
            if (shareObject.videoUrl != null && shareObject.videoUrl.isNotEmpty()) {
                if (shareText.isNotEmpty()) {
                    shareText += " "
                }
                shareText += shareObject.videoUrl
                hasContent = true
            }

            if (shareText.isNotEmpty()) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            }

            if (shareObject.imageUrl != null  && shareObject.imageUrl.isNotEmpty()) {
                // If an Image is available we load it via target listener
                sendIntent.type = "image/*"
                var imageUrl = shareObject.imageUrl
                if (!imageUrl.startsWith("http:") && !imageUrl.startsWith("https:")) {
                    imageUrl = "http:" + imageUrl
                }
                // The target receives the prepared intent and the delegate, and the loader reports
                // the result to it.
                val target: ITikImageLoader.ITarget = ShareTarget(context, sendIntent, screenActionDelegate)
                Tickaroo.getHttpConfig().imageLoader.loadImage(context, imageUrl, target)
            } else if (hasContent) {
                // Only Text Content available, show ShareDialog directly
                screenActionDelegate?.setForceCloseKeyboard()
                // Reached only when no image URL exists and at least one text field was set. An
                // object with no usable fields opens nothing.
                context.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        context.resources.getString(R.string.share_action_title),
                    ),
                )
            }
        }

        fun getLocalBitmapUri(context: Context, bmp: Bitmap): Uri? {
            var bmpUri: Uri? = null
            var out: FileOutputStream? = null
            try {
                // A millisecond timestamp gives each shared image its own file name inside the app
                // cache.
                val file = File(context.cacheDir, "share_image_${System.currentTimeMillis()}.jpg")

                file.parentFile.mkdirs()

                out = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.JPEG, 85, out)
                // The authority must match a FileProvider declared in the manifest under the
                // package name plus ".FileProvider".
                bmpUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".FileProvider",
                    file,
                )
            } catch (e: IOException) {
                // On an IOException the stack trace is printed and the method returns null,
                // because bmpUri was never assigned.
                e.printStackTrace()
            } finally {
                try {
                    // The stream is closed whether or not writing succeeded. An error while
                    // closing is only printed.
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return bmpUri
        }
    }
}

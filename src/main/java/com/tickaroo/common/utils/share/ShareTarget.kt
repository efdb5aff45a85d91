/*
 * Image-load target that completes a share: a loaded bitmap is saved to a local uri and attached
 * to the prepared send intent; if that fails or the load fails, the intent falls back to plain
 * text; either way the system chooser is started with the shared title string.
 */
package com.tickaroo.common.utils.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.tickaroo.common.R
import com.tickaroo.common.model.action.ITikScreenActionDelegate
import com.tickaroo.imageloader.common.ITikImageLoader

/**
 * Adds the loaded share image to the share intent and opens the chooser; without the image it shares the text.
 */
class ShareTarget(
    private val context: Context,
    private val sendIntent: Intent,
    private val screenActionDelegate: ITikScreenActionDelegate?
) : ITikImageLoader.ITarget {

    override fun onBitmapLoaded(bitmap: Bitmap) {
        val uri = TikShareUtils.getLocalBitmapUri(context, bitmap)
        if (uri != null) {
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content uri it gets through EXTRA_STREAM.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            // Without a uri there is nothing attached, so the type is forced to plain text.
            sendIntent.type = "text/plain"
        }
        showChooser()
    }

    override fun onBitmapFailed() {
        sendIntent.type = "text/plain"
        showChooser()
    }

    private fun showChooser() {
        // Closes the keyboard first if a delegate was given; a null delegate skips this step.
        screenActionDelegate?.setForceCloseKeyboard()
        context.startActivity(Intent.createChooser(sendIntent, context.resources.getString(R.string.share_action_title)))
    }
}

package com.tickaroo.rubik.mvp

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.write.IDialogDescriptor

/**
 * Loading view interface that adds some default methods.
 */
interface MvpLceContextView<M> : MvpLceView<M> {

    val activityContext: Context?

    /**
     * Create a dialog for the given dialogdescriptor and hand over the information to this dialog.
     *
     * @param dialogDescriptor dialogdescriptor interface
     * @param  dialogPresenterCallback for callbacks.
     */
    fun showDialog(dialogDescriptor: IDialogDescriptor, dialogPresenterCallback: IDialogPresenterCallback) {
        // Read into a local once so the null check and the builder use the same context.
        val ctx = activityContext
        // With no activity context the dialog is silently skipped and neither callback ever fires.
        if (ctx != null) {
            // The ok and cancel buttons map one to one onto okPressed and cancelPressed.
            MaterialDialog.Builder(ctx)
                    .title(dialogDescriptor.title)
                    .content(dialogDescriptor.message)
                    .positiveText(dialogDescriptor.okButtonTitle)
                    .negativeText(dialogDescriptor.cancelButtonTitle)
                    .onPositive { _, _ -> dialogPresenterCallback.okPressed() }
                    .onNegative { _, _ -> dialogPresenterCallback.cancelPressed() }
                    .show()
        }
    }
}

/*
 * Shows a form model inside a dialog and reports when it closes. A caller passes the model, an
 * index and a cancellable flag through withExtras. onAttach reads them back before onCreateDialog
 * inflates the layout, fills it with the form and builds a transparent AlertDialog. On dismissal
 * the stored index goes out on a subject shared by every instance, so finishObservable listeners
 * learn which popover closed.
 */
package com.tickaroo.instantreplay.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.tickaroo.common.TikDeveloperOutOfLeberkasException
import com.tickaroo.instantreplay.R
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.mvp.ui.TikCreateFormUIHelper
import rx.subjects.PublishSubject

class PopoverDialogFragment : DialogFragment() {

    private lateinit var formModel: TikFormModel
    private lateinit var itemView: View
    private var index: Int? = null

    companion object {

        const val KEY_FORM_MODEL = "key_form_model"
        const val KEY_INDEX = "key_index"
        const val KEY_CANCELLABLE = "key_cancellable"

        /**
         * Because it lives in the companion, all popovers share this one stream, and a
         * PublishSubject reaches only observers subscribed when a dialog closes.
         */
        private val finishSubject = PublishSubject.create<Int?>()
        val finishObservable = finishSubject.asObservable()
    }

    fun withExtras(
        formModel: TikFormModel,
        index: Int,
        cancellable: Boolean,
    ): PopoverDialogFragment {
        // Any existing bundle is reused so its other keys survive, and the values ride in
        // arguments so they come back when the fragment is recreated.
        arguments = (arguments ?: Bundle()).apply {
            putSerializable(KEY_FORM_MODEL, formModel)
            putInt(KEY_INDEX, index)
            putBoolean(KEY_CANCELLABLE, cancellable)
        }

        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectArguments()
    }

    /**
     * Reads the form model, index and cancellable flag from the arguments.
     */
    private fun injectArguments() {
        // A missing or wrongly typed model throws here during onAttach, so no dialog is ever built
        // without a form.
        arguments?.getSerializable(KEY_FORM_MODEL)?.let {
            it as? TikFormModel
        }?.let {
            formModel = it
        } ?: run {
            throw TikDeveloperOutOfLeberkasException(requireContext().getString(R.string.error_text_default))
        }

        // getInt gives 0 for an absent key, so index is null only when there are no arguments.
        index = arguments?.getInt(KEY_INDEX)

        // This keeps the current value when arguments are null, and it must run before
        // onCreateDialog reads isCancelable.
        setCancelable(
            arguments?.getBoolean(KEY_CANCELLABLE) ?: isCancelable
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = requireActivity().layoutInflater

        itemView = layoutInflater.inflate(R.layout.fragment_popover_form, null)

        createContent()

        return AlertDialog.Builder(requireContext()).setView(itemView).create().apply {
            window?.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(isCancelable)
        }
    }

    private fun createContent() {
        // The cancel view is shown only when the model has a cancel button; tapping it dismisses
        // the dialog, which still emits the index.
        formModel.cancelButton?.apply {
            textView = itemView.findViewById(R.id.cancel)
            itemView.findViewById<AppCompatTextView>(R.id.cancel).visibility =
                View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.cancel).setOnClickListener { dismiss() }
        }

        TikCreateFormUIHelper.createFormUI(
            (activity as AppCompatActivity).supportActionBar,
            null,
            itemView.findViewById(R.id.container),
            formModel,
            true
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        finishSubject.onNext(index)
    }
}

/*
 * Backs a form field that holds a list of web embeds and shows them in a RecyclerView, acting as
 * that list's adapter itself. setValue stores the embed array, passes it to the optional callback,
 * updates the count label and rebuilds the rows: one row per embed, then a trailing add-link row.
 * Adding and deleting go through dialogs that hand the URL or embed to the delegate, and the shown
 * code changes ioEmbeds only in setValue. While the add-link dialog is open, a clipboard change
 * offers to add the copied link. setDelegate and setDescriptor must run before setValue or any
 * dialog, and removePrimaryClipChangeListener ends clipboard listening.
 */
package com.tickaroo.ticker.write.form;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;
import com.tickaroo.rubik.ui.write.WebEmbedAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormField;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormFieldDelegate;
import com.tickaroo.ticker.write.R;
import com.tickaroo.ticker.write.adapter.delegates.TikAddLinkAdapterDelegate;
import com.tickaroo.ticker.write.adapter.delegates.TikWebEmbedAdapterDelegate;
import com.tickaroo.ticker.write.embed.TikAddLinkItem;
import com.tickaroo.ticker.write.embed.TikIWebEmbedScreenItem;
import com.tickaroo.ticker.write.embed.TikWebEmbedScreenItem;
import com.tickaroo.tiklib.string.TikStringUtils;

import java.util.ArrayList;
import java.util.List;

public class TikWebEmbedAreaFormField extends ListDelegationAdapter<List<TikIWebEmbedScreenItem>> implements IWebEmbedAreaFormField, TikAddLinkAdapterDelegate.AddLinkAdapterDelegateListener,
        TikWebEmbedAdapterDelegate.WebEmbedAdapterDelegateListener, ClipboardManager.OnPrimaryClipChangedListener {

    private RecyclerView recyclerView;
    private TextView linkItemCount;
    private IWebEmbedAreaFormFieldDelegate delegate;
    private Context context;
    /**
     * Current value as last passed to setValue. It may be null, which is treated like an empty
     * array.
     */
    private IOEmbed[] ioEmbeds;
    private WebEmbedAreaFormFieldDescriptor descriptor;
    private WebEmbedAreaFormFieldCallback callback;

    private MaterialDialog linkDialog;
    private EditText addLinkEditText;
    private InputMethodManager inputMethodManager;
    /**
     * Gate for onPrimaryClipChanged. It is set when the input dialog opens and cleared by its
     * cancel and add buttons and by the clipboard confirmation.
     */
    private boolean isAddLinkDialogVisible;
    private ClipboardManager clipboardManager;

    /**
     * Receives every new value together with the current delegate and descriptor. Either of those
     * may still be null if setValue runs before they are set.
     */
    public interface WebEmbedAreaFormFieldCallback {
        void setIoEmbedData(IOEmbed[] ioEmbed, IWebEmbedAreaFormFieldDelegate delegate, WebEmbedAreaFormFieldDescriptor descriptor);
    }

    /**
     * The application context is used for system services and toasts. The activity is passed only
     * to the row delegates. The clipboard listener registered here stays active until
     * removePrimaryClipChangeListener is called.
     */
    public TikWebEmbedAreaFormField(Activity activity, RecyclerView recyclerView, TextView linkItemCount, WebEmbedAreaFormFieldCallback callback) {
        this.context = activity.getApplicationContext();
        this.recyclerView = recyclerView;
        this.linkItemCount = linkItemCount;
        this.callback = callback;
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.addPrimaryClipChangedListener(this);
        // Registers the renderers for the add-link row and the embed row. The embed row also gets
        // the shared image loader from the HTTP config.
        delegatesManager.addDelegate(new TikAddLinkAdapterDelegate(activity, this));
        delegatesManager.addDelegate(new TikWebEmbedAdapterDelegate(activity, Tickaroo.getHttpConfig().getImageLoader(), this));
    }

    @Override
    public void onPrimaryClipChanged() {
        // Acts only while the add-link dialog is open, and only on the first clip item when it
        // carries text. A missing primary clip is ignored. delegate must
        // already be set.
        ClipData clip = clipboardManager.getPrimaryClip();
        if (isAddLinkDialogVisible && clip != null && clip.getItemAt(0).getText() != null) {
            String url = delegate.normalizeWebEmbedURL(clip.getItemAt(0).getText().toString());
            if (url != null) {
                showAddClipDataConfirmDialog(url);
            }
        }
    }

    /**
     * Also registers this field with the delegate, so a null delegate throws here.
     */
    public void setDelegate(IWebEmbedAreaFormFieldDelegate delegate) {
        this.delegate = delegate;
        this.delegate.setFormField(this);
    }

    /**
     * The descriptor is stored before setValue because buildWebEmbedScreenItems reads the add-link
     * title from it.
     */
    public void setDescriptor(WebEmbedAreaFormFieldDescriptor descriptor) {
        this.descriptor = descriptor;
        setValue(descriptor.getDefaultValue());
    }

    /**
     * Teardown step. context is cleared as well, so setError must not run after this.
     */
    public void removePrimaryClipChangeListener() {
        clipboardManager.removePrimaryClipChangedListener(this);
        context = null;
    }

    /**
     * Texts come from the delegate for this specific URL. On confirm, the URL goes through the
     * input field to addWebEmbed and the add-link dialog is closed. This relies on linkDialog and
     * addLinkEditText having been set by onLinkClicked.
     */
    private void showAddClipDataConfirmDialog(final String url) {
        final IDialogDescriptor clipboardLinkI18n = delegate.getClipboardLinkI18n(url);

        new MaterialDialog.Builder(recyclerView.getContext())
                .negativeText(clipboardLinkI18n.getCancelButtonTitle())
                .positiveText(clipboardLinkI18n.getOkButtonTitle())
                .title(clipboardLinkI18n.getTitle())
                .content(clipboardLinkI18n.getMessage())
                .onPositive((dialog, which) -> {
                    addLinkEditText.setText(url);
                    delegate.addWebEmbed(addLinkEditText.getText().toString());
                    linkDialog.dismiss();
                    isAddLinkDialogVisible = false;
                })
                .show();
    }

    @Override
    public void setValue(IOEmbed[] ioEmbeds) {
        this.ioEmbeds = ioEmbeds;

        // The callback is optional, so a field built without one only updates itself.
        if (callback != null) {
            callback.setIoEmbedData(ioEmbeds, delegate, descriptor);
        }

        // Example: three embeds show the label "3". A null or empty array hides the label
        // entirely.
        if (ioEmbeds == null || ioEmbeds.length == 0) {
            linkItemCount.setVisibility(View.GONE);
        } else {
            linkItemCount.setVisibility(View.VISIBLE);
            linkItemCount.setText(String.valueOf(ioEmbeds.length));
        }
        // The whole list is rebuilt, so every row is refreshed instead of only the changed ones.
        buildWebEmbedScreenItems();
        notifyDataSetChanged();
    }

    @Override
    public IOEmbed[] getValue() {
        return ioEmbeds;
    }

    @Override
    public void setError(String error) {
        // Null or empty errors produce no toast.
        if (TikStringUtils.isNotEmpty(error)) {
            Toast.makeText(context, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the list's layout space, unlike GONE.
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reuses the adapter's inherited items list when it exists. Example: two embeds give three
     * items, and the add-link row sits at index 2.
     */
    private void buildWebEmbedScreenItems() {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        if (ioEmbeds != null) {
            for (IOEmbed embed : ioEmbeds) {
                items.add(new TikWebEmbedScreenItem(embed));
            }
        }

        items.add(new TikWebEmbedScreenItem(new TikAddLinkItem(descriptor.getAddLinkTitle())));
    }

    @Override
    public void onLinkClicked() {

        // The dialog is shown and the flag is set before the custom view is checked. If the view
        // is missing, the method returns with the dialog open and the flag set.
        linkDialog = new MaterialDialog.Builder(recyclerView.getContext())
                .customView(R.layout.dialog_input_link, false)
                .show();
        isAddLinkDialogVisible = true;
        View customView = linkDialog.getCustomView();
        if (customView == null) {
            return;
        }

        final IDialogDescriptor addLinkI18n = delegate.getAddLinkI18n();

        addLinkEditText = (EditText) customView.findViewById(R.id.link);
        addLinkEditText.setHint(addLinkI18n.getMessage());
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(addLinkEditText, 1);
        TextView cancelButton = (TextView) customView.findViewById(R.id.cancel_button);
        cancelButton.setText(addLinkI18n.getCancelButtonTitle());
        cancelButton.setOnClickListener(v -> {
            inputMethodManager.hideSoftInputFromWindow(addLinkEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            linkDialog.dismiss();
            isAddLinkDialogVisible = false;
        });

        TextView addButton = (TextView) customView.findViewById(R.id.add_button);
        addButton.setText(addLinkI18n.getOkButtonTitle());
        addButton.setOnClickListener(v -> {
            // Typed text is trimmed before it is added. The clipboard path instead passes the
            // normalized URL unchanged.
            delegate.addWebEmbed(addLinkEditText.getText().toString().trim());
            inputMethodManager.hideSoftInputFromWindow(addLinkEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            linkDialog.dismiss();
            isAddLinkDialogVisible = false;
        });
        addLinkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Add is enabled only while the delegate can normalize the trimmed text to a
                // non-null URL. Before the first edit, the button keeps its layout state.
                addButton.setEnabled(delegate.normalizeWebEmbedURL(s.toString().trim()) != null);
            }
        });
    }

    /**
     * Deletion happens only after the user confirms. The embed is passed straight to the delegate,
     * which performs the removal.
     */
    @Override
    public void onDeleteClicked(final IOEmbed embed) {
        final IDialogDescriptor deleteLinkI18n = delegate.getDeleteLinkI18n();
        new MaterialDialog.Builder(recyclerView.getContext())
                .title(deleteLinkI18n.getTitle())
                .positiveText(deleteLinkI18n.getOkButtonTitle())
                .negativeText(deleteLinkI18n.getCancelButtonTitle())
                .content(deleteLinkI18n.getMessage())
                .onPositive((dialog, which) -> delegate.deleteWebEmbed(embed)).show();

    }
}

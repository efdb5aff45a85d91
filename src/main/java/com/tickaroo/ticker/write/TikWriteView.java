/*
 * Declares what a presenter can ask of the write screen, combining MvpLceContextView over
 * TikScreenModel with ITikContentView and ITikScreenActionDelegate, so a single implementation is
 * both the screen's model view and its action handler. The write dialog, the popover form and the
 * FAB menu are each driven through their own calls. Field contents arrive through three setters,
 * each pairing data with a delegate and a descriptor. Media picking can start from two entry
 * points that share one IMediaPickerDelegate type.
 */
package com.tickaroo.ticker.write;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.text.IAttributedText;
import com.tickaroo.common.ITikContentView;
import com.tickaroo.common.model.action.ITikScreenActionDelegate;
import com.tickaroo.rubik.mvp.MvpLceContextView;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate;
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;
import com.tickaroo.rubik.ui.write.IMediaUploadAreaFormFieldDelegate;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;
import com.tickaroo.rubik.ui.write.MediaUploadAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.RichTextAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.WebEmbedAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IRichTextFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormFieldDelegate;
import com.tickaroo.ui.model.screen.TikScreenModel;

/** The ticker write screen: the event list, the write-message dialog, the popover form and the write actions. */
public interface TikWriteView extends MvpLceContextView<TikScreenModel>, ITikContentView, ITikScreenActionDelegate {

    /**
     * The flag gives the implementation a way to react differently when a successful submit also
     * changed the date.
     */
    void onMessageSubmitSuccess(boolean dateChanged);

    void onMessageFormCreated();

    void startOnAir(IMediaPickerDelegate mediaPickerDelegate);

    void showInterstitialScreen(IScreen screen);

    void closeInterstitialScreen();

    /**
     * The initial type, the allowed types and the multi-select flag all come from the caller, and
     * the picker delegate has the same type as the one startOnAir takes.
     */
    void startMediaSelectSession(String initialMediaType, String[] allowedMediaTypes, boolean allowsMultiSelect,
                                 IMediaPickerDelegate mediaPickerDelegate);

    void showDeleteConfirmationDialog(IDialogDescriptor dialogDescriptor, IDialogPresenterCallback callback);

    /**
     * Popover actions and write actions are each replaced as one whole array, so every call passes
     * the full set for its area.
     */
    void updatePopoverActions(IRubikAction[] actions);

    void updateWriteActions(IRubikAction[] actions);

    void setFormData(TikFormModel formModel);

    /**
     * This has the same signature as setPopoverFormProvider below but is declared as a separate
     * operation.
     */
    void savePopoverFormProvider(IPopoverFormProvider popoverFormProvider);

    void setPopoverFormProvider(IPopoverFormProvider popoverFormProvider);

    void didFinishPopoverForm(IAbstractRef abstractRef);

    /**
     * Takes a full TikScreenModel, the same type this view is parameterised with, rather than a
     * single form.
     */
    void replaceRecyclerViewFormData(TikScreenModel screenModel);

    /**
     * Visibility and animation are separate flags, so the dialog can be shown or hidden with or
     * without animation.
     */
    void layoutWriteDialog(boolean visible, boolean animated);

    void setPopoverFormVisible(boolean visible);

    void setLinkOrMediaSelected(boolean linksSelected, boolean mediaSelected);

    /**
     * The three content setters share one shape: the current content, the delegate the field
     * reports to, and the descriptor for that field.
     */
    void setWebEmbedData(IOEmbed[] ioEmbeds, IWebEmbedAreaFormFieldDelegate delegate, WebEmbedAreaFormFieldDescriptor descriptor);

    void setMediaData(IRowMediaItem[] mediaItems, IMediaUploadAreaFormFieldDelegate delegate, MediaUploadAreaFormFieldDescriptor descriptor);

    void setTextData(IAttributedText text, IRichTextFormFieldDelegate delegate, RichTextAreaFormFieldDescriptor descriptor);

    void openFabMenu();
}

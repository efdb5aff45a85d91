/*
 * Holds the write screen's UI state across view re-creation on top of Mosby's retaining LCE state.
 * Setters record dialog visibility, link or media selection, the data and delegates for the text,
 * link and media areas, the form model, action lists, popover state and interstitial screen. apply
 * replays them onto a new TikWriteView after the base state is restored. Nothing is pushed to the
 * view until apply runs.
 */
package com.tickaroo.ticker.write.viewstate;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState;
import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.apimodel.IRowMediaItem;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.text.IAttributedText;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.ui.write.IMediaUploadAreaFormFieldDelegate;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;
import com.tickaroo.rubik.ui.write.MediaUploadAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.RichTextAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.WebEmbedAreaFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IRichTextFormFieldDelegate;
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormFieldDelegate;
import com.tickaroo.ticker.write.TikWriteView;
import com.tickaroo.ui.model.screen.TikScreenModel;

public class TikWriteViewState extends RetainingLceViewState<TikScreenModel, TikWriteView> {

  /**
   * Gates apply: the selection and the link, media and text data are restored only while the
   * dialog is visible.
   */
  private boolean writeDialogVisible;
  private boolean linksSelected;
  private boolean mediaSelected;

  private IOEmbed[] ioEmbeds;
  private IWebEmbedAreaFormFieldDelegate webEmbedDelegate;
  private WebEmbedAreaFormFieldDescriptor webEmbedDescriptor;

  private IRowMediaItem[] mediaItems;
  private IMediaUploadAreaFormFieldDelegate mediaDelegate;
  private MediaUploadAreaFormFieldDescriptor mediaDescriptor;

  private IAttributedText textFormText;
  private IRichTextFormFieldDelegate textFormFieldDelegate;
  private RichTextAreaFormFieldDescriptor textAreaFormFieldDescriptor;

  private boolean isMenuOpen;

  private IScreen interstitialScreen;

  private TikFormModel formModel;

  private IRubikAction[] writeActions;

  private IRubikAction[] popoverActions;

  private boolean popoverFormVisible;

  private IPopoverFormProvider popoverFormProvider;

  public void setFormModel(TikFormModel formModel) {
    this.formModel = formModel;
  }

  public TikFormModel getFormModel() {
    return formModel;
  }

  public void setWriteActions(IRubikAction[] writeActions) {
    this.writeActions = writeActions;
  }

  public void setPopoverActions(IRubikAction[] popoverActions) {
    this.popoverActions = popoverActions;
  }

  public void setStateWriteDialog(boolean writeDialogVisible) {
    this.writeDialogVisible = writeDialogVisible;
  }

  public void setPopoverFormVisible(boolean popoverFormVisible) {
    this.popoverFormVisible = popoverFormVisible;
  }

  public void setInterstitialScreen(IScreen interstitialScreen) {
    this.interstitialScreen = interstitialScreen;
  }

  /**
   * Link and media selection exclude each other: each setter clears the other flag even when false
   * is passed, so both can end false but never both true.
   */
  public void setLinksSelected(boolean linksSelected) {
    this.linksSelected = linksSelected;
    this.mediaSelected = false;
  }

  public void setMediaSelected(boolean mediaSelected) {
    this.mediaSelected = mediaSelected;
    this.linksSelected = false;
  }

  /**
   * Stores the web-embed list with its delegate and descriptor so the link area can be rebuilt in
   * apply.
   */
  public void setStateWriteDialogLinkData(IOEmbed[] ioEmbeds,
      IWebEmbedAreaFormFieldDelegate webEmbedDelegate,
      WebEmbedAreaFormFieldDescriptor webEmbedDescriptor) {
    this.ioEmbeds = ioEmbeds;
    this.webEmbedDelegate = webEmbedDelegate;
    this.webEmbedDescriptor = webEmbedDescriptor;
  }

  public void setStateWriteDialogMediaData(IRowMediaItem[] mediaItems,
      IMediaUploadAreaFormFieldDelegate mediaDelegate,
      MediaUploadAreaFormFieldDescriptor mediaDescriptor) {
    this.mediaItems = mediaItems;
    this.mediaDelegate = mediaDelegate;
    this.mediaDescriptor = mediaDescriptor;
  }

  public void setStateWriteDialogTextData(IAttributedText attributedText,
      IRichTextFormFieldDelegate textFormFieldDelegate,
      RichTextAreaFormFieldDescriptor textAreaFormFieldDescriptor) {
    this.textFormText = attributedText;
    this.textFormFieldDelegate = textFormFieldDelegate;
    this.textAreaFormFieldDescriptor = textAreaFormFieldDescriptor;
  }

  public void setMenuOpen(boolean menuOpen) {
    isMenuOpen = menuOpen;
  }

  public boolean isMenuOpen() {
    return isMenuOpen;
  }

  @Override public void setStateShowContent(TikScreenModel data) {
    // Marks the model as updated before the base class keeps it, so the content restored later
    // carries that flag too.
    data.setIsUpdated(true);
    super.setStateShowContent(data);
  }

  @Override public void apply(TikWriteView view, boolean retained) {
    // The base LCE state is applied first. Dialog layout and popover visibility follow and are set
    // on every apply, whether their flags are true or false.
    super.apply(view, retained);
    view.layoutWriteDialog(writeDialogVisible, false);
    view.setPopoverFormVisible(popoverFormVisible);
    if (writeDialogVisible) {
      view.setLinkOrMediaSelected(linksSelected, mediaSelected);
      view.setWebEmbedData(ioEmbeds, webEmbedDelegate, webEmbedDescriptor);
      view.setMediaData(mediaItems, mediaDelegate, mediaDescriptor);
      view.setTextData(textFormText, textFormFieldDelegate, textAreaFormFieldDescriptor);
    }

    // The popover form provider is handed over only together with a form model; without a model it
    // is not restored.
    if (formModel != null) {
      view.setFormData(formModel);
      view.setPopoverFormProvider(popoverFormProvider);
    }

    if (isMenuOpen) {
      view.openFabMenu();
    }

    // Null action arrays are skipped, so this apply leaves the view's actions untouched.
    if (writeActions != null) {
      view.updateWriteActions(writeActions);
    }

    if (popoverActions != null) {
      view.updatePopoverActions(popoverActions);
    }

    // The interstitial screen is shown last, after all other state has been restored.
    if (interstitialScreen != null) {
      view.showInterstitialScreen(interstitialScreen);
    }


  }

  public void setPopoverFormProvider(IPopoverFormProvider popoverFormProvider) {
    this.popoverFormProvider = popoverFormProvider;
  }
}

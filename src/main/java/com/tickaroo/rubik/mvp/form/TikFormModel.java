/*
 * Holds the whole form as a serializable model: the ordered groups plus optional submit and cancel
 * buttons. Groups can be set at once or added one by one with lazy list creation. Lifecycle and
 * interaction calls are passed to the buttons and groups, which in turn pass them to their items.
 */
package com.tickaroo.rubik.mvp.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TikFormModel implements Serializable {
  private List<TikFormGroup> formGroups;
  private TikButton submitButton;
  private TikButton cancelButton;

  public TikFormModel() {
  }

  public TikFormModel(List<TikFormGroup> formGroups) {
    this.formGroups = formGroups;
  }

  public void setFormGroups(List<TikFormGroup> formGroups) {
    this.formGroups = formGroups;
  }

  public List<TikFormGroup> getFormGroups() {
    return formGroups;
  }

  public void addFormGroup(TikFormGroup tikFormGroup) {
    if (formGroups == null) {
      formGroups = new ArrayList<>();
    }
    formGroups.add(tikFormGroup);
  }

  public TikButton getCancelButton() {
    return cancelButton;
  }

  public void setCancelButton(TikButton cancelButton) {
    this.cancelButton = cancelButton;
  }

  public TikButton getSubmitButton() {
    return submitButton;
  }

  public void setSubmitButton(TikButton submitButton) {
    this.submitButton = submitButton;
  }

  /**
   * Releases both buttons first, then each group, and each group then releases its own items;
   * missing buttons or a null list are skipped.
   */
  public void onDestroyView() {
    if (submitButton != null) {
      submitButton.onDestroyView();
    }
    if (cancelButton != null) {
      cancelButton.onDestroyView();
    }
    if (formGroups != null) {
      for (TikFormGroup currentFormGroup : formGroups) {
        currentFormGroup.onDestroyView();
      }
    }
  }

  /**
   * Forwards to every group; the groups decide which of their items take part.
   */
  public void disableInteraction() {
    if(formGroups != null) {
      for (TikFormGroup formGroup : formGroups) {
        formGroup.disableInteraction();
      }
    }
  }

  public void allowInteraction() {
    if(formGroups != null) {
      for (TikFormGroup formGroup : formGroups) {
        formGroup.allowInteraction();
      }
    }
  }
}

/*
 * Implements a titled section of a form that owns a list of form items, binds its header views and
 * can collapse or expand its item container with a height animation. setView reads the descriptor
 * to style, title and, for collapsible areas, wire the arrow and measure the container;
 * animateInOut then drives height, arrow rotation and the bottom line. Visibility is remembered so
 * a value set before binding is applied in setView. Destroy and interaction calls fan out to the
 * contained items.
 */
package com.tickaroo.rubik.mvp.form;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.ui.forms.FormFieldGroupDescriptor;
import com.tickaroo.rubik.ui.forms.FormGroupArea;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.recyclerview.utils.animation.TikAnimationEndListener;
import com.tickaroo.ui.utils.views.TikViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TikFormGroup implements IFormFieldGroup, ITikFormItem, IDelayedInteractionFormItem {

  private static final String FORM_GROUP_SMALL = "small";
  private static final String FORM_GROUP_SMALL_ONE_THIRD = "small_one_third";

  private FormFieldGroupDescriptor formFieldGroupDescriptor;
  private TextView titleTextView;
  private TextView subtitleTextView;
  private View subItemsContainer;
  private View arrow;
  private View view;
  private View bottomLine;

  private List<ITikFormItem> formItems;

  private boolean isCollapsed;
  /**
   * Full expanded height, captured after the first layout pass; used as the start or end of each
   * height animation.
   */
  private int subItemsContainerHeight;
  /**
   * Remembered so setVisible before setView still takes effect when the view is bound.
   */
  private boolean isVisible;

  public TikFormGroup(FormFieldGroupDescriptor formFieldGroupDescriptor) {
    this.formFieldGroupDescriptor = formFieldGroupDescriptor;
    isVisible = formFieldGroupDescriptor.isVisible();
  }

  @Override
  public void onDestroyView() {
    view = null;
    subItemsContainer = null;
    if (arrow != null) {
      View arrowRipple = arrow.findViewById(R.id.ripple);
      if (arrowRipple != null) {
        arrowRipple.setClickable(false);
      }
    }
    arrow = null;
    subtitleTextView = null;
    titleTextView = null;
    bottomLine = null;
    if (formItems != null) {
      for (ITikFormItem formItem : formItems) {
        formItem.onDestroyView();
      }
    }
  }

  @Override
  public void disableInteraction() {
    // Only items that implement IDelayedInteractionFormItem receive the call; others are skipped.
    if(formItems != null) {
      for (ITikFormItem formItem : formItems) {
        if(formItem instanceof IDelayedInteractionFormItem) {
          IDelayedInteractionFormItem delayedInteractionFormItem = (IDelayedInteractionFormItem) formItem;
          delayedInteractionFormItem.disableInteraction();
        }
      }
    }
  }

  @Override
  public void allowInteraction() {
    if(formItems != null) {
      for (ITikFormItem formItem : formItems) {
        if(formItem instanceof IDelayedInteractionFormItem) {
          IDelayedInteractionFormItem delayedInteractionFormItem = (IDelayedInteractionFormItem) formItem;
          delayedInteractionFormItem.allowInteraction();
        }
      }
    }  }

  /**
   * Must run before updateTitle, which uses the title view without a null check. When resetPadding
   * is true, all padding is cleared at the end, overriding the padding an area id may have added.
   */
  public void setView(View view, Boolean resetPadding) {
    this.view = view;
    titleTextView = (TextView) view.findViewById(R.id.row_form_group_title);
    FormGroupArea formGroupArea = formFieldGroupDescriptor.getFormGroupArea();
    if (formGroupArea != null) {
      String formGroupAreaId = formGroupArea.getId();
      if (TikStringUtils.isNotEmpty(formGroupAreaId)) {
        setViewStyleFromAreaId(view, formGroupAreaId);
      }
    }
    if (TikStringUtils.isNotEmpty(formFieldGroupDescriptor.getTitle())) {
      titleTextView.setText(formFieldGroupDescriptor.getTitle());
    } else {
      titleTextView.setVisibility(View.GONE);
    }
    if ((subtitleTextView = (TextView) view.findViewById(R.id.row_form_group_subtitle)) != null) {
      if (TikStringUtils.isNotEmpty(formFieldGroupDescriptor.getSubtitle())) {
        subtitleTextView.setText(formFieldGroupDescriptor.getSubtitle());
      } else {
        subtitleTextView.setVisibility(View.GONE);
      }
    }
    if (isCollapsable()) {
      isCollapsed = formFieldGroupDescriptor.isCollapsed();
      subItemsContainer = this.view.findViewById(R.id.row_form_group_items_container);
      // Height is only known after layout, so the listener reads it once, removes itself to avoid
      // running on every later layout, and applies the initial collapsed or expanded state with
      // zero duration.
      subItemsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          subItemsContainerHeight = subItemsContainer.getHeight();
          subItemsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          animateInOut(isCollapsed, false);
        }
      });

      arrow = view.findViewById(R.id.row_form_group_arrow);
      View arrowRipple = view.findViewById(R.id.ripple);
      subItemsContainer.measure(0, 0);
      // Each tap flips the state and animates to it over 300 ms.
      arrowRipple.setOnClickListener(v -> {
        isCollapsed = !isCollapsed;
        animateInOut(isCollapsed, true);
      });
      bottomLine = view.findViewById(R.id.row_form_group_items_bottom_line);
    }
    setVisible(isVisible);
    if (resetPadding) {
      view.setPadding(0, 0, 0, 0);
    }
  }

  private void setViewStyleFromAreaId(View view, String formGroupAreaId) {
    // Ids match case-insensitively, e.g. "SMALL" and "small_one_third" both get the horizontal
    // section padding; other ids leave padding unchanged.
    if (formGroupAreaId.equalsIgnoreCase(FORM_GROUP_SMALL) || formGroupAreaId.equalsIgnoreCase(FORM_GROUP_SMALL_ONE_THIRD)) {
      int padding = (int) view.getContext().getResources().getDimension(R.dimen.row_section_headline_paddingHorizontal);
      view.setPadding(padding, 0, padding, 0);
    }
  }

  private void animateInOut(boolean isCollapsed, boolean animated) {
    int duration = 0;
    if (animated) {
      duration = 300;
    }
    if (isCollapsed) {
      // Collapsing shrinks from the measured height to 0, hides the bottom line when done and
      // turns the arrow from 180 to 0 degrees.
      TikViewUtils.animateHeightOfView(subItemsContainer, subItemsContainerHeight, 0, duration, new TikAnimationEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
          if (bottomLine != null) {
            bottomLine.setVisibility(View.GONE);
          }
        }
      });
      TikViewUtils.rotateView(arrow, 180f, 0, duration);
    } else {
      TikViewUtils.animateHeightOfView(subItemsContainer, 0, subItemsContainerHeight, duration, new TikAnimationEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
          if (bottomLine != null) {
            bottomLine.setVisibility(View.VISIBLE);
          }
          if (subItemsContainer != null) {
            // After expanding, the fixed height is replaced by WRAP_CONTENT so the container can
            // grow or shrink with its contents again.
            subItemsContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          }
        }
      });
      TikViewUtils.rotateView(arrow, 0, 180f, duration);
    }
  }

  public void setFormItems(List<ITikFormItem> formItems) {
    this.formItems = formItems;
  }

  public List<ITikFormItem> getFormItems() {
    return formItems;
  }

  public void addFormItem(ITikFormItem formItem) {
    if (formItems == null) {
      formItems = new ArrayList<>();
    }
    formItems.add(formItem);
  }

  public boolean isCollapsable() {
    // Compares the area by reference, so only the CollapsableArea constant itself counts.
    return formFieldGroupDescriptor != null && formFieldGroupDescriptor.getFormGroupArea() == FormGroupArea.CollapsableArea;
  }

  @Override
  public void setVisible(boolean isVisible) {
    this.isVisible = isVisible;
    if (view != null) {
      if (isVisible) {
        view.setVisibility(View.VISIBLE);
      } else {
        view.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void updateTitle(String title, String subtitle) {
    // An empty title hides the title row; a non-empty one shows it again, even if it was hidden in
    // setView.
    if(TikStringUtils.isNotEmpty(title)) {
      titleTextView.setVisibility(View.VISIBLE);
      titleTextView.setText(title);
    } else {
      titleTextView.setVisibility(View.GONE);
    }
    if (subtitleTextView != null) {
      if(TikStringUtils.isNotEmpty(subtitle)) {
        subtitleTextView.setVisibility(View.VISIBLE);
        subtitleTextView.setText(subtitle);
      } else {
        subtitleTextView.setVisibility(View.GONE);
      }
    }
  }
}

/*
 * Displays the choices for one step of ticker creation and routes each chosen ref to the next
 * screen. The presenter loads a TikScreenModel for the ref from the fragment arguments and pushes
 * it back through setData, which fills the adapter. Live updating runs only between onResume and
 * onPause. startIntent opens either the create form or another chooser under one request code.
 * onActivityResult passes a successful outcome up by setting this activity's result and finishing
 * it, so a chain of nested choosers closes in turn.
 */
package com.tickaroo.ticker.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.christianbahl.appkit.viewstate.fragment.CBFragmentMvpRecyclerViewViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState;
import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.ICreateTickerCustomTemplateSelectRef;
import com.tickaroo.apimodel.ICreateTickerRef;
import com.tickaroo.apimodel.ICreateTickerSportstypeGroupSelectRef;
import com.tickaroo.apimodel.ICreateTickerSportstypeSelectRef;
import com.tickaroo.apimodel.IEnterProcessRef;
import com.tickaroo.apimodel.IExitProcessRef;
import com.tickaroo.apimodel.ITrackAction;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.config.TikTickerConfig;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;
import com.tickaroo.ticker.create.form.TikCreateFormActivity;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.utils.views.TikViewUtils;

import java.util.Map;

public class TikCreateChooseFragment
      extends CBFragmentMvpRecyclerViewViewState<TikScreenModel, TikCreateChooseView, TikCreateChoosePresenter,
      TikCreateChooseAdapter> implements TikCreateChooseView {

   /**
    * Used for both the create form and nested choosers, so onActivityResult treats results from
    * either the same way.
    */
   private final static int REQUEST_CODE_CREATE_FORM = 1000;

   /**
    * Package-private so TikCreateChooseFragmentBuilder.injectArguments can assign it; set in
    * onCreate from the arguments.
    */
   IAbstractRef abstractRef;

   /**
    * Last model passed to setData, returned by getData.
    */
   private TikScreenModel data;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retaining the instance keeps abstractRef, data and the presenter across configuration
      // changes. injectArguments throws IllegalStateException when the fragment was created
      // without arguments or without abstractRef.
      setRetainInstance(true);
      TikCreateChooseFragmentBuilder.injectArguments(this);
   }

   @Override
   public void onPause() {
      super.onPause();
      // Paired with startUpdating in onResume, so updates run only while the fragment is in the
      // foreground.
      presenter.stopUpdating();
   }

   @Override
   public void onResume() {
      super.onResume();
      presenter.startUpdating();

      // Records the screen view on every resume, not only on first display.
      TikTrackConfig.viewAppeared("/android/Create/Chooser", false, ITikTrackCallback.LoadType.TYPE_LOAD, null);
   }

   @Override
   protected Integer getLayoutRes() {
      return R.layout.fragment_create_choose;
   }

   @Override
   public void onViewCreated(View view,
         @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Caps the card width of the list with a limit of 500 passed to TikViewUtils.
      TikViewUtils.setCardViewMaxWidth(getActivity(), contentView, 500);

      contentView.setOnApplyWindowInsetsListener(
            (view1, windowInsets) -> {
               // Bottom padding is replaced, not added to, so repeated inset passes do not pile
               // up. For example, a 48 px bottom inset with 24 dp converting to 48 px gives 96 px
               // of padding below the list.
               view1.setPadding(view1.getPaddingLeft(),
                     view1.getPaddingTop(),
                     view1.getPaddingRight(),
                     windowInsets.getSystemWindowInsetBottom() + TikDimensionConverter.dpToPx(requireActivity(), 24));
               return windowInsets;
            });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();

      // Guards the call in case no presenter is attached when the view is destroyed.
      if (presenter != null) {
         presenter.stopUpdatingScreen();
      }
   }

   @Override
   protected TikCreateChooseAdapter createAdapter() {
      // Passes itself as the intent starter, so refs started from list items can reach this
      // fragment's startIntent.
      return new TikCreateChooseAdapter(
            getActivity(),
            this,
            Tickaroo.getHttpConfig().getImageLoader());
   }

   @Override
   public LceViewState<TikScreenModel, TikCreateChooseView> createViewState() {
      // A retaining view state keeps the loaded model in memory to restore it without reloading.
      return new RetainingLceViewState<>();
   }

   @Override
   public TikScreenModel getData() {
      return data;
   }

   @Override
   public TikCreateChoosePresenter createPresenter() {
      return new TikCreateChoosePresenter(TickarooApiProvider.getSingleton(getActivity()));
   }

   @Override
   public void loadData(boolean pullToRefresh) {
      // An IEnterProcessRef is unwrapped, and its initial ref is what gets loaded; any other ref
      // is loaded as given.
      if (abstractRef instanceof IEnterProcessRef) {
         presenter.loadData(((IEnterProcessRef) abstractRef).getInitialRef(), pullToRefresh);
      } else {
         presenter.loadData(abstractRef, pullToRefresh);
      }
   }

   @Override
   public void setData(TikScreenModel data) {
      // Stored even when null. A null model leaves the adapter and title unchanged.
      this.data = data;

      if (data != null) {
         // Overrides the activity's title only when the screen supplies a non-empty one. Otherwise
         // the title from the start intent, possibly "", stays.
         if (data.getScreen() != null && TikStringUtils.isNotEmpty(data.getScreen().getTitle())) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(data.getScreen().getTitle());
         }

         adapter.setItems(data.getScreenItems());
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public void onActivityResult(int requestCode,
         int resultCode,
         Intent data) {
      // Acts only on a successful result that carries an abstract_ref extra. Cancelled or empty
      // results leave this chooser open.
      if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CREATE_FORM && data != null && data.hasExtra(
            "abstract_ref")) {
         IAbstractRef resultRef = (IAbstractRef) data.getSerializableExtra("abstract_ref");

         // create form can return next ref at once so we are done too! finish this activity
         if (resultRef != null) {
            // An IExitProcessRef is replaced by its next ref before being passed up, so parents
            // receive the ref to continue with.
            if (resultRef instanceof IExitProcessRef) {
               resultRef = ((IExitProcessRef) resultRef).getNextRef();
            }

            Intent resultIntent = new Intent();
            resultIntent.putExtra("abstract_ref", resultRef);

            // The result carries abstract_ref, so a parent chooser's onActivityResult takes the
            // same path and finishes too, closing the chain step by step.
            requireActivity().setResult(Activity.RESULT_OK, resultIntent);
         } else {
            // Without an intent, a parent chooser sees null data and stays open, so a null
            // resultRef stops the cascade after this screen.
            requireActivity().setResult(Activity.RESULT_OK);
         }

         requireActivity().finish();
      }
   }

   @Override
   public Context getActivityContext() {
      return getActivity();
   }

   @Override
   public boolean isValidReftype(Class<? extends IAbstractRef> refType) {
      // Which ref types count as valid is decided by the global UI config.
      return Tickaroo.getUiConfig().isRefAllowed(refType);
   }

   @Override
   public void startIntent(IAbstractRef abstractRef,
         String titleHint) {
      // ICreateTickerRef opens the create form. The three selection refs open another chooser with
      // a null title, which later shows "" until its screen supplies one. All other refs go to the
      // shared ref handler.
      if (abstractRef instanceof ICreateTickerRef) {
         Intent createForm = TikCreateFormActivity.getStartIntent(getActivity(), abstractRef, null);
         startActivityForResult(createForm, REQUEST_CODE_CREATE_FORM);
      } else if (abstractRef instanceof ICreateTickerSportstypeGroupSelectRef
            || abstractRef instanceof ICreateTickerSportstypeSelectRef
            || abstractRef instanceof ICreateTickerCustomTemplateSelectRef) {
         Intent createChoose = TikCreateChooseActivity.getStartIntent(getActivity(), abstractRef, null);
         startActivityForResult(createChoose, REQUEST_CODE_CREATE_FORM);
      } else {
         // forward handling to core implementation (e.g. open activities)
         TikTickerConfig.getRefHandler().handleRef(requireActivity(), abstractRef, titleHint, false, null);
      }
   }

   @Override
   public RecyclerView getRecyclerView() {
      return contentView;
   }

   @Override
   public int getPositionForAnchor(String anchor) {
      return adapter.getPositionForAnchor(anchor);
   }

   @Override
   public void callUrl(String url, int linkType, Map<String, Object> data) {
      // do nothing
   }

   @Override
   public void triggerAction(IAbstractAction action) {
      if (action instanceof ITrackAction) {
         // Only tracking actions are acted on; other action types are ignored here.
         presenter.track(((ITrackAction) action).getEvent());
      }
   }

   @Override
   public void didInteract(IUIEventWrapper uiEventWrapper,
         IApiObject mostInner) {
      // Interaction events are passed straight to the presenter, with the innermost object as
      // context.
      presenter.didInteract(uiEventWrapper, mostInner);
   }

   @Override
   public void showDialog(IDialogDescriptor descriptor,
         IDialogPresenterCallback dialogPresenterCallback) {
      // Dialog text and button labels come from the descriptor. The positive button reports
      // okPressed and the negative one reports cancelPressed to the presenter callback.
      new MaterialDialog.Builder(requireActivity())
            .title(descriptor.getTitle())
            .content(descriptor.getMessage())
            .positiveText(descriptor.getOkButtonTitle())
            .negativeText(descriptor.getCancelButtonTitle())
            .onPositive(
                  new MaterialDialog.SingleButtonCallback() {
                     @Override
                     public void onClick(@NonNull MaterialDialog dialog,
                           @NonNull DialogAction which) {
                        dialogPresenterCallback.okPressed();
                     }
                  })
            .onNegative(
                  new MaterialDialog.SingleButtonCallback() {
                     @Override
                     public void onClick(@NonNull MaterialDialog dialog,
                           @NonNull DialogAction which) {
                        dialogPresenterCallback.cancelPressed();
                     }
                  })
            .show();
   }

   @Override
   public void setForceCloseKeyboard() {
      // nothing to do here
   }
}

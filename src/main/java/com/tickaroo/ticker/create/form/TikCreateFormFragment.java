/*
 * Fragment that shows a form model in a lockable scroll view, using the Mosby LCE view-state
 * pattern. `loadData` asks the presenter for the form of the injected ref, and the presenter
 * answers through `setData`, `setScreenData`, `showDialog` and `onExitProcessRefReceived`. Each
 * newly delivered form model is appended to a history list. Back navigation pops that list and
 * redraws the previous model through `setDataAgain`. The instance is retained, so the presenter,
 * the current model and the history survive configuration changes. The form ends by finishing the
 * activity with `RESULT_OK` and, if any, the exit ref.
 */
package com.tickaroo.ticker.create.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.MvpLceViewStateFragment;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState;
import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IBackRef;
import com.tickaroo.apimodel.IEnterProcessRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.common.ticker.delegates.TikOptionsMenuDelegate;
import com.tickaroo.common.view.TikLockableScrollView;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.mvp.ui.TikCreateFormUIHelper;
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;
import com.tickaroo.ticker.create.R;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.utils.views.TikViewUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * A fragment to show {@link TikFormModel}
 *
 *
 */
public class TikCreateFormFragment extends
        MvpLceViewStateFragment<TikLockableScrollView,
                TikFormModel, TikCreateFormView, TikCreateFormPresenter> implements TikCreateFormView {

    private InputMethodManager inputMethodManager;
    private TikScreenModel screenData;

    public String title;

    public IAbstractRef ref;

    private TikOptionsMenuDelegate optionsMenuDelegate;

    /**
     * History of distinct form models in the order shown; the last entry is the current page.
     */
    private ArrayList<TikFormModel> formModelList;
    /**
     * Current model; `getData` hands it to the retaining view state, and `onDestroyView` notifies
     * it.
     */
    private TikFormModel data;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here because the menu delegate and the input manager both need the host activity.
        optionsMenuDelegate = new TikOptionsMenuDelegate(requireActivity(), this, false);
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the presenter, data and `formModelList` across activity
        // recreation.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        // Fills `ref` and `title` from the arguments and throws `IllegalStateException` if they or
        // the `ref` key are missing. It must run before `loadData` reads `ref`.
        TikCreateFormFragmentBuilder.injectArguments(this);

        formModelList = new ArrayList<>();
    }

    @Override public void onResume() {
        super.onResume();
        TikTrackConfig.viewAppeared("/android/Create/Form", false, ITikTrackCallback.LoadType.TYPE_LOAD, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TikViewUtils.setCardViewMaxWidth(getActivity(), contentView, 500);

        // Bottom padding is the bottom system inset plus 24dp. For example, a 48px inset at
        // density 2.0 gives 48 + 48 = 96px, while the other three paddings are kept.
        contentView.setOnApplyWindowInsetsListener((contentRoot, windowInsets) -> {
            //pad the bottom by the bottom system window inset plus 24dp
            contentRoot.setPadding(contentRoot.getPaddingLeft(), contentRoot.getPaddingTop() ,contentRoot.getPaddingRight(), windowInsets.getSystemWindowInsetBottom() + TikDimensionConverter.dpToPx(requireActivity(), 24));
            return windowInsets;
        });
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // While earlier form pages exist, the delegate gets null instead of the screen data, so
        // the menu is prepared without it.
        optionsMenuDelegate.onPrepareOptionsMenu(menu, canNavigateBackwards()?null:screenData);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return optionsMenuDelegate.onOptionsItemSelected(item, screenData) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Close the keyboard when the fragment pauses so it is not left over another screen.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The current model is notified before the view hierarchy is torn down.
        if (data != null) {
            data.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public LceViewState<TikFormModel, TikCreateFormView> createViewState() {
        // Keeps the loaded data in memory, which works together with the retained instance and
        // `getData`.
        return new RetainingLceViewState<>();
    }

    @Override
    public TikFormModel getData() {
        return data;
    }

    @Override
    public TikCreateFormPresenter createPresenter() {
        return new TikCreateFormPresenter(getActivity());
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // An enter-process ref is not loaded itself; its initial ref is loaded instead.
        if (ref instanceof IEnterProcessRef){
            presenter.loadData(((IEnterProcessRef) ref).getInitialRef(), pullToRefresh);
        } else {
            presenter.loadData(ref, pullToRefresh);
        }

    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }

    @Override
    public void setData(TikFormModel data) {
        this.data = data;
        // A model that is already in the history (by `equals`) is not appended again, so
        // re-delivering the current page does not add a back step.
        addFormModelToList(this.data);
        // Rebuilds the form views inside the container and adjusts the action bar for this model;
        // the menu is then refreshed.
        TikCreateFormUIHelper.createFormUI(((AppCompatActivity) requireActivity()).getSupportActionBar(), contentView, (ViewGroup) contentView.findViewById(R.id.container), data);

        requireActivity().invalidateOptionsMenu();

        // After 500 ms the form scrolls back to the top. The null check covers a view destroyed
        // during the delay.
        contentView.postDelayed(() -> {
            if (contentView != null) {
                (contentView).scrollTo(0, 0);
            }
        }, 500);

    }



    ////////////////////////////////// SCREEN START ///////////////////////////////////////////

    @Override
    public void setScreenData(TikScreenModel screenData) {
        this.screenData = screenData;

        // The action bar title changes only when the screen has a non-empty title; otherwise the
        // activity's title stays.
        if (this.screenData != null && this.screenData.getScreen() != null && TikStringUtils.isNotEmpty(this.screenData.getScreen().getTitle())) {
            ActionBar ab = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (ab != null) {
                ab.setTitle(this.screenData.getScreen().getTitle());
            }
        }
                 //screen data has been updated, update action dot menu
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void updateActions(IRubikAction[] actions) {

    }

    @Override
    public void triggerAction(IAbstractAction action) {
        // Only rubik actions are run, through the presenter; other action types are ignored.
        if(action instanceof IRubikAction) {
            presenter.triggerRubikAction((IRubikAction) action);
        }
    }

    @Override
    public void onExitProcessRefReceived(IAbstractRef ref) {
        if (ref != null) {
            // For example, a back ref with 2 steps is returned with 1, and one with 0 steps is
            // returned unchanged.
            if (ref instanceof IBackRef) {
                IBackRef backRef = (IBackRef) ref;
                // One step is taken off here because leaving this activity through finish
                // below already goes back one screen.
                if (backRef.getSteps() > 0) {
                    backRef.setSteps(backRef.getSteps() - 1);
                }
            }
            // The caller receives the ref under the `abstract_ref` extra. A null ref still yields
            // `RESULT_OK`, but with no data.
            Intent intent = new Intent();
            intent.putExtra("abstract_ref", ref);
            requireActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            requireActivity().setResult(Activity.RESULT_OK);
        }
        requireActivity().finish();
    }

    @Override
    public void startIntent(IAbstractRef ref, String subtitle) {
    }

    @Override
    public boolean isValidReftype(Class<? extends IAbstractRef> refType) {
        // Whether a ref type is allowed is decided by the app-wide UI config.
        return Tickaroo.getUiConfig().isRefAllowed(refType);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // The error text shown is the exception's localized message.
        return e.getLocalizedMessage();
    }
    ///////////////////////// SCREEN END ////////////////////////////////////////

    @Override public int getPositionForAnchor(String anchor) {
        return 0;
    }

    /**
     * True once at least two form pages have been shown, for example after a form led to a
     * follow-up form.
     */
    public boolean canNavigateBackwards() {
        return this.formModelList.size() > 1;
    }

    /**
     * Precondition: `canNavigateBackwards()`. For example, history [A, B, C] becomes [A, B] and B
     * is redrawn. B is not appended again because `setDataAgain` bypasses the history.
     */
    public void navigateBackwards() {
        // remove last formModel from list
        this.formModelList.remove(this.formModelList.size() - 1);
        // refresh form with last formModel
        setDataAgain(this.formModelList.get(this.formModelList.size() - 1));
    }

    private void addFormModelToList(TikFormModel data) {
        if (!this.formModelList.contains(data)) {
            this.formModelList.add(data);
        }
    }

    /**
     * Unlike `setData`, this leaves the history untouched, does not reset the scroll position, and
     * calls `showContent` itself.
     */
    public void setDataAgain(TikFormModel data) {
        this.data = data;
        TikCreateFormUIHelper.createFormUI(((AppCompatActivity) requireActivity()).getSupportActionBar(), contentView, (ViewGroup) contentView.findViewById(R.id.container), data);
        requireActivity().invalidateOptionsMenu();
        showContent();
    }

    @Override
    public void didInteract(IUIEventWrapper eventWrapper, IApiObject rubikObject) {
        presenter.didInteract(eventWrapper, rubikObject);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void showDialog(IDialogDescriptor descriptor, final IDialogPresenterCallback dialogPresenterCallback) {
        // OK and cancel are forwarded to the presenter's callback; the dialog uses the
        // descriptor's title, message and button labels.
        new MaterialDialog.Builder(requireActivity()).title(descriptor.getTitle()).content(descriptor.getMessage()).positiveText
                (descriptor.getOkButtonTitle()).negativeText(descriptor.getCancelButtonTitle()).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                dialogPresenterCallback.okPressed();
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                dialogPresenterCallback.cancelPressed();
            }
        }).show();
    }

    @Override
    public void callUrl(String url, int linkType, Map<String, Object> data) {

    }

    @Override
    public void setForceCloseKeyboard() {

    }

}

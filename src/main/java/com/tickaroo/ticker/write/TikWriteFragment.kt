/*
 * Runs the ticker write screen as a Mosby LCE view-state fragment: the content RecyclerView lists
 * the screen model's rows, a floating action button stands for the screen's first live floating
 * action, a full-size write container covers the list while a message is composed, and an end-edge
 * drawer holds the popover form. onCreateView builds this tree in code around the subclass layout,
 * and onViewCreated hands the text, link and media fields plus the cancel and send buttons to a
 * TikWriteMessageScreenPresenter. Each visible change is also recorded in TikWriteViewState, and
 * user input goes to TikWritePresenter.
 */
package com.tickaroo.ticker.write

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby.mvp.viewstate.lce.MvpLceViewStateFragment
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractEditRef
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILinkAction
import com.tickaroo.apimodel.IMenuAction
import com.tickaroo.apimodel.IMenuFloatingActionButtonAction
import com.tickaroo.apimodel.IOEmbed
import com.tickaroo.apimodel.IPullToRefreshInput
import com.tickaroo.apimodel.IRowMediaItem
import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.apimodel.IRubikFloatingActionButtonAction
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.apimodel.IScreen
import com.tickaroo.apimodel.IShareAction
import com.tickaroo.apimodel.ITrackAction
import com.tickaroo.apimodel.text.IAttributedText
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.config.track.TikTrackConfig
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.model.IMediaPickerDelegateWrapper
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.common.model.TikMediaConfig
import com.tickaroo.imageloader.common.TikIconPackLoader
import com.tickaroo.mediapicker.activities.MediaPickerActivity
import com.tickaroo.onair.utils.TikCameraUtils
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.mvp.form.TikTextButtonFormField
import com.tickaroo.rubik.mvp.ui.TikCreateFormUIHelper
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.write.IDialogDescriptor
import com.tickaroo.rubik.ui.write.IMediaUploadAreaFormFieldDelegate
import com.tickaroo.rubik.ui.write.IPopoverFormProvider
import com.tickaroo.rubik.ui.write.MediaUploadAreaFormFieldDescriptor
import com.tickaroo.rubik.ui.write.RichTextAreaFormFieldDescriptor
import com.tickaroo.rubik.ui.write.WebEmbedAreaFormFieldDescriptor
import com.tickaroo.rubik.ui.write.client.IRichTextFormFieldDelegate
import com.tickaroo.rubik.ui.write.client.IWebEmbedAreaFormFieldDelegate
import com.tickaroo.sync.IMedia
import com.tickaroo.ticker.write.form.TikMediaUploadAreaFormField
import com.tickaroo.ticker.write.form.TikRichTextAreaFormField
import com.tickaroo.ticker.write.form.TikWebEmbedAreaFormField
import com.tickaroo.ticker.write.rubik.TikWriteMessageScreenPresenter
import com.tickaroo.ticker.write.rx.TikScreenItemsToScreenModelMergeFunc
import com.tickaroo.ticker.write.viewstate.TikWriteViewState
import com.tickaroo.tiklib.display.TikDimensionConverter
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils
import com.tickaroo.ui.model.media.SerializableMedia
import com.tickaroo.ui.model.screen.TikScreenModel
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter
import com.tickaroo.ui.recyclerview.delegates.TikAddMediaAdapterDelegate
import com.tickaroo.ui.rx.TikScreenToScreenModelMergeFunc

/**
 * The screen a reporter writes a ticker on: the ticker's events, a floating button for the
 * screen's write actions, the write-message dialog (text, media, links) and the popover form in a
 * drawer at the end edge.
 */
abstract class TikWriteFragment :
    MvpLceViewStateFragment<RecyclerView, TikScreenModel, TikWriteView, TikWritePresenter>(),
    TikWriteView,
    TikWriteMessageScreenPresenter.IWriteMessageScreenPresenterCallback,
    TikMediaUploadAreaFormField.MediaUploadAreaFormFieldCallback,
    TikWebEmbedAreaFormField.WebEmbedAreaFormFieldCallback,
    TikAddMediaAdapterDelegate.AddMediaAdapterDelegateListener {

    /** The write ref of the ticker, set from the "editRef" argument. */
    @JvmField
    var editRef: IAbstractEditRef? = null

    /**
     * The subclass layout that onCreateView inflates as the bottom layer; it must contain the
     * content, loading and error views the Mosby LCE base looks up.
     */
    protected abstract val layoutRes: Int

    /** When set, the keyboard is hidden the next time the fragment resumes. */
    var closeKeyboardOnResume = false

    /**
     * Created in onViewCreated through createAdapter and null before that, which is why setData
     * and replaceRecyclerViewFormData use safe calls.
     */
    protected var adapter: TikWriteAdapter? = null
    /**
     * The last model shown, null until setData or replaceRecyclerViewFormData; getData, the FAB
     * menu, the pull-to-refresh after a submit and callUrl all read it.
     */
    private var screenModel: TikScreenModel? = null

    /**
     * The root view returned by onCreateView: the FrameLayout stack is its content child and the
     * popover its end drawer.
     */
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Assigned only in onCreateView; the visibility checks below test isInitialized first because
     * they may be asked before the view exists.
     */
    lateinit var writeContainer: LinearLayout
        private set
    private lateinit var writeActionsContainer: LinearLayout
    private lateinit var textField: TikRichTextAreaFormField
    private lateinit var mediaButton: TextView
    private lateinit var linkButton: TextView
    private lateinit var mediaList: RecyclerView
    private lateinit var linkList: RecyclerView
    private lateinit var mediaField: TikMediaUploadAreaFormField
    private lateinit var webEmbedField: TikWebEmbedAreaFormField
    private lateinit var popoverSubmit: TextView
    private lateinit var popoverActionsContainer: LinearLayout
    private lateinit var interstitialList: RecyclerView
    /**
     * Created by updateFab the first time the screen has a floating action and kept afterwards,
     * only hidden or shown.
     */
    private var fab: FloatingActionButton? = null
    /**
     * The popup opened by openFabMenu, kept so closeFabMenu can dismiss it.
     */
    private var fabMenu: PopupMenu? = null

    /**
     * True only while setWebEmbedData or setMediaData push values into a field; a call arriving
     * during that push is dropped instead of pushing again.
     */
    private var pushingToFields = false
    /**
     * Which of the link and media lists is open; the two toggle buttons compute their next state
     * from these.
     */
    private var linksSelected = false
    private var mediaSelected = false

    /**
     * Mirrors the FAB popup state; changed only through setMenuOpenState so it stays in step with
     * the view state.
     */
    var isMenuOpen = false
        private set

    /**
     * False before onCreateView instead of throwing on the uninitialized lateinit.
     */
    val isDrawerRightVisible: Boolean
        get() = ::drawerLayout.isInitialized && drawerLayout.isDrawerVisible(Gravity.END)

    val isWriteContainerVisible: Boolean
        get() = ::writeContainer.isInitialized && writeContainer.visibility == View.VISIBLE

    val isInterstitialScreenVisible: Boolean
        get() = ::interstitialList.isInitialized && interstitialList.visibility == View.VISIBLE

    /**
     * Null while the fragment is detached, and showDeleteConfirmationDialog then shows nothing.
     */
    override val activityContext: Context?
        get() = activity

    /**
     * Null whenever the view state isn't a TikWriteViewState; every recording call below is then
     * skipped.
     */
    private val writeViewState: TikWriteViewState?
        get() = viewState as? TikWriteViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ref already placed in the public field before onCreate wins over the arguments.
        if (editRef == null) {
            // A missing argument or one of another type leaves editRef null, and loadData then
            // passes null on.
            editRef = arguments?.getSerializable("editRef") as? IAbstractEditRef
        }
        // Keeps this instance, with its fields and presenter, across configuration changes; the
        // views are still rebuilt in onCreateView.
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        // A one-shot flag: set by setForceCloseKeyboard and cleared as soon as the keyboard has
        // been hidden here.
        if (closeKeyboardOnResume) {
            TikKeyboardUtils.hideKeyboard(view)
            closeKeyboardOnResume = false
        }
    }

    /**
     * Stacks three full-size layers in one FrameLayout, where later children draw on top: the
     * subclass content, then the interstitial list, then the write container, which therefore
     * covers both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = inflater.inflate(layoutRes, container, false)
        val main = FrameLayout(context)
        main.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Starts gone; its white background hides the content list whenever showInterstitialScreen
        // makes it visible.
        interstitialList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            setBackgroundColor(Color.WHITE)
            visibility = View.GONE
        }
        main.addView(interstitialList, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        writeContainer = buildWriteContainer(context)
        main.addView(writeContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // DrawerLayout treats the child with end layout gravity as the drawer and the other as the
        // main content.
        drawerLayout = DrawerLayout(context)
        drawerLayout.addView(main, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The popover is the drawer, dpToPx(context, 320) wide and full height.
        drawerLayout.addView(buildPopover(context), DrawerLayout.LayoutParams(
            TikDimensionConverter.dpToPx(context, 320), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        // Locked closed so it can't be swiped open; setPopoverFormVisible unlocks it only while a
        // form shows.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        return drawerLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentView exists only after super.onViewCreated, so the adapter and layout manager are
        // attached here and not in onCreateView.
        adapter = createAdapter()
        contentView.layoutManager = LinearLayoutManager(activity)
        contentView.adapter = adapter
        toolbarAndScoreboardStuff(view)
        contentPaddingStuff()

        // The cancel and send buttons are found by the TAG_CANCEL and TAG_SEND tags set in
        // buildWriteContainer; findViewWithTag returns null if the tags ever differ.
        presenter.setWriteMessageScreenPresenter(TikWriteMessageScreenPresenter(
            textField, webEmbedField, mediaField,
            writeContainer.findViewWithTag<TikTextButtonFormField>(TAG_CANCEL),
            writeContainer.findViewWithTag<TikTextButtonFormField>(TAG_SEND), this))
    }

    override fun onDestroyView() {
        // Runs before super so the presenter still learns whether the write dialog and the popover
        // drawer were open as the view goes.
        presenter.stopUpdating(isWriteContainerVisible, isDrawerRightVisible)
        // The retained fragment outlives this view, so the web embed field's clipboard listener is
        // removed with it.
        webEmbedField.removePrimaryClipChangeListener()
        super.onDestroyView()
    }

    // ---------------------------------------------------------------------------------------
    // Building the overlays
    // ---------------------------------------------------------------------------------------

    private fun buildWriteContainer(context: Context): LinearLayout {
        val pad = TikDimensionConverter.dpToPx(context, 12)
        // Gone until layoutWriteDialog shows it; being clickable, it takes the touches that would
        // otherwise reach the list below.
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            visibility = View.GONE
            isClickable = true
        }

        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        val cancel = TikTextButtonFormField(context).apply {
            tag = TAG_CANCEL
            setText(android.R.string.cancel)
            setPadding(pad, pad, pad, pad)
            // Closes the dialog; hiding is never animated, so the flag has no effect here.
            setOnClickListener { layoutWriteDialog(false, true) }
        }
        val send = TikTextButtonFormField(context).apply {
            tag = TAG_SEND
            setText(android.R.string.ok)
            setPadding(pad, pad, pad, pad)
            // Only hides the keyboard and submits; the dialog closes later in
            // onMessageSubmitSuccess.
            setOnClickListener {
                TikKeyboardUtils.hideKeyboard(it)
                presenter.submitWriteMessage()
            }
        }
        writeActionsContainer = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        header.addView(cancel)
        // Zero width with weight 1 lets the write actions fill the space between cancel and send.
        header.addView(writeActionsContainer, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(send)
        container.addView(header)

        val editText = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            minLines = 3
            gravity = Gravity.TOP or Gravity.START
        }
        // The EditText is both wrapped by the rich text field and added to the layout itself.
        textField = TikRichTextAreaFormField(editText)
        container.addView(editText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Both counters start gone and are handed to the media and web embed fields below; nothing
        // else here touches them.
        val mediaCount = TextView(context).apply { visibility = View.GONE }
        val linkCount = TextView(context).apply { visibility = View.GONE }
        mediaButton = TextView(context).apply {
            setPadding(pad, pad, pad, pad)
            // Toggles media and always closes links, so at most one list is open: with media open,
            // a tap passes false, false and closes both.
            setOnClickListener { setLinkOrMediaSelected(false, !mediaSelected) }
        }
        linkButton = TextView(context).apply {
            setPadding(pad, pad, pad, pad)
            // Same rule the other way: toggles links and always closes media.
            setOnClickListener { setLinkOrMediaSelected(!linksSelected, false) }
        }
        buttons.addView(mediaButton)
        buttons.addView(mediaCount)
        buttons.addView(linkButton)
        buttons.addView(linkCount)
        container.addView(buttons)

        mediaList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            visibility = View.GONE
        }
        linkList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            visibility = View.GONE
        }
        container.addView(mediaList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        container.addView(linkList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The inflater's context must be an Activity, as the media and web embed fields need one.
        val activity = context as Activity
        mediaField = TikMediaUploadAreaFormField(activity, mediaList, mediaCount, this, this,
            Tickaroo.getHttpConfig().imageLoader)
        // Each field is also the adapter of its list, so the items it holds are the rows mediaList
        // and linkList show.
        mediaList.adapter = mediaField
        webEmbedField = TikWebEmbedAreaFormField(activity, linkList, linkCount, this)
        linkList.adapter = webEmbedField
        return container
    }

    /**
     * Only the submit button gets a listener here; the scroll view, cancel button and inner
     * container get fixed ids instead, and setFormData hands drawerLayout, which holds them, to
     * TikCreateFormUIHelper.
     */
    private fun buildPopover(context: Context): View {
        val pad = TikDimensionConverter.dpToPx(context, 12)
        val scroll = ScrollView(context).apply {
            id = R.id.dialog_slide_in_scrollview
            setBackgroundColor(Color.WHITE)
            isFillViewport = true
        }
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        val cancel = TextView(context).apply {
            id = R.id.cancel_button
            setText(android.R.string.cancel)
            setPadding(pad, pad, pad, pad)
        }
        popoverActionsContainer = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        popoverSubmit = TextView(context).apply {
            setText(android.R.string.ok)
            setPadding(pad, pad, pad, pad)
            // Hides the keyboard and submits; the drawer closes later through
            // didFinishPopoverForm.
            setOnClickListener {
                TikKeyboardUtils.hideKeyboard(it)
                presenter.submitPopoverForm()
            }
        }
        header.addView(cancel)
        header.addView(popoverActionsContainer, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(popoverSubmit)
        column.addView(header)
        column.addView(LinearLayout(context).apply {
            id = R.id.container
            orientation = LinearLayout.VERTICAL
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        scroll.addView(column)
        return scroll
    }

    /**
     * Only an IMenuAction supplies a title and icon; any other action becomes a button with empty
     * text and no icon that still fires onClick.
     */
    private fun actionButton(context: Context, action: IRubikAction, onClick: () -> Unit): View {
        val pad = TikDimensionConverter.dpToPx(context, 8)
        val title = (action as? IMenuAction)?.title
        val icon = (action as? IMenuAction)?.icon
        return TextView(context).apply {
            text = title ?: ""
            setPadding(pad, pad, pad, pad)
            // A null drawable from the icon loader leaves the button text only.
            TikIconPackLoader.getInstance().getDrawable(icon, context)?.let {
                setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
            setOnClickListener { onClick() }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Hooks for subclasses
    // ---------------------------------------------------------------------------------------

    open fun createAdapter(): TikWriteAdapter = TikWriteAdapter(requireActivity(), this, this)

    /**
     * The fragment is passed twice, once in each of the two roles the presenter constructor asks
     * for.
     */
    override fun createPresenter(): TikWritePresenter =
        TikWritePresenter(this, TickarooApiProvider.getSingleton(requireContext()), this)

    /** Sets up the toolbar and scoreboard of the layout; nothing by default. */
    open fun toolbarAndScoreboardStuff(view: View?) {
    }

    /** Adjusts the margins of the write dialog; nothing by default. */
    open fun contentPaddingStuff() {
    }

    /** Called after the write dialog was closed. */
    open fun onWriteContainerClosed() {
    }

    // ---------------------------------------------------------------------------------------
    // LCE
    // ---------------------------------------------------------------------------------------

    override fun createViewState(): LceViewState<TikScreenModel, TikWriteView> = TikWriteViewState()

    /**
     * Null until the first setData; the Mosby view state reads the data through this.
     */
    override fun getData(): TikScreenModel? = screenModel

    /**
     * pullToRefresh is passed on as is; onMessageSubmitSuccess calls this with true when the
     * message's date changed.
     */
    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(editRef, pullToRefresh)
    }

    /**
     * Falls back to the default error text when the throwable has no message.
     */
    override fun getErrorMessage(e: Throwable, pullToRefresh: Boolean): String =
        e.message ?: getString(R.string.error_text_default)

    /**
     * Replaces every row and redraws the whole list, then updates the FAB from the new screen and
     * records the content in the view state.
     */
    override fun setData(data: TikScreenModel) {
        screenModel = data
        adapter?.items = data.screenItems
        adapter?.notifyDataSetChanged()
        updateFab(data.screen)
        writeViewState?.setStateShowContent(data)
    }

    /**
     * False for a null model, null items or an empty list, so an empty screen counts as no
     * content.
     */
    override fun isContentPresent(): Boolean = !screenModel?.screenItems.isNullOrEmpty()

    private fun updateFab(screen: IScreen?) {
        // The FAB is placed in the FrameLayout that holds the write container; if that parent
        // isn't a FrameLayout, nothing happens.
        val main = writeContainer.parent as? FrameLayout ?: return
        // Takes the first action that isn't marked deleted and is either FAB type; for actions
        // [deleted FAB, menu FAB] it picks the menu FAB.
        val action = screen?.actions?.firstOrNull {
            !it._delete && (it is IRubikFloatingActionButtonAction || it is IMenuFloatingActionButtonAction)
        }
        // Without such an action an existing FAB is hidden but kept for later updates.
        if (action == null) {
            fab?.visibility = View.GONE
            return
        }
        // Created once and inserted at the write container's index, which places it just beneath
        // the write container: the open dialog covers it while it stays above the lists.
        val button = fab ?: FloatingActionButton(main.context).also {
            val margin = TikDimensionConverter.dpToPx(main.context, 16)
            main.addView(it, main.indexOfChild(writeContainer), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END
            ).apply { setMargins(margin, margin, margin, margin) })
            fab = it
        }
        // Stays hidden while the write dialog is open, the same rule layoutWriteDialog applies.
        button.visibility = if (isWriteContainerVisible) View.GONE else View.VISIBLE
        // Takes the icon from whichever of the two FAB types the action is.
        val icon = (action as? IRubikFloatingActionButtonAction)?.icon ?: (action as? IMenuFloatingActionButtonAction)?.icon
        button.setImageDrawable(TikIconPackLoader.getInstance().getDrawable(icon, main.context))
        // Replaced on every update so it always belongs to the latest action; a menu FAB opens the
        // popup and any other reports a click to the presenter.
        button.setOnClickListener {
            if (action is IMenuFloatingActionButtonAction) {
                openFabMenu()
            } else {
                presenter.didInteract(IUIEventWrapper.CLICK_EVENT, action)
            }
        }
    }

    /**
     * Builds the popup from the first menu FAB action of the current screen model; no FAB, no such
     * action or no items means no menu.
     */
    override fun openFabMenu() {
        val button = fab ?: return
        val action = screenModel?.screen?.actions?.filterIsInstance<IMenuFloatingActionButtonAction>()?.firstOrNull() ?: return
        val items = action.menu?.items ?: return
        val popup = PopupMenu(button.context, button)
        // Each item's position is both its menu id and its order, so the click listener maps the
        // id straight back into items: the third item gets id 2.
        items.forEachIndexed { index, item ->
            popup.menu.add(0, index, index, item.title ?: "")
        }
        // The menu is closed before the chosen item is reported to the presenter.
        popup.setOnMenuItemClickListener { menuItem ->
            closeFabMenu()
            presenter.didInteract(IUIEventWrapper.CLICK_EVENT, items[menuItem.itemId])
            true
        }
        // Dismissal by any path, including closeFabMenu, sets the open state back to false.
        popup.setOnDismissListener { setMenuOpenState(false) }
        fabMenu = popup
        // Marked open before show so the view state already holds it when the popup appears.
        setMenuOpenState(true)
        popup.show()
    }

    fun closeFabMenu() {
        // Dismiss also runs the dismiss listener, so the open state is set to false twice, which
        // changes nothing.
        fabMenu?.dismiss()
        fabMenu = null
        setMenuOpenState(false)
    }

    private fun setMenuOpenState(open: Boolean) {
        isMenuOpen = open
        writeViewState?.setMenuOpen(open)
    }

    // ---------------------------------------------------------------------------------------
    // Write message dialog
    // ---------------------------------------------------------------------------------------

    override fun onMessageFormCreated() {
        // A new message form always opens the dialog with the fade.
        layoutWriteDialog(true, true)
    }

    override fun layoutWriteDialog(visible: Boolean, animated: Boolean) {
        // Does nothing before onCreateView has built the container.
        if (!::writeContainer.isInitialized) return
        // Taken before the change so the closing work below runs only on a real visible-to-gone
        // change; closing a closed dialog only hides the keyboard and records the state.
        val wasVisible = isWriteContainerVisible
        writeContainer.visibility = if (visible) View.VISIBLE else View.GONE
        // The FAB is hidden while the dialog is open and shown again on close, if one was ever
        // created.
        fab?.visibility = if (visible || fab == null) View.GONE else View.VISIBLE
        writeViewState?.setStateWriteDialog(visible)
        if (!visible) {
            TikKeyboardUtils.hideKeyboard(writeContainer)
            if (wasVisible) {
                // Stops the write form updating the screen, clears the text so the next message
                // starts empty, then runs the subclass hook, in that order.
                presenter.stopWriteMessageFormUpdatingScreen()
                textField.setValue("")
                onWriteContainerClosed()
            }
        } else if (animated) {
            // An animated show fades in from alpha 0 over 200 ms; a show without animation keeps
            // the current alpha.
            writeContainer.alpha = 0f
            writeContainer.animate().alpha(1f).setDuration(200).start()
        }
    }

    override fun onMessageSubmitSuccess(dateChanged: Boolean) {
        // The dialog closes on success whether or not the date changed.
        layoutWriteDialog(false, true)
        if (dateChanged) {
            // A changed date also reloads the whole screen as a pull-to-refresh.
            loadData(true)
        }
        // The sent message shows once the screen reloads through its pull-to-refresh input.
        screenModel?.screen?.inputs?.filterIsInstance<IPullToRefreshInput>()?.firstOrNull()?.let { presenter.didInteract(IUIEventWrapper.SUBMIT_EVENT, it) }
    }

    override fun updateActions(rubikActions: Array<IRubikAction>) {
        updateWriteActions(rubikActions)
    }

    /**
     * Rebuilds the buttons from scratch, so the given list replaces all earlier write actions, and
     * records it for restoring.
     */
    override fun updateWriteActions(actions: Array<IRubikAction>) {
        writeViewState?.setWriteActions(actions)
        writeActionsContainer.removeAllViews()
        actions.forEach { action ->
            writeActionsContainer.addView(actionButton(writeActionsContainer.context, action) {
                // Each button triggers its own action through the presenter.
                presenter.triggerWriteRubikAction(action)
            })
        }
    }

    override fun setMediaButtonTitle(title: String?) {
        mediaButton.text = title
    }

    override fun setLinkButtonTitle(title: String?) {
        linkButton.text = title
    }

    /**
     * Callers may set both true; the toggle buttons in buildWriteContainer never pass more than
     * one true.
     */
    override fun setLinkOrMediaSelected(linksSelected: Boolean, mediaSelected: Boolean) {
        this.linksSelected = linksSelected
        this.mediaSelected = mediaSelected
        linkList.visibility = if (linksSelected) View.VISIBLE else View.GONE
        mediaList.visibility = if (mediaSelected) View.VISIBLE else View.GONE
        writeViewState?.setLinksSelected(linksSelected)
        writeViewState?.setMediaSelected(mediaSelected)
    }

    /**
     * Pushes into the web embed field: a null delegate or descriptor keeps the current one, while
     * the value is always replaced, null included.
     */
    override fun setWebEmbedData(ioEmbeds: Array<IOEmbed>?, delegate: IWebEmbedAreaFormFieldDelegate?, descriptor: WebEmbedAreaFormFieldDescriptor?) {
        if (pushingToFields) return
        pushingToFields = true
        try {
            delegate?.let { webEmbedField.setDelegate(it) }
            descriptor?.let { webEmbedField.setDescriptor(it) }
            webEmbedField.setValue(ioEmbeds)
        } finally {
            // Reset in finally so an exception in the field can't leave every later push dropped.
            pushingToFields = false
        }
    }

    /**
     * Only records the link data in the view state; unlike setWebEmbedData it never touches the
     * field.
     */
    override fun setIoEmbedData(ioEmbed: Array<IOEmbed>?, delegate: IWebEmbedAreaFormFieldDelegate?, descriptor: WebEmbedAreaFormFieldDescriptor?) {
        writeViewState?.setStateWriteDialogLinkData(ioEmbed, delegate, descriptor)
    }

    override fun setMediaData(mediaItems: Array<IRowMediaItem>?, delegate: IMediaUploadAreaFormFieldDelegate?, descriptor: MediaUploadAreaFormFieldDescriptor?) {
        // Items are pushed into the media field only while Mosby restores the view state;
        // otherwise the call only records them.
        if (isRestoringViewState && !pushingToFields) {
            pushingToFields = true
            try {
                delegate?.let { mediaField.setDelegate(it) }
                descriptor?.let { mediaField.setDescriptor(it) }
                mediaField.setValue(mediaItems)
            } finally {
                pushingToFields = false
            }
        }
        writeViewState?.setStateWriteDialogMediaData(mediaItems, delegate, descriptor)
    }

    override fun setTextData(text: IAttributedText?, delegate: IRichTextFormFieldDelegate?, descriptor: RichTextAreaFormFieldDescriptor?) {
        // The descriptor's altText becomes the hint and the delegate is handed on; a null for
        // either keeps the current one.
        descriptor?.let { textField.setHint(it.altText) }
        delegate?.let { textField.setDelegate(it) }
    }

    override fun triggerRubikAction(rubikAction: IRubikAction) {
        presenter.triggerWriteRubikAction(rubikAction)
    }

    override fun onAddMediaItemClicked(type: Int) {
        val activity = activity ?: return
        // Type 0 captures a photo, 1 a video and 2 opens the picker, each under its own request
        // code that onActivityResult accepts; any other type does nothing.
        when (type) {
            0 -> TikCameraUtils.startImageCaptureIntent(activity, REQUEST_IMAGE, arrayOf("i"), false)
            1 -> TikCameraUtils.startVideoCaptureIntent(activity, REQUEST_VIDEO, arrayOf("v"), false)
            2 -> TikCameraUtils.startImageVideoPickerIntent(activity, REQUEST_PICK)
            else -> {
            }
        }
    }

    /** Photos and videos taken on the camera screen or picked from the gallery (content uris) go into the message's media. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read before the checks, so it is null when there is no data or the extra isn't
        // SerializableMedia.
        val media = data?.getSerializableExtra(TikCameraUtils.EXTRA_MEDIA) as? SerializableMedia
        // Any of the three request codes with an OK result reads both sources, camera media and
        // picker selection; a canceled result adds nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_IMAGE || requestCode == REQUEST_VIDEO || requestCode == REQUEST_PICK)) {
            media?.mediaItems?.forEach {
                // Only subtype "v" counts as video; every other subtype is added as an image.
                if (it.subtype == "v") mediaField.addVideo(it.asset) else mediaField.addImage(it.asset)
            }
            MediaPickerActivity.getMediaItemSelected(data)?.forEach {
                if (it.isVideo) mediaField.addVideo(it.uriOrigin.toString()) else mediaField.addImage(it.uriOrigin.toString())
            }
        }
    }

    override fun onUseLastItemClicked(uri: String, isVideo: Boolean) {
        // Adds the item directly, without starting any camera or picker screen.
        if (isVideo) mediaField.addVideo(uri) else mediaField.addImage(uri)
    }

    override fun startMediaSelectSession(initialMediaType: String?, allowedMediaTypes: Array<String>?, allowsMultiSelect: Boolean, mediaPickerDelegate: IMediaPickerDelegate?) {
        // Set globally before the activity is checked, so it replaces any earlier callback even
        // when no capture starts.
        TikMediaConfig.callback = object : IMediaPickerDelegateWrapper {
            override fun mediaPicked(media: Array<IMedia>) {
                mediaPickerDelegate?.didSelectMedia(media)
            }
        }
        val activity = activity ?: return
        // Only "i" and "v" start a capture; any other or null type starts nothing, though the
        // callback stays registered.
        when (initialMediaType) {
            "i" -> TikCameraUtils.startImageCaptureIntent(activity, REQUEST_IMAGE, allowedMediaTypes, allowsMultiSelect)
            "v" -> TikCameraUtils.startVideoCaptureIntent(activity, REQUEST_VIDEO, allowedMediaTypes, allowsMultiSelect)
        }
    }

    override fun startOnAir(mediaPickerDelegate: IMediaPickerDelegate?) {
        // A single-select video capture with video as the only allowed type.
        startMediaSelectSession("v", arrayOf("v"), false, mediaPickerDelegate)
    }

    // ---------------------------------------------------------------------------------------
    // Popover form
    // ---------------------------------------------------------------------------------------

    override fun setFormData(formModel: TikFormModel) {
        // Records the form, then sets the submit title, falling back to the platform OK text,
        // builds the form UI and opens the drawer.
        writeViewState?.setFormModel(formModel)
        popoverSubmit.text = formModel.submitButton?.title ?: getString(android.R.string.ok)
        TikCreateFormUIHelper.createPopoverFormUI((activity as? AppCompatActivity)?.supportActionBar, drawerLayout, formModel,
            object : TikCreateFormUIHelper.ITikCreateFormUiHelperCallback {
                override fun onCancelClicked() {
                    // Cancelling goes through the same close path as a finished form, with no ref.
                    didFinishPopoverForm(null)
                }
            })
        setPopoverFormVisible(true)
    }

    /**
     * Only records the provider in the view state; setPopoverFormProvider below is the one that
     * hands it to the presenter.
     */
    override fun savePopoverFormProvider(popoverFormProvider: IPopoverFormProvider?) {
        writeViewState?.setPopoverFormProvider(popoverFormProvider)
    }

    override fun setPopoverFormProvider(popoverFormProvider: IPopoverFormProvider?) {
        presenter.setPopoverFormProvider(popoverFormProvider)
    }

    override fun setPopoverFormVisible(visible: Boolean) {
        // The drawer is unlocked while shown so the user may swipe it shut, and locked closed
        // again after closing so it can't be swiped open.
        writeViewState?.setPopoverFormVisible(visible)
        if (visible) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            drawerLayout.openDrawer(Gravity.END)
        } else {
            drawerLayout.closeDrawer(Gravity.END)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun updatePopoverActions(actions: Array<IRubikAction>) {
        // Rebuilds the popover buttons from scratch and records the list, like updateWriteActions
        // does for the write dialog.
        writeViewState?.setPopoverActions(actions)
        popoverActionsContainer.removeAllViews()
        actions.forEach { action ->
            popoverActionsContainer.addView(actionButton(popoverActionsContainer.context, action) {
                presenter.triggerPopoverRubikAction(action)
            })
        }
    }

    /**
     * Hides the keyboard, closes and locks the drawer, clears the recorded form, then stops the
     * popover form updating the screen; abstractRef plays no part here.
     */
    override fun didFinishPopoverForm(abstractRef: IAbstractRef?) {
        TikKeyboardUtils.hideKeyboard(drawerLayout)
        setPopoverFormVisible(false)
        writeViewState?.setFormModel(null)
        presenter.stopPopoverFormUpdatingScreen()
    }

    /** The ticker form's rows replace the former ones on top of the screen's rows (if the screen came first). */
    override fun replaceRecyclerViewFormData(screenModel: TikScreenModel) {
        // With a current model, the merge func is given the new rows and applied to it; without
        // one, the new model is used as is, so before the first setData the form rows alone are
        // shown.
        val merged = this.screenModel?.let { TikScreenItemsToScreenModelMergeFunc().apply { setScreenItems(screenModel.screenItems) }.call(it) }
        this.screenModel = merged ?: screenModel
        adapter?.items = this.screenModel?.screenItems
        adapter?.notifyDataSetChanged()
    }

    // ---------------------------------------------------------------------------------------
    // Interstitial screen and dialogs
    // ---------------------------------------------------------------------------------------

    override fun showInterstitialScreen(screen: IScreen) {
        // Builds a fresh adapter from the screen on every call; the list then covers the content
        // and the FAB is hidden.
        writeViewState?.setInterstitialScreen(screen)
        val model = TikScreenToScreenModelMergeFunc.merge(screen, null, null, false)
        val interstitialAdapter = TikScreenItemsAdapter(requireActivity(), this, null, this)
        interstitialAdapter.items = model.screenItems
        interstitialList.adapter = interstitialAdapter
        interstitialList.visibility = View.VISIBLE
        fab?.visibility = View.GONE
    }

    override fun closeInterstitialScreen() {
        writeViewState?.setInterstitialScreen(null)
        interstitialList.visibility = View.GONE
        // Dropping the adapter releases the interstitial rows until the next screen.
        interstitialList.adapter = null
        // The FAB returns only while the write dialog is closed, and updateFab again decides from
        // the current screen whether it shows.
        if (!isWriteContainerVisible) {
            updateFab(screenModel?.screen)
        }
    }

    /**
     * Skipped while detached; OK and cancel map straight to the callback, and a dialog dismissed
     * any other way calls neither.
     */
    override fun showDeleteConfirmationDialog(dialogDescriptor: IDialogDescriptor, callback: IDialogPresenterCallback) {
        val context = activityContext ?: return
        MaterialDialog.Builder(context)
            .title(dialogDescriptor.title)
            .content(dialogDescriptor.message)
            .positiveText(dialogDescriptor.okButtonTitle)
            .negativeText(dialogDescriptor.cancelButtonTitle)
            .onPositive { _, _ -> callback.okPressed() }
            .onNegative { _, _ -> callback.cancelPressed() }
            .show()
    }

    // ---------------------------------------------------------------------------------------
    // ITikScreenActionDelegate / ITikIntentStarter
    // ---------------------------------------------------------------------------------------

    override fun getRecyclerView(): RecyclerView = contentView

    /**
     * -1 while there is no adapter yet; otherwise the adapter's answer.
     */
    override fun getPositionForAnchor(anchorId: String?): Int = adapter?.getPositionForAnchor(anchorId) ?: -1

    override fun callUrl(url: String?, linkType: Int, data: MutableMap<String, Any>?) {
        // Type 0 gets, 1 loads meta info and 2 follows the URL, each with the current screen
        // model; any other type is ignored and data isn't used.
        when (linkType) {
            0 -> presenter.get(url, screenModel)
            1 -> presenter.loadMetaInfo(url, screenModel)
            2 -> presenter.follow(url, screenModel)
        }
    }

    override fun triggerAction(action: IAbstractAction?) {
        // Rubik and share actions go to the presenter, link actions open through the UI config's
        // ref callback and track actions are only logged; null and any other type do nothing.
        when (action) {
            null -> return
            is IRubikAction, is IShareAction -> presenter.triggerAction(action)
            is ILinkAction -> startIntent(action.ref, action.title)
            is ITrackAction -> TikTrackConfig.log(action.event)
        }
    }

    override fun setForceCloseKeyboard() {
        // Only sets the flag; the keyboard is hidden in the next onResume.
        closeKeyboardOnResume = true
    }

    override fun isValidReftype(ref: Class<out IAbstractRef>?): Boolean =
        ref != null && Tickaroo.getUiConfig().isRefAllowed(ref)

    override fun startIntent(ref: IAbstractRef?, title: String?) {
        // Does nothing when no ref callback is configured.
        Tickaroo.getUiConfig().refCallback?.startIntent(ref, title)
    }

    override fun didInteract(event: IUIEventWrapper?, apiObject: IApiObject?) {
        presenter.didInteract(event, apiObject)
    }

    /**
     * The tags tie the write dialog buttons to the lookup in onViewCreated; the request codes tell
     * onActivityResult which results carry media.
     */
    companion object {
        private const val TAG_CANCEL = "write_cancel"
        private const val TAG_SEND = "write_send"
        /**
         * Three distinct codes for photo capture, video capture and picking; onActivityResult
         * treats all three alike.
         */
        private const val REQUEST_IMAGE = 2002
        private const val REQUEST_VIDEO = 3002
        private const val REQUEST_PICK = 9000
    }
}

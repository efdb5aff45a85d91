/*
 * Shows a slideshow's pictures full screen, in a black layout built in code that stacks a
 * ViewPager, a centred progress bar and a tap-to-retry error text. onCreate builds that layout,
 * attaches itself to the presenter and starts a load for the ref id and type taken from the launch
 * intent. The load, content, error and data callbacks toggle those three views. setData fills the
 * pager adapter and, only the first time, moves to the picture named by the intent's media id. A
 * caption flag is kept across recreation and pushed to the system bars and the active page
 * fragments whenever it flips.
 */
package com.tickaroo.slideshow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.ITrackAction;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.ui.model.screen.TikScreenModel;

/** Full screen pager of the pictures of a media slideshow, opened for a slideshow ref. */
public class TikSlideshowActivity extends AppCompatActivity implements TikSlideshowView {

    /**
     * Intent extra keys written by getStartIntent and read back through getIntent() in onCreate,
     * slideshowUrl, loadData and setData.
     */
    private static final String EXTRA_REF_ID = "slideshow_ref_id";
    private static final String EXTRA_REF_TYPE = "slideshow_ref_type";
    private static final String EXTRA_FAN_MODE = "slideshow_fan_mode";
    private static final String EXTRA_MEDIA_ID = "slideshow_media_id";
    private static final String EXTRA_TRACK_INFO = "slideshow_track_info";
    /**
     * Bundle key under which textVisible survives activity recreation.
     */
    private static final String STATE_TEXT_VISIBLE = "slideshow_text_visible";

    private TikSlideshowPresenter presenter;
    private TikSlideshowPagerAdapter adapter;
    private ViewPager pager;
    private ProgressBar loading;
    private TextView error;
    /**
     * Last model passed to setData; showError only replaces the pager with the error text while
     * this is still null, so a failed reload keeps the slides already shown.
     */
    private TikScreenModel data;
    private boolean textVisible = true;
    /**
     * Set once the pager has jumped to the requested picture, so later setData calls do not snap
     * the user back to it.
     */
    private boolean positioned;

    public static Intent getStartIntent(Context context, String refId, String refType, boolean fanMode,
                                        String mediaId, String trackInfo) {
        Intent intent = new Intent(context, TikSlideshowActivity.class);
        intent.putExtra(EXTRA_REF_ID, refId);
        intent.putExtra(EXTRA_REF_TYPE, refType);
        intent.putExtra(EXTRA_FAN_MODE, fanMode);
        intent.putExtra(EXTRA_MEDIA_ID, mediaId);
        intent.putExtra(EXTRA_TRACK_INFO, trackInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The default of true matches the field's initial value when the key is missing.
            textVisible = savedInstanceState.getBoolean(STATE_TEXT_VISIBLE, true);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        // Views built in code have no id, so the pager gets a generated unique one.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(this);
        root.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        error = new TextView(this);
        error.setTextColor(Color.WHITE);
        error.setGravity(Gravity.CENTER);
        error.setVisibility(View.GONE);
        // Tapping the error text retries with a full load, not a pull-to-refresh, so the spinner
        // shows again.
        error.setOnClickListener(v -> loadData(false));
        root.addView(error, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);

        // Fan mode falls back to false when the extra is absent.
        adapter = new TikSlideshowPagerAdapter(getSupportFragmentManager(), getIntent().getBooleanExtra(EXTRA_FAN_MODE, false));
        adapter.setTrackInfo(getIntent().getStringExtra(EXTRA_TRACK_INFO));
        pager.setAdapter(adapter);

        presenter = new TikSlideshowPresenter(TickarooApiProvider.getSingleton(this));
        // The view is attached before the first load so that its callbacks reach this activity.
        presenter.attachView(this);
        loadData(false);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView(false);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_TEXT_VISIBLE, textVisible);
    }

    private String slideshowUrl() {
        // Relative path with the intent's refid and reftype as query parameters; Uri.Builder
        // encodes the parameter values, while the path is taken as already encoded.
        return new Uri.Builder().appendEncodedPath("api/slideshow")
                .appendQueryParameter("refid", getIntent().getStringExtra(EXTRA_REF_ID))
                .appendQueryParameter("reftype", getIntent().getStringExtra(EXTRA_REF_TYPE))
                .build().toString();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Passes the language code of the configured HTTP locale and the intent's media id along
        // with the URL.
        presenter.loadSlideshow(slideshowUrl(), Tickaroo.getHttpConfig().getLocale().getLanguage(),
                getIntent().getStringExtra(EXTRA_MEDIA_ID), pullToRefresh);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // The error is hidden on every load, but the spinner appears only for a non-refresh load,
        // so pull-to-refresh keeps the current pages visible.
        error.setVisibility(View.GONE);
        if (!pullToRefresh) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContent() {
        loading.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        loading.setVisibility(View.GONE);
        // Only when nothing has loaded yet is the pager swapped for the error message.
        if (data == null) {
            pager.setVisibility(View.GONE);
            error.setText(getString(com.tickaroo.slideshow.R.string.error_text_default));
            error.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(TikScreenModel data) {
        this.data = data;
        // A null model clears the adapter's items.
        adapter.setItems(data != null ? data.getScreenItems() : null);
        adapter.notifyDataSetChanged();
        if (!positioned && data != null) {
            positioned = true;
            // Jumps without animation to the position the adapter reports for the intent's media
            // id.
            pager.setCurrentItem(adapter.getPositionForPictureId(getIntent().getStringExtra(EXTRA_MEDIA_ID)), false);
        }
    }

    /** Shows or hides the captions and the system bars. */
    public void toggleStatusBar() {
        // The flag flips first, so both the window flags and the fragments get the new value.
        textVisible = !textVisible;
        View decor = getWindow().getDecorView();
        // Visible clears all flags; hidden combines fullscreen, hidden navigation and immersive
        // mode.
        decor.setSystemUiVisibility(textVisible ? View.SYSTEM_UI_FLAG_VISIBLE
                : View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        for (TikSlideshowFragment fragment : adapter.getActiveFragments()) {
            fragment.setShowText(textVisible);
        }
    }

    public boolean isTextVisible() {
        return textVisible;
    }

    /** Runs an action of a slide; track actions send their event. */
    public void triggerAction(IAbstractAction action) {
        // Only track actions with a non-null event do anything; every other action is ignored
        // here.
        if (action instanceof ITrackAction && ((ITrackAction) action).getEvent() != null) {
            presenter.track(((ITrackAction) action).getEvent());
        }
    }
}

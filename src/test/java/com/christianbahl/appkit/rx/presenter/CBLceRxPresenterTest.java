/*
 * Runs a real list fragment and its presenter inside a Robolectric activity and checks which of
 * the loading, content, empty and error views is visible before and after the load. open stores
 * the observable in a static field and attaches the fragment, whose loadData hands that observable
 * to the presenter. settle then drives the main looper until data or an error has arrived. The
 * fragment's data field is the signal settle polls, and the adapter's item count shows what
 * reached the list.
 */
package com.christianbahl.appkit.rx.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.christianbahl.appkit.viewstate.fragment.CBFragmentMvpRecyclerViewViewState;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState;
import com.tickaroo.tickaroo.amateure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CBLceRxPresenterTest {

    /**
     * An empty subclass that gives the generic presenter concrete view and data types.
     */
    public static class ListPresenter extends CBLceRxPresenter<MvpLceView<List<String>>, List<String>> {
    }

    /** A list screen that loads what {@link #source} gives. */
    public static class ListFragment extends CBFragmentMvpRecyclerViewViewState<List<String>, MvpLceView<List<String>>, ListPresenter, ListAdapter> {
        /**
         * Static so loadData can read it without constructor arguments; open overwrites it for
         * every test.
         */
        static Observable<List<String>> source;
        private List<String> data;

        @Override protected Integer getLayoutRes() { return R.layout.fragment_default; }
        @Override protected ListAdapter createAdapter() { return new ListAdapter(); }
        @Override public ListPresenter createPresenter() { return new ListPresenter(); }
        @Override public LceViewState<List<String>, MvpLceView<List<String>>> createViewState() { return new RetainingLceViewState<>(); }
        @Override public List<String> getData() { return data; }
        @Override public void loadData(boolean pullToRefresh) { presenter.subscribe(source, pullToRefresh); }

        /**
         * Keeps the data so getData becomes non-null, which settle waits for, and hands the same
         * list to the adapter.
         */
        @Override public void setData(List<String> data) {
            this.data = data;
            adapter.items = data;
            adapter.notifyDataSetChanged();
        }
    }

    public static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<String> items = new ArrayList<>();

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare TextView, so binding only sets its text.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }
        @Override public int getItemCount() { return items.size(); }
    }

    private static ListFragment open(Observable<List<String>> source) {
        ListFragment.source = source;
        // setup() takes the activity through create, start and resume. commitNow attaches the
        // fragment at once, so its views exist when open returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void settle(ListFragment fragment) throws InterruptedException {
        View error = fragment.getView().findViewById(R.id.errorView);
        // Up to 300 rounds of 10 ms, about 3 s in all. Each round runs pending main-looper tasks
        // and sleeps so that asynchronous results can arrive, and the loop stops early once data
        // is set or the error view shows.
        for (int i = 0; i < 300 && fragment.getData() == null && error.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Then runs the main-looper tasks due within the next 2 s, so delayed view switches also
        // happen before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static int visibility(ListFragment fragment, int id) {
        return fragment.getView().findViewById(id).getVisibility();
    }

    @Test
    public void screenGoesFromLoadingToContentWithTheData() throws Exception {
        ListFragment fragment = open(Observable.just(List.of("first", "second")));
        // Before settle the load is still pending, so only the loading view shows.
        assertEquals(View.VISIBLE, visibility(fragment, R.id.loadingView));
        assertEquals(View.GONE, visibility(fragment, R.id.contentView));

        settle(fragment);

        assertEquals(View.VISIBLE, visibility(fragment, R.id.contentView));
        assertEquals(View.GONE, visibility(fragment, R.id.loadingView));
        assertEquals(View.GONE, visibility(fragment, R.id.emptyView));
        // Both items of the just() list reached the adapter.
        assertEquals(2, ((RecyclerView) fragment.getView().findViewById(R.id.contentView)).getAdapter().getItemCount());
    }

    @Test
    public void failingLoadShowsTheErrorView() throws Exception {
        ListFragment fragment = open(Observable.<List<String>>error(new IOException("offline")));

        settle(fragment);

        // An IOException ends in the error view, which shows the default error text.
        assertEquals(View.VISIBLE, visibility(fragment, R.id.errorView));
        assertEquals(View.GONE, visibility(fragment, R.id.loadingView));
        assertEquals(View.GONE, visibility(fragment, R.id.contentView));
        assertEquals(fragment.getString(R.string.error_text_default),
                ((TextView) fragment.getView().findViewById(R.id.errorView)).getText().toString());
    }
}

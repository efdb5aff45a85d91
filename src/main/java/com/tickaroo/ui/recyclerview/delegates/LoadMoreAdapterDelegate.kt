/*
 * Renders the "load more" row of a screen list. The delegate claims items whose row is an
 * ILoadMoreRow, inflates the configured layout and hands the row to the inner view holder. On each
 * bind the holder shows either the titled button or a progress bar, chosen by asking the listener
 * whether loading is in progress. Tapping the button swaps it for the progress bar and reports a
 * click for the row through the intent starter. The holder reads the delegate's listener and
 * intentStarter, so it can only be created through this delegate.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.ContentLoadingProgressBar

import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.ILoadMoreRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder

class LoadMoreAdapterDelegate @JvmOverloads constructor(
    activity: Activity,
    private val listener: ILoadMoreAdapterDelegateListener?,
    private val intentStarter: ITikIntentStarter?,
    private val layoutRes: Int = R.layout.row_loadmore
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, LoadMoreAdapterDelegate.LoadMoreViewHolder>(activity) {

    override fun isForViewType(
        item: TikScreenItem,
        items: List<out TikScreenItem>,
        position: Int
    ): Boolean {
        // Only the row's type decides the match; the list and position are ignored.
        return item.row is ILoadMoreRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): LoadMoreViewHolder {
        return LoadMoreViewHolder(inflater.inflate(layoutRes, parent, false))
    }

    override fun onBindViewHolder(
        item: TikScreenItem,
        viewHolder: LoadMoreAdapterDelegate.LoadMoreViewHolder
    ) {
        // The cast relies on isForViewType having accepted this item.
        viewHolder.bind(item.row as ILoadMoreRow)
    }

    interface ILoadMoreAdapterDelegateListener {
        fun onLoadMoreActivated(loadMoreButtonPosition: Int)

        fun isLoadingMore(): Boolean
    }

    inner class LoadMoreViewHolder(v: View) : TikCardViewHolder(v) {

        fun bind(row: ILoadMoreRow) {
            itemView.findViewById<AppCompatButton>(R.id.ticker_row_load_more_text).text =
                row.title

            // A null listener counts as not loading, so the button is shown.
            if (listener != null && listener.isLoadingMore()) {
                itemView.findViewById<ContentLoadingProgressBar>(R.id.ticker_row_load_more_progress).visibility =
                    View.VISIBLE
                itemView.findViewById<AppCompatButton>(R.id.ticker_row_load_more_text).visibility =
                    View.INVISIBLE
            } else {
                itemView.findViewById<ContentLoadingProgressBar>(R.id.ticker_row_load_more_progress).visibility =
                    View.INVISIBLE
                itemView.findViewById<AppCompatButton>(R.id.ticker_row_load_more_text).visibility =
                    View.VISIBLE

                // The swap to the progress bar only changes the views. On the next bind,
                // visibility is worked out again from isLoadingMore, so the button comes back
                // unless the listener then reports loading.
                itemView.findViewById<AppCompatButton>(R.id.ticker_row_load_more_text).setOnClickListener {
                    itemView.findViewById<ContentLoadingProgressBar>(R.id.ticker_row_load_more_progress).visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatButton>(R.id.ticker_row_load_more_text).visibility =
                        View.INVISIBLE
                    // The row must also implement IApiObject, or this cast throws a
                    // ClassCastException when the button is tapped.
                    intentStarter?.didInteract(
                        IUIEventWrapper.CLICK_EVENT,
                        row as IApiObject
                    )
                }
            }
        }
    }
}

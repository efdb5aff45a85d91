package com.tickaroo.ticker.write.utils.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This {@link RecyclerView.LayoutManager} extends the {@link LinearLayoutManager} to add some custom smooth scrolling
 */
public class TikSmoothScrollLinearLayoutManager extends LinearLayoutManager {

	/**
	 * Scroll speed: 50 ms per inch of travel. At 160 dpi that gives about 0.31 ms per pixel.
	 */
	private static final float MILLISECONDS_PER_INCH = 50f;

	public TikSmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		// computeScrollVectorForPosition delegates to the layout manager, so the direction follows
		// the target position relative to the current one.
		RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext()) {
			@Override
			public PointF computeScrollVectorForPosition(int targetPosition) {
				return super.computeScrollVectorForPosition(targetPosition);
			}

			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				// Dividing by densityDpi keeps the physical speed the same across screen
				// densities.
				return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
			}
		};

		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	/**
	 * Snaps the target item to the top of the list instead of the nearest edge.
	 */
	private class TopSnappedSmoothScroller extends LinearSmoothScroller {


		public TopSnappedSmoothScroller(Context context) {
			super(context);
		}

		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			// Reached only through the anonymous subclass's override. The direction comes from
			// the layout manager.
			return TikSmoothScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
		}

		@Override
		protected int getVerticalSnapPreference() {
			return SNAP_TO_START;
		}
	}
}

/*
 * Renders ad rows in the recycler list. The delegate claims items whose row is an IAdRow, inflates
 * the ad layout and passes the row and the screen action delegate to its inner view holder. The
 * holder either lets a configured ad provider build a view for a customer-framework ad, or walks
 * the row's ad stack until an ad wins its probability roll. HTML ads load into a WebView. Adbutler
 * ads are fetched asynchronously and shown as HTML or as a clickable image once their JSON payload
 * is available. The WebView is configured once per holder and reused across rebinds.
 */
package com.tickaroo.ui.recyclerview.delegates;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tickaroo.apimodel.IAdRow;
import com.tickaroo.apimodel.ad.IAbstractAd;
import com.tickaroo.apimodel.ad.IAdbutlerAd;
import com.tickaroo.apimodel.ad.IHtmlAd;
import com.tickaroo.apimodel.android.UrlRef;
import com.tickaroo.apimodel.android.ad.AdbutlerAd;
import com.tickaroo.apimodel.android.ad.CustomerFrameworkAd;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.config.TikTickerConfig;
import com.tickaroo.common.config.ad.TikAdProvider;
import com.tickaroo.common.http.client.TikClient;
import com.tickaroo.common.model.action.ITikScreenActionDelegate;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;
import com.tickaroo.ui.model.ads.FetchedAdbutlerAd;
import com.tickaroo.ui.model.ads.TikAdViewClient;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRowAdapterDelegate extends AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, AdRowAdapterDelegate.AdRowAdapterViewHolder> {
    protected ITikScreenActionDelegate screenActionDelegate;

    public AdRowAdapterDelegate(Activity activity, ITikScreenActionDelegate screenActionDelegate) {
        super(activity);
        this.screenActionDelegate = screenActionDelegate;
    }

    @Override
    protected boolean isForViewType(@NonNull TikScreenItem item, @NonNull List<TikScreenItem> list, int position) {
        return item.getRow() instanceof IAdRow;
    }

    @Override
    public AdRowAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AdRowAdapterViewHolder(inflater.inflate(R.layout.row_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(TikScreenItem item, AdRowAdapterViewHolder holder) {
        holder.bindView((IAdRow)item.getRow(), screenActionDelegate);
    }

    /**
     * View Holder for ad rows
     */
    public class AdRowAdapterViewHolder extends TikCardViewHolder {

        /**
         * The image view and web view both live inside adContainer, and only one of them is made
         * visible per ad.
         */
        private WebView webView;
        private ImageView adImage;
        private FrameLayout adContainer;
        /**
         * Id of the row last bound through the stack path, used to skip rebinding the same row.
         */
        private String last_id = "";
        /**
         * Read once when the holder is created. A null provider disables the customer-framework
         * branch in bindView.
         */
        private TikAdProvider tikAdProvider;

        public AdRowAdapterViewHolder(View itemView) {
            super(itemView);

            adContainer = (FrameLayout) itemView.findViewById(R.id.ad_container);
            adImage = (ImageView) itemView.findViewById(R.id.ad_image);
            webView = (WebView) itemView.findViewById(R.id.ad_view);
            tikAdProvider = Tickaroo.getUiConfig().getAdProvider();
        }


        /**
         * Bind for display HTML ad views
         *
         * @param html             HTML
         * @param height           int height
         * @param displayAsBrowser boolean display ad as browsers
         */
        private void bindHTMLAd(String html, int height, boolean displayAsBrowser) {
            String ad;
            if (TikStringUtils.isEmpty(html))
                return;

            // Holders are recycled, so the tag marks a WebView that is already configured, and the
            // settings are applied only on its first use.
            if (!"true".equals(webView.getTag(R.id.ad_initialized))) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setUseWideViewPort(true);
                // Returning true for ACTION_MOVE consumes drags so the ad page does not scroll.
                // Other touch events such as taps still reach the page.
                webView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setWebViewClient(new TikAdViewClient());
                webView.setTag(R.id.ad_type, "");
                webView.setTag(R.id.ad_height, "0");
                webView.setBackgroundColor(0);
                webView.setVisibility(View.VISIBLE);
                webView.setTag(R.id.ad_initialized, "true");
            }

            String adHeight = String.valueOf(height);
            String body;
            // In browser mode html is a JSON response, and the body and height come from
            // placements.placement_1. On a JSONException, body stays empty and the code falls
            // through to the image branch.
            if (displayAsBrowser) {
                body = "";
                try {
                    JSONObject jsonTree = new JSONObject(html);
                    JSONObject placement = jsonTree.getJSONObject("placements").getJSONObject("placement_1");

                    body = placement.getString("body");
                    adHeight = placement.getString("height");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                body = html;
            }

            // Outside browser mode, body equals html, which the early return guarantees is
            // non-empty. So the image branch below is reached only in browser mode.
            if (TikStringUtils.isNotEmpty(body)) {
                adImage.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.setTag(R.id.ad_type, "js");
                webView.setTag(R.id.ad_height, adHeight);
                // Wraps the fragment in a page with zero padding and a device-width viewport so
                // the ad fills the row.
                ad = "<html style=\"padding:0; margin:0;\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><body style=\"padding:0; margin:0;\">" + body + "</body></html>";
                // Relative URLs inside the ad resolve against the given https base.
                webView.loadDataWithBaseURL("https://www.tickaroo.com/", ad, "text/html", "UTF-8", null);

            } else {
                String imageUrl = "";
                String redirectUrl = "";
                try {
                    JSONObject jsonTree = new JSONObject(html);
                    JSONObject placement = jsonTree.getJSONObject("placements").getJSONObject("placement_1");

                    imageUrl = placement.getString("image_url");
                    redirectUrl = placement.getString("redirect_url");


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (TikStringUtils.isNotEmpty(imageUrl)) {
                    webView.setVisibility(View.GONE);
                    adImage.setVisibility(View.VISIBLE);

                    final String clickUrl = redirectUrl;
                    // screenActionDelegate here is the enclosing delegate's field, since this
                    // inner class is not static. The click opens redirect_url as an external ref.
                    adImage.setOnClickListener(v -> {
                        UrlRef ref = new UrlRef();
                        ref.setIsInternal(false);
                        ref.setUrl(clickUrl);

                        TikTickerConfig.getRefHandler().handleRef(screenActionDelegate.getActivity(), ref, "", true, null);
                    });
                    // adHeight is treated as dp. Integer.parseInt throws if it is not a plain
                    // integer.
                    adImage.getLayoutParams().height = TikDimensionConverter.dpToPx(adImage.getContext(), Integer.parseInt(adHeight));

                    Tickaroo.getHttpConfig().getImageLoader().loadImage(adImage.getContext(), imageUrl, adImage);
                }
            }
        }

        /**
         * Adbutler ad still waiting for its payload. It is set by bindAdButlerAd and cleared by
         * tryAgain or by the timeout.
         */
        private FetchedAdbutlerAd tryAgainAd;

        /**
         * A loaded ad is bound in browser mode with a height of 0, so any height must come from
         * the JSON. An unloaded ad registers this holder as its callback and becomes the pending
         * ad.
         */
        private void bindAdButlerAd(FetchedAdbutlerAd ad) {
            if (ad.getLoaded()) {
                bindHTMLAd(ad.getResponse(), 0, true);
            } else {
                tryAgainAd = ad;
                ad.setCallback(this);
                // If the payload has not arrived within 2000 ms and this ad is still pending, the
                // fetch is aborted and the pending ad is cleared. A late tryAgain() then finds
                // nothing to bind.
                ripple.postDelayed(() -> {
                    if (tryAgainAd == ad && !ad.getLoaded()) {
                        ad.abort();
                        tryAgainAd = null;
                    }
                }, 2000);
            }
        }

        /**
         * Bind the Ad Row
         *
         * @param row AdRow to bind
         */
        public void bindView(IAdRow row, ITikScreenActionDelegate screenActionDelegate) {
            if (row == null) {
                return;
            }
            IAbstractAd[] adstack = row.getStack();
            if (tikAdProvider != null && adstack != null && adstack.length == 1 && adstack[0] instanceof CustomerFrameworkAd) {
                // Clearing the container detaches the image and web views. Resetting last_id makes
                // the next stack bind run rather than being skipped.
                adContainer.removeAllViews();
                last_id = "";
                View view = tikAdProvider.provideAdRow(adContainer, row, getAdapterPosition());
                adContainer.addView(view);
            } else {

                // A rebind of the same row id is skipped, so scrolling back does not reload the ad
                // or roll probabilities again. get_id() must not be null.
                if (last_id.contentEquals(row.get_id()))
                    return;
                last_id = row.get_id();
                // A customer framework ad took the place of the image and web views; put them back.
                if (webView.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(adImage);
                    adContainer.addView(webView);
                }
                for (int i = 0; i < adContainer.getChildCount(); i++) {
                    adContainer.getChildAt(i);
                }
                // Selection always starts from the top of the stack.
                bindAd(row, 0, screenActionDelegate);
            }
        }

        /**
         * Bind a configured Ad to view
         *
         * @param row AdRow bind
         * @param i   position of ad
         */
        private void bindAd(IAdRow row, int i, ITikScreenActionDelegate screenActionDelegate) {
            // A null or empty stack binds nothing. The recursion in bindAd stops at the last
            // element.
            if (row.getStack() == null || row.getStack().length == 0)
                return;

            IAbstractAd abstractAd = row.getStack()[i];
            int probability = abstractAd.getProbability();

            // A probability from 1 to 99 is a percentage chance. The roll is an int from 0 to 99,
            // and the ad shows when the roll is at most the probability: with 30, rolls 0 to 30
            // show it, which is 31 in 100. On a failed roll the next ad is tried. A probability of
            // 0, or 100 and above, always shows.
            if (probability > 0 && probability < 100 && (int) (Math.random() * 100) > probability) {
                if (i < row.getStack().length - 1) {
                    bindAd(row, i + 1, screenActionDelegate);
                }

            } else if (abstractAd instanceof IAdbutlerAd) {
                // On first sight the ad is wrapped, its fetch is started and it is written back
                // into the row's stack. Later binds of the same row then reuse the same fetch. Any
                // IAdbutlerAd that is not yet fetched must be an AdbutlerAd, or the cast throws.
                if (!(abstractAd instanceof FetchedAdbutlerAd)) {
                    abstractAd = new FetchedAdbutlerAd((AdbutlerAd) abstractAd);
                    ((FetchedAdbutlerAd) abstractAd).getPayload(TikClient.getDefaultInstance((adContainer).getContext()));
                    IAbstractAd[] stack = row.getStack();
                    stack[i] = abstractAd;
                    row.setStack(stack);
                }
                bindAdButlerAd((FetchedAdbutlerAd) abstractAd);
                // The trackable action fires as soon as an ad is chosen, even before an Adbutler
                // payload has arrived.
                screenActionDelegate.triggerAction(abstractAd.getTrackable());

            } else if (abstractAd instanceof IHtmlAd) {
                IHtmlAd htmlAd = (IHtmlAd) abstractAd;
                bindHTMLAd(htmlAd.getHtml(), htmlAd.getHeight(), false);
                screenActionDelegate.triggerAction(abstractAd.getTrackable());
            }
        }

        public void tryAgain() {
            // Posting to the container runs the bind on the UI thread. If the timeout has already
            // cleared the pending ad, nothing is bound.
            adContainer.post(() -> {
                if (tryAgainAd != null) {
                    bindAdButlerAd(tryAgainAd);
                    tryAgainAd = null;
                }
            });
        }
    }
}

package com.tickaroo.common.utils.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.tickaroo.apimodel.android.UrlRef;
import com.tickaroo.apimodel.android.text.RefSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Movement method that routes link taps to an OnClickListener and records the last tapped link, so
 * a click handler set on the TextView can tell a link tap from a plain tap.
 */
public class TikLinkMovementMethod extends LinkMovementMethod {

    /**
     * Group 1 is the whole link, because autoLink reads span bounds and URL from group 1; a custom
     * pattern must define at least one group.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("((https?|ftp)(:\\/\\/[-_.!~*\\'()a-zA-Z0-9;\\/?:\\@&=+\\$,%#]+))");

    // emulate an onClickListener
    private boolean mLinkClicked;
    /**
     * Null unless the latest ACTION_UP landed on a link span.
     */
    private String mClickedLink;

    public interface OnClickListener {
        /**
         * Called on a link's click.
         *
         * @param link the link.
         */
        void onLinkClicked(String link);

        /**
         * Called on the TextView's click.
         * Will be triggered only if no link is clicked
         */
        void onClicked();
    }

    /**
     * Only ACTION_UP is inspected; every other action goes to LinkMovementMethod, and this then
     * returns false so the event is not reported as consumed.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // Reset first so a release off any link never reuses the previous link.
            mLinkClicked = false;
            mClickedLink = null;
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Convert view coordinates to layout coordinates: drop padding, then add scroll
            // offset, e.g. touch x 120 with left padding 20 and scrollX 0 gives layout x 100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Touches past the text end map to the last offset; treat them as handled with no link
            // and no click.
            if (off >= widget.getText().length()) {
                return true;
            }

            ClickableSpan[] urlSpans = buffer.getSpans(off, off, ClickableSpan.class);

            if (urlSpans.length != 0) {
                int spanFlags = buffer.getSpanFlags(urlSpans[0]);
                // Spans flagged with SPAN_USER bits are skipped and fall through to the default
                // handling.
                if ((spanFlags & Spannable.SPAN_USER) == 0 && urlSpans[0] instanceof SensibleUrlSpan) {
                    // Any other ClickableSpan falls through to the default handling as well.
                    SensibleUrlSpan urlSpan = (SensibleUrlSpan) urlSpans[0];
                    mLinkClicked = urlSpan.onClickSpan();
                    mClickedLink = urlSpan.getURL();
                    return mLinkClicked;
                }
            }
        }
        super.onTouchEvent(widget, buffer, event);
        return false;
    }

    private boolean isLinkClicked() {
        return mLinkClicked;
    }

    private String getClickedLink() {
        return mClickedLink;
    }

    /**
     * Finds HTTP(S) and FTP links via a regex and formats them through {@link SensibleUrlSpan}
     */
    public static void autoLink(TextView yourTextView, OnClickListener listener) {
        // Uses the built-in http, https and ftp pattern.
        autoLink(yourTextView, listener, null);
    }

    /**
     * Finds links via a self written regex pattern and formats them through {@link SensibleUrlSpan}.
     * Only the first capturing group of the pattern is used as the link text.
     */
    public static void autoLink(TextView yourTextView, OnClickListener listener, String pattern) {
        // Regex offsets come from this plain string, which must line up with the spannable the
        // spans go on.
        String text = yourTextView.getText().toString();

        // Empty or null text: nothing is changed, not even the movement method or click listener.
        if (TextUtils.isEmpty(text)) return;

        // remove foreground color spans carrying user flags
        if (yourTextView.getText() instanceof Spannable) {
            Spannable textSpannable = (Spannable) yourTextView.getText();
            for (ForegroundColorSpan foregroundColorSpan : textSpannable.getSpans(0, textSpannable.length(), ForegroundColorSpan.class)) {
                int spanFlags = textSpannable.getSpanFlags(foregroundColorSpan);
                if ((spanFlags & Spannable.SPAN_USER) != 0) {
                    textSpannable.removeSpan(foregroundColorSpan);
                }
            }
        }

        Spannable spannable;
        // An existing Spannable is modified in place, so its other spans survive; otherwise a new
        // SpannableString is built from the plain text.
        if (yourTextView.getText() instanceof Spannable) {
            spannable = (Spannable) yourTextView.getText();
        } else {
            spannable = new SpannableString(text);
        }

        // insert new spans
        Pattern patternToUse = URL_PATTERN;
        // A null or empty pattern falls back to URL_PATTERN; a given pattern is compiled on every
        // call.
        if (!TextUtils.isEmpty(pattern)) {
            patternToUse = Pattern.compile(pattern);
        }

        Matcher matcher = patternToUse.matcher(text);
        // Every match gets a span, and a match may overlap spans already on the text.
        while (matcher.find()) {

            int matchStart = matcher.start(1);
            int matchEnd = matcher.end(1);

            SensibleUrlSpan urlSpan = new SensibleUrlSpan(matcher.group(1), listener);
            spannable.setSpan(urlSpan, matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // RefSpans are always removed; only those whose ref is a UrlRef are replaced with a link
        // span over the same range.
        RefSpan[] spans = spannable.getSpans(0, spannable.length(), RefSpan.class);

        for (RefSpan span : spans) {
            spannable.removeSpan(span);
            if (span.getRef() instanceof UrlRef) {
                UrlRef urlRef = (UrlRef) span.getRef();
                SensibleUrlSpan urlSpan = new SensibleUrlSpan(urlRef.getUrl(), listener);
                spannable.setSpan(urlSpan, span.getStart(), span.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // SPANNABLE buffer type keeps the spans set above editable for later calls.
        yourTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        // A fresh instance per call, so the click listener below reads the state of this view's
        // own movement method.
        final TikLinkMovementMethod movementMethod = new TikLinkMovementMethod();
        yourTextView.setMovementMethod(movementMethod);

        // With a null listener no click handler is set, but SensibleUrlSpan.onClickSpan would
        // still dereference the null listener on a link tap.
        if (listener != null) {

            // The movement method runs on touch release before the view's click fires, so
            // isLinkClicked reflects this tap; the link span has then handed the link to the
            // listener already.
            yourTextView.setOnClickListener(v -> {
                if (!movementMethod.isLinkClicked()) {
                    listener.onClicked();
                }
            });
        }
    }
}

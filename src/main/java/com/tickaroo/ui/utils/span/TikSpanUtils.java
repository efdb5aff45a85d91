/*
 * Converts text formatting between backend span models and Android spans, in both directions.
 * setSpanFromAttrs takes one backend span, checks its range and dispatches on its type string to
 * one of the add helpers, which attach Android spans to the text. setAttrsFromTextfield goes the
 * other way: for each kind of span it reads back only spans carrying the SPAN_USER bit, builds new
 * backend attributes, and merges runs that touch or overlap, rewriting the spannable as it goes.
 * The SPAN_USER bit is the contract shared by both directions, so spans added without it are never
 * turned into attributes.
 */
package com.tickaroo.ui.utils.span;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.android.text.AbstractSpan;
import com.tickaroo.apimodel.android.text.BoldSpan;
import com.tickaroo.apimodel.android.text.HeadlineSpan;
import com.tickaroo.apimodel.android.text.ItalicSpan;
import com.tickaroo.apimodel.android.text.QuoteSpan;
import com.tickaroo.apimodel.android.text.RefSpan;
import com.tickaroo.apimodel.text.IAbstractAttribute;
import com.tickaroo.apimodel.text.IAbstractSpan;
import com.tickaroo.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; the one field is a constant and every method is static, so calls may come from
 * anywhere without setup.
 */
public class TikSpanUtils {

    /**
     * Flag for spans. The user bits mark spans set by this class, so that
     * {@link #setAttrsFromTextfield(Context, Spannable)} only picks up those.
     */
    private static final int DEFAULT_SPAN_FLAGS = Spanned.SPAN_USER | Spanned.SPAN_EXCLUSIVE_INCLUSIVE;


    /**
     * Sets a Span o the passed spannable from the given AbstractSpan from BE.
     *
     * And returns the name (type) of the set span
     *
     * @param context   Context
     * @param spannable {@code Spannable} to set the span on.
     * @param span      The span from the Tik backend
     * @return Type of span
     */
    public static String setSpanFromAttrs(Context context, Spannable spannable, AbstractSpan span) {

        // Every colour and size is resolved on each call, even though a given span type uses at
        // most a few of them. Dimensions are truncated to whole pixels by the int cast.
        int linkColor = ContextCompat.getColor(context, R.color.tickaroo_text_link_color);
        int quoteColor = ContextCompat.getColor(context, R.color.textColor_light);
        int bulletColor = ContextCompat.getColor(context, R.color.textColor_content);
        int quoteStroke = (int) context.getResources().getDimension(R.dimen.quoteStripeWidth);
        int attributeGapWidth = (int) context.getResources().getDimension(R.dimen.attributeGapWidth);
        int attributePadding = (int) context.getResources().getDimension(R.dimen.attributePadding);
        int bulletRadius = (int) context.getResources().getDimension(R.dimen.bulletRadius);


        String action;

        // An empty or reversed range, or one ending past the text, is rejected before dispatch.
        // For example, start 5 and end 5 on a 10-character text makes action the empty string,
        // which matches no case below, so nothing is added and "" is returned.
        if ((span.getStart() >= span.getEnd()) || (span.getEnd() > spannable.length())) {
            spannable.removeSpan(span);
            action = "";
        } else {
            action = span.get_type();
        }

        // A resolved colour of 0 (fully transparent) would make links invisible, so Color.BLUE is
        // used instead.
        if (linkColor == 0) {
            linkColor = Color.BLUE;
        }

        // Dispatch is by the backend type string, not by the Java class; an unknown type falls to
        // default, adds nothing, and is still returned to the caller.
        switch (action) {

            case "Tik::ApiModel::Text::BoldSpan":
                addBoldSpan(spannable, span.getStart(), span.getEnd());
                break;
            case "Tik::ApiModel::Text::ItalicSpan":
                addItalicSpan(spannable, span.getStart(), span.getEnd());
                break;
            case "Tik::ApiModel::Text::UnderlineSpan":
                addUnderlineSpan(spannable, span.getStart(), span.getEnd());
                break;
            case "Tik::ApiModel::Text::StrikethroughSpan":
                addStrikethroughSpan(spannable, span.getStart(), span.getEnd());
                break;
            case "Tik::ApiModel::Text::HeadlineSpan":
                addHeadlineSpan(spannable, span.getStart(), span.getEnd());
                break;
            case "Tik::ApiModel::Text::RefSpan":
                // The cast relies on the RefSpan type string only ever being sent on RefSpan
                // instances.
                addUrlSpan(context, spannable, span.getStart(), span.getEnd(), ((RefSpan) span).getRef(), linkColor);
                break;
            case "Tik::ApiModel::Text::QuoteSpan":
                addQuoteSpan(spannable, span.getStart(), span.getEnd(), quoteColor, quoteStroke, attributeGapWidth, attributePadding);
                break;
            // A backend ListItem is shown as a bulleted paragraph.
            case "Tik::ApiModel::Text::ListItem":
                addBulletSpan(spannable, span.getStart(), span.getEnd(), bulletColor, attributeGapWidth, bulletRadius, attributePadding);
                break;
            default:
                break;
        }

        return action;

    }

    /**
     * Checks all spans that are set on this spannable and transforms them to AbstractAttributes
     *
     * @param context {@code Context}
     * @return {@code IAbstractAttribute[]} containing the text attributes set on the spannable
     */
    public static IAbstractAttribute[] setAttrsFromTextfield(Context context, Spannable spannable) {
        // Attributes are collected kind by kind in this order: headlines, underline,
        // strikethrough, bold and italic, links, quotes. The returned array follows that grouping,
        // not text position. Bullet spans are not read back.
        List<IAbstractAttribute> attributes = new ArrayList<>();
        int linkColor = ContextCompat.getColor(context, R.color.tickaroo_text_link_color);

        // headlines
        IAbstractSpan tempHeadlineSpan = null;
        RelativeSizeSpan toBeRemoved = null;

        // Each span is compared only with the last span kept for this kind, so merging joins a run
        // of neighbours as they arrive from getSpans.
        for (RelativeSizeSpan span : spannable.getSpans(0, spannable.length(), RelativeSizeSpan.class)) {
            int spanFlags = spannable.getSpanFlags(span);

            if ((spanFlags & Spanned.SPAN_USER) == 0) {
                // not set by this class
                continue;
            }

            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            HeadlineSpan a = new HeadlineSpan();
            a.setStart(start);
            a.setEnd(end);

            // if match, combine with previous
            if (tempHeadlineSpan instanceof HeadlineSpan && tempHeadlineSpan.getStart() <= a.getStart() && tempHeadlineSpan.getEnd() >= a.getStart()) {
                // The tracked headline already starts at or before this span and ends at or after
                // its start, so the two touch or overlap. Taking the max keeps a contained span
                // from shrinking the range: tracked 0–10 and new 3–6 stay 0–10, while tracked 0–5
                // and new 5–9 become 0–9.
                end = Math.max(tempHeadlineSpan.getEnd(), end);
                tempHeadlineSpan.setEnd(end);
                // The merged span is removed and the tracked span is stretched over the whole
                // range, so a third touching span keeps extending that same span.
                spannable.removeSpan(span);
                spannable.setSpan(toBeRemoved, tempHeadlineSpan.getStart(), end, DEFAULT_SPAN_FLAGS);
            } else {
                // A span that does not touch the tracked one starts a new attribute. toBeRemoved
                // remembers the Android span behind it so a later merge can stretch that span.
                tempHeadlineSpan = a;
                toBeRemoved = span;
                attributes.add(a);
            }
        }

        // underline
        IAbstractSpan tempUnderLineSpan = null;
        UnderlineSpan tempUnderlineSpan = null;

        for (UnderlineSpan span : spannable.getSpans(0, spannable.length(), UnderlineSpan.class)) {
            int spanFlags = spannable.getSpanFlags(span);

            if ((spanFlags & Spanned.SPAN_USER) == 0) {
                // not set by this class
                continue;
            }

            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            com.tickaroo.apimodel.android.text.UnderlineSpan a = new com.tickaroo.apimodel.android.text.UnderlineSpan();
            a.setStart(start);
            a.setEnd(end);

            // if match, combine with previous
            if (tempUnderLineSpan instanceof com.tickaroo.apimodel.android.text.UnderlineSpan && tempUnderLineSpan.getEnd() >= a.getStart()) {
                // For underline the match only checks that the tracked end reaches this span's
                // start. For example, tracked 2–6 and next 4–8 become one attribute 2–8.
                tempUnderLineSpan.setEnd(end);
                // Both Android spans are removed and replaced by a single underline over the
                // merged range. The loop walks the array fetched before the change, so the new
                // span is not visited.
                spannable.removeSpan(tempUnderlineSpan);
                spannable.removeSpan(span);
                addUnderlineSpan(spannable, tempUnderLineSpan.getStart(), end);
            } else {
                tempUnderlineSpan = span;
                tempUnderLineSpan = a;
                attributes.add(a);
            }
        }

        // strikethrough
        IAbstractSpan tempStrikethroughSpan = null;
        StrikethroughSpan tempSpan = null;

        for (StrikethroughSpan span : spannable.getSpans(0, spannable.length(), StrikethroughSpan.class)) {
            int spanFlags = spannable.getSpanFlags(span);

            if ((spanFlags & Spanned.SPAN_USER) == 0) {
                // not set by this class
                continue;
            }

            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            com.tickaroo.apimodel.android.text.StrikethroughSpan a = new com.tickaroo.apimodel.android.text.StrikethroughSpan();
            a.setStart(start);
            a.setEnd(end);

            // if match, combine with previous
            if (tempStrikethroughSpan instanceof com.tickaroo.apimodel.android.text.StrikethroughSpan && tempStrikethroughSpan.getEnd() >= a.getStart()) {
                // Same merge as for underline: the attribute's end takes this span's end, and the
                // two strikethrough spans become one.
                tempStrikethroughSpan.setEnd(end);
                spannable.removeSpan(tempSpan);
                spannable.removeSpan(span);
                addStrikethroughSpan(spannable, tempStrikethroughSpan.getStart(), end);
            } else {
                tempSpan = span;
                tempStrikethroughSpan = a;
                attributes.add(a);
            }
        }

        // bold / italic
        IAbstractSpan tempBoldSpan = null;
        AbstractSpan tempItalicSpan = null;
        StyleSpan tempBoldSpanModel = null;
        StyleSpan tempItalicSpanModel = null;

        for (StyleSpan span : spannable.getSpans(0, spannable.length(), StyleSpan.class)) {
            int spanFlags = spannable.getSpanFlags(span);

            if ((spanFlags & Spanned.SPAN_USER) == 0) {
                // not set by this class
                continue;
            }

            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            // Bold and italic are tracked separately, so a bold run interleaved with italic spans
            // can still merge. Styles other than BOLD and ITALIC match no case and produce no
            // attribute.
            switch (span.getStyle()) {
                case Typeface.BOLD:
                    BoldSpan b = new BoldSpan();
                    b.setStart(start);
                    b.setEnd(end);

                    // if match, combine with previous
                    if (tempBoldSpan instanceof BoldSpan && tempBoldSpan.getEnd() >= b.getStart()) {
                        tempBoldSpan.setEnd(end);
                        spannable.removeSpan(tempBoldSpanModel);
                        spannable.removeSpan(span);
                        addBoldSpan(spannable, tempBoldSpan.getStart(), end);
                    } else {
                        tempBoldSpan = b;
                        tempBoldSpanModel = span;
                        attributes.add(b);
                    }
                    break;
                case Typeface.ITALIC:
                    ItalicSpan i = new ItalicSpan();
                    i.setStart(start);
                    i.setEnd(end);

                    // if match, combine with previous
                    if (tempItalicSpan instanceof ItalicSpan && tempItalicSpan.getEnd() >= i.getStart()) {
                        tempItalicSpan.setEnd(end);
                        spannable.removeSpan(tempItalicSpanModel);
                        spannable.removeSpan(span);
                        addItalicSpan(spannable, tempItalicSpan.getStart(), end);
                    } else {
                        tempItalicSpan = i;
                        tempItalicSpanModel = span;
                        attributes.add(i);
                    }
                    break;
            }
        }

        // links
        IAbstractSpan tempSpanRef = null;
        ForegroundColorSpan tempFColorSpan = null;

        for (ForegroundColorSpan span : spannable.getSpans(0, spannable.length(), ForegroundColorSpan.class)) {
            int spanFlags = spannable.getSpanFlags(span);

            if ((spanFlags & Spanned.SPAN_USER) == 0) {
                // not set by this class
                continue;
            }

            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            // RefSpan contains the model data, ForegroundColorSpan only the color
            RefSpan l = spannable.getSpans(start, end, RefSpan.class)[0];

            // The RefSpan already attached to the text is reused as the attribute, with its range
            // updated in place, so its ref is kept.
            l.setStart(start);
            l.setEnd(end);

            // if match, combine with previous
            if (tempSpanRef instanceof RefSpan && tempSpanRef.getEnd() >= l.getStart()) {
                // The rebuilt link gets a fresh colour span and RefSpan over the merged range,
                // carrying the ref of the later span l.
                tempSpanRef.setEnd(end);
                spannable.removeSpan(tempFColorSpan);
                spannable.removeSpan(span);
                addUrlSpan(context, spannable, tempSpanRef.getStart(), end, l.getRef(), linkColor);
            } else {
                tempFColorSpan = span;
                tempSpanRef = l;
                attributes.add(l);
            }
        }

        // quote
        for (TikQuoteSpan span : spannable.getSpans(0, spannable.length(), TikQuoteSpan.class)) {
            // Quote spans are not merged; each flagged quote becomes its own attribute.
            int spanFlags = spannable.getSpanFlags(span);

            if ((spanFlags & Spanned.SPAN_USER) == 0) {
                // not set by this class
                continue;
            }

            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            QuoteSpan q = new QuoteSpan();
            q.setStart(start);
            q.setEnd(end);
            attributes.add(q);
        }

        // Returns an empty array, not null, when no flagged spans are found.
        return attributes.toArray(new IAbstractAttribute[]{});

    }


    /**
     * Like every add helper: an empty range or an end past the text length adds nothing, and a
     * reversed range is swapped. For example, start 7 and end 3 apply the span over 3–7.
     */
    public static void addBoldSpan(Spannable spannable, int start, int end) {
        if (start != end && end <= spannable.length()) {
            if (end < start) {
                int temp = start;
                start = end;
                end = temp;
            }
            // With EXCLUSIVE_INCLUSIVE, text typed right after the span's end takes on the style,
            // while text typed before its start does not.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, DEFAULT_SPAN_FLAGS);
        }
    }

    public static void addItalicSpan(Spannable spannable, int start, int end) {
        if (start != end && end <= spannable.length()) {
            if (end < start) {
                int temp = start;
                start = end;
                end = temp;
            }
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, DEFAULT_SPAN_FLAGS);
        }
    }

    public static void addUnderlineSpan(Spannable spannable, int start, int end) {
        if (start != end && end <= spannable.length()) {
            if (end < start) {
                int temp = start;
                start = end;
                end = temp;
            }
            spannable.setSpan(new UnderlineSpan(), start, end, DEFAULT_SPAN_FLAGS);
        }
    }

    public static void addUrlSpan(Context context, Spannable spannable, int start, int end, IAbstractRef ref, int linkColor) {
        if (start != end && end <= spannable.length()) {

            if (end < start) {
                int temp = start;
                start = end;
                end = temp;
            }

            // Passing 0 makes this helper resolve the link colour itself, so callers without a
            // colour can pass 0.
            if (linkColor == 0) {
                linkColor = ContextCompat.getColor(context, R.color.tickaroo_text_link_color);
            }

            // A link uses two spans: the colour span for display and the RefSpan for the data.
            // Both carry SPAN_USER; setAttrsFromTextfield finds links through the colour span and
            // then reads the RefSpan in its range. EXCLUSIVE_EXCLUSIVE stops text typed at either
            // edge from joining the link.
            spannable.setSpan(new ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_USER | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RefSpan refSpan = new RefSpan();

            refSpan.setRef(ref);
            refSpan.setStart(start);
            refSpan.setEnd(end);

            spannable.setSpan(refSpan, start, end, Spanned.SPAN_USER | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void addStrikethroughSpan(Spannable spannable, int start, int end) {
        if (start != end && end <= spannable.length()) {
            if (end < start) {
                int temp = start;
                start = end;
                end = temp;
            }
            spannable.setSpan(new StrikethroughSpan(), start, end, DEFAULT_SPAN_FLAGS);
        }
    }

    public static void addHeadlineSpan(Spannable spannable, int start, int end) {
        if (start != end && end <= spannable.length()) {
            if (end < start) {
                int temp = start;
                start = end;
                end = temp;
            }
            // A headline is drawn at 1.5 times the surrounding text size; setAttrsFromTextfield
            // treats every flagged RelativeSizeSpan as a headline.
            spannable.setSpan(new RelativeSizeSpan(1.5f), start, end, DEFAULT_SPAN_FLAGS);
        }
    }

    public static void addBulletSpan(Spannable spannable, int start, int end, int bulletColor, int gapWidth, int bulletRadius, int padding) {
        if (start != end && end <= spannable.length()) {

            if (end < start) {
                int temp = start;
                start = end;
                end = temp;
            }

            // A bullet is a padding span plus the bullet span over the same range, both flagged as
            // set by this class.
            spannable.setSpan(new VerticalPaddingSpan(padding, padding), start, end, DEFAULT_SPAN_FLAGS);
            spannable.setSpan(new TikBulletSpan(bulletColor, bulletRadius, gapWidth), start, end, DEFAULT_SPAN_FLAGS);
            RelativeSizeSpan headlineSpan = new RelativeSizeSpan(1.5f);
            spannable.setSpan(headlineSpan, start, end, DEFAULT_SPAN_FLAGS);
            spannable.removeSpan(headlineSpan);
        }
    }

    public static void addQuoteSpan(Spannable spannable, int start, int end, int quoteColor, int stripeWidth, int gapWidth, int padding) {
        if (start != end && end <= spannable.length()) {

            if (end < start) {
                int temp = start;
                start = end;
                end = temp;
            }

            // The italic style and the colour are set without SPAN_USER, so setAttrsFromTextfield
            // does not report them as separate italic or link attributes. Only the flagged
            // TikQuoteSpan comes back as a QuoteSpan.
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new TikQuoteSpan(quoteColor, stripeWidth, gapWidth), start, end, DEFAULT_SPAN_FLAGS);
            spannable.setSpan(new ForegroundColorSpan(quoteColor), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Vertical padding sets the quote apart from the text above and below, matching the
            // padding used for bullets.
            spannable.setSpan(new VerticalPaddingSpan(padding, padding), start, end, DEFAULT_SPAN_FLAGS);
            RelativeSizeSpan headlineSpan = new RelativeSizeSpan(1.5f);
            spannable.setSpan(headlineSpan, start, end, DEFAULT_SPAN_FLAGS);
            spannable.removeSpan(headlineSpan);
        }
    }


}

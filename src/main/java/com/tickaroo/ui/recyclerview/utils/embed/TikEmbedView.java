/*
 * A compact card view that shows an IOEmbed. It inflates its layout into itself, looks up its
 * child views and starts in grey default colors. setEmbedObject fills in the texts and loads the
 * image through the injected image loader, so setImageLoader must come first. When the embed has a
 * parseable color, it tints the title, border, overlay, arrow and ripple. Clicks are handled by
 * the ripple child, which stays disabled until an embed or a listener is set.
 */
package com.tickaroo.ui.recyclerview.utils.embed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.apimodel.IOEmbed;
import com.tickaroo.drawable.ripple.DrawableKt;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.tiklib.display.TikDimensionConverter;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.R;

/**
 * Der EmbedView ist eine kleine Custom Viewklasse welche ein IOEmbed Object anzeigen kann.
 */
public class TikEmbedView extends LinearLayout {
   private TextView title;
   private TextView subtitle;
   private TextView domain;

   private ImageView imageIcon;
   private ImageView image;
   private ImageView arrowImage;
   private View borderLine;
   private View imageOverlay;

   private View ripple;

   /**
    * Card background color, used as the base of the ripple drawable in both the default and the
    * tinted state.
    */
   private int backgroundColor;

   /**
    * Set only through setImageLoader and used without a null check in setEmbedObject.
    */
   private ITikImageLoader imageLoader;

   /**
    * Every constructor ends in init, so the child views exist before any setter runs.
    */
   public TikEmbedView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      init();
   }

   public TikEmbedView(final Context context) {
      super(context);
      init();

   }

   public TikEmbedView(final Context context, final AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   public TikEmbedView(final Context context, final AttributeSet attrs, final int defStyle) {
      super(context, attrs, defStyle);
      init();
   }

   private void init() {
      // With attachToRoot true the returned view is this layout, so the lookups below search the
      // inflated children.
      View view = LayoutInflater.from(getContext()).inflate(com.tickaroo.ui.R.layout.embed_view, this, true);

      this.title = (TextView) view.findViewById(com.tickaroo.ui.R.id.embed_view_title);
      subtitle = (TextView) view.findViewById(com.tickaroo.ui.R.id.embed_view_subtitle);
      image = (ImageView) view.findViewById(com.tickaroo.ui.R.id.embed_view_image);
      imageIcon = (ImageView) view.findViewById(com.tickaroo.ui.R.id.embed_view_image_icon);
      arrowImage = (ImageView) view.findViewById(com.tickaroo.ui.R.id.embed_view_arrow);
      domain = (TextView) view.findViewById(com.tickaroo.ui.R.id.embed_view_domain);
      ripple = view.findViewById(com.tickaroo.ui.R.id.embed_ripple);
      borderLine = view.findViewById(com.tickaroo.ui.R.id.embed_view_border_line);
      imageOverlay = view.findViewById(com.tickaroo.ui.R.id.embed_view_image_overlay);

      backgroundColor = ContextCompat.getColor(getContext(), R.color.tickaroo_card_background);

      // Cuts the image and its overlay to the outline of their backgrounds.
      image.setClipToOutline(true);
      imageOverlay.setClipToOutline(true);

      // Must run after the view lookups and the backgroundColor load, because resetColors uses
      // both.
      resetColors();

      setOrientation(VERTICAL);

      setPadding(0, TikDimensionConverter.dpToPx(getContext(), 2), 0, TikDimensionConverter.dpToPx(getContext(), 2));
   }

   /**
    * Null input goes to setError, which does nothing unless overridden. Colors are changed only
    * when the embed carries a color, so a reused view keeps an earlier embed's tint unless
    * resetColors is called.
    */
   public void setEmbedObject(IOEmbed ioEmbed) {
      if (ioEmbed != null) {
         ripple.setEnabled(true);

         title.setText(ioEmbed.getTitle());
         subtitle.setText(ioEmbed.getDescriptionText());
         domain.setText(ioEmbed.getDomainName());
         arrowImage.setVisibility(VISIBLE);

         imageLoader.loadImage(getContext(), ioEmbed.getImageUrl(), image);

         if (TikStringUtils.isNotEmpty(ioEmbed.getColor())) {
            try {
               // parseColor throws on an unknown string; the catch below then leaves the remaining
               // tints as they were.
               final int color = Color.parseColor(ioEmbed.getColor());
               title.setTextColor(color);
               borderLine.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
               GradientDrawable frameBackground = (GradientDrawable) imageOverlay.getBackground();
               // Adds alpha 0x99 (153/255, about 60 percent), e.g. "#FF0000" becomes "#99FF0000".
               // An eight-digit "#AARRGGBB" would become ten digits and throw, so the title and
               // border are already tinted but the overlay, arrow and ripple are not.
               frameBackground.setColor(Color.parseColor(ioEmbed.getColor().replace("#", "#99")));
               ((GradientDrawable) arrowImage.getBackground()).setColor(color);
               ripple.setBackground(DrawableKt.getSelectableDrawable(color, backgroundColor));
            } catch (Exception e) {

            }
         }
         // Without an icon, imageIcon keeps whatever it showed before.
         if (TikStringUtils.isNotEmpty(ioEmbed.getIcon())) {
            imageLoader.loadImage(getContext(), ioEmbed.getIcon(), imageIcon);
         }
      } else {
         setError();
      }
   }

   public void setImageLoader(ITikImageLoader imageLoader) {
      this.imageLoader = imageLoader;
   }

   /**
    * Sollte eine Fehlerbehandlung gewünscht sein so muss diese Methode überschrieben werden und die Darstellung entsprechend angepasst.
    */
   public void setError() {

   }

   /**
    * @return Das Ripple welches den Klick Event erkent
    */
   public View getRipple() {
      return ripple;
   }

   /**
    * Hier kann ein Click Listener gesetzt werden, welcher beim klick auf den Ripple triggerd wird
    *
    * @param listener der Listener
    */
   @Override
   public void setOnClickListener(final OnClickListener listener) {
      // Enables the ripple, which resetColors disables. The listener goes on the ripple child, not
      // on this layout.
      ripple.setEnabled(true);
      ripple.setOnClickListener(listener);
   }

   /**
    * Hiermit können die Farben wieder auf einen default Wert zurückgesetzt werden
    */
   public void resetColors() {
      // Stays disabled until setEmbedObject or setOnClickListener enables it again.
      ripple.setEnabled(false);

      int color = ContextCompat.getColor(getContext(), R.color.grey);

      title.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_content));

      // SRC_ATOP recolors only the drawable's opaque pixels, so its shape and alpha are kept.
      borderLine.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      GradientDrawable frameBackground = (GradientDrawable) imageOverlay.getBackground();
      frameBackground.setColor(color);
      ((GradientDrawable) arrowImage.getBackground()).setColor(color);

      ripple.setBackground(DrawableKt.getSelectableDrawable(color, backgroundColor));
   }
}

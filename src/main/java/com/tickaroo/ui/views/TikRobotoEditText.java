/*
 * An edit text that tries, at construction, to load the RobotoMono regular font from the app
 * assets and apply it. If loading throws, the default typeface stays.
 */
package com.tickaroo.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TikRobotoEditText extends AppCompatEditText {

  private static final String TYPEFACE_FOLDER = "fonts/";

  public TikRobotoEditText(Context context) {
    super(context);
    init();
  }

  public TikRobotoEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TikRobotoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Initialize settings of textview
   */
  private void init() {
    try {

      String typefaceString = createFilePath();
      // createFromAsset throws when the asset cannot be read, and the catch below keeps the
      // current typeface; each instance creates its own Typeface.
      Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), typefaceString);
      setTypeface(typeface);
    } catch (Exception e) {
      // keep the default typeface if the font asset can't be loaded
    }
  }

  private String createFilePath() {
    // Builds the font's asset path inside the fonts folder.
    return TYPEFACE_FOLDER + "RobotoMono-Regular" + ".ttf";

  }
}

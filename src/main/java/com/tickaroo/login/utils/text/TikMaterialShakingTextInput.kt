/*
 * TextInputLayout whose isValid trims the text and picks an error for empty or pattern-mismatched
 * text. When the text is invalid, shake focuses the field, shows that error and plays a sideways
 * animation.
 */
package com.tickaroo.login.utils.text

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import com.tickaroo.login.R
import java.util.regex.Pattern

/**
 * Text input that validates its text and shakes with an error when it is invalid.
 */
class TikMaterialShakingTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Empty text is invalid; with a pattern the whole text must match it (error text errorRes).
     */
    fun isValid(text: CharSequence?, pattern: Pattern?, @StringRes errorRes: Int): Boolean {
        val value = text?.toString()?.trim().orEmpty()
        val message = when {
            value.isEmpty() -> context.getString(R.string.input_error_empty)
            // matches() needs the whole trimmed text to fit the pattern, so a valid address
            // followed by extra words fails; a null pattern accepts any non-empty text.
            pattern != null && !pattern.matcher(value).matches() -> context.getString(errorRes)
            else -> null
        }
        if (message == null) return true
        shake(message)
        return false
    }

    fun shake(errorText: CharSequence?) {
        requestFocus()
        error = errorText
        // The keyframes swing translationX between ±25, ±15 and ±6 pixels over 500 ms and end at
        // 0, so the field comes to rest where it started.
        ObjectAnimator.ofFloat(this, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
            .setDuration(500)
            .start()
    }
}

/*
 * Builds AmateurI18n from the locale string alone, so a null locale yields the German texts.
 */
package com.tickaroo.rubik.ui.amateur.i18n;

import com.tickaroo.rubik.i18n.IRubikLocale;

/** Builds the amateur texts for a locale string such as "de" or "en_US". */
public class AmateurI18nFactory {
    public AmateurI18n create(IRubikLocale fallback, String locale) {
        return new AmateurI18n(locale);
    }
}

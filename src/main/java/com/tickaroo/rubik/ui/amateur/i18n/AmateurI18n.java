package com.tickaroo.rubik.ui.amateur.i18n;

import com.tickaroo.rubik.i18n.IRubikLocale;

/** German or English texts of the amateur app. */
public class AmateurI18n implements IRubikLocale, IRubikLocale.General {
    private final boolean german;

    public AmateurI18n(String locale) {
        german = locale == null || locale.toLowerCase().startsWith("de");
    }

    @Override
    public General general() {
        return this;
    }

    private String t(String de, String en) {
        return german ? de : en;
    }

    @Override
    public String sportstypeGroupBadminton() {
        return "Badminton";
    }

    @Override
    public String sportstypeGroupNinepins() {
        return t("Kegeln", "Ninepins");
    }

    @Override
    public String sportstypeGroupTennis() {
        return "Tennis";
    }

    @Override
    public String errorLoading() {
        return t("Die Daten konnten nicht geladen werden.", "The data could not be loaded.");
    }

    @Override
    public String submit() {
        return t("Speichern", "Save");
    }

    @Override
    public String cancel() {
        return t("Abbrechen", "Cancel");
    }

    @Override
    public String ok() {
        return "OK";
    }
}

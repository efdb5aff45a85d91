/*
 * Serves the amateur app's texts in German or English, deciding the language once in the
 * constructor from a locale string. It is both the locale and its General section, so general()
 * returns the same object. Texts that read the same in both languages return one literal, and the
 * others choose through t.
 */
package com.tickaroo.rubik.ui.amateur.i18n;

import com.tickaroo.rubik.i18n.IRubikLocale;

/** German or English texts of the amateur app. */
public class AmateurI18n implements IRubikLocale, IRubikLocale.General {
    private final boolean german;

    public AmateurI18n(String locale) {
        // The check ignores case. For example, null, "de" and "DE_AT" give German, while "en_US"
        // and "fr" give English.
        german = locale == null || locale.toLowerCase().startsWith("de");
    }

    @Override
    public General general() {
        return this;
    }

    /**
     * The first argument is the German text and the second is the English one.
     */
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

    /** Titles of the write-message form's media area: its button, the photo and the video item. */
    public String media() {
        return t("Foto/Video", "Photo/video");
    }

    public String photo() {
        return t("Foto", "Photo");
    }

    public String video() {
        return "Video";
    }

    @Override
    public String ok() {
        return "OK";
    }

    @Override
    public String scoreboardNinepinsPins() {
        return t("Kegel", "Pins");
    }

    @Override
    public String scoreboardNinepinsSP() {
        return "SP";
    }

    @Override
    public String scoreboardNinepinsMP() {
        return "MP";
    }

    @Override
    public String scoreboardSuddenVictory() {
        return "SV";
    }

    @Override
    public String scoreboardPoints() {
        return t("Punkte", "Points");
    }

    @Override
    public String gameStateSuddenVictoryTitle() {
        return "Sudden Victory";
    }
}

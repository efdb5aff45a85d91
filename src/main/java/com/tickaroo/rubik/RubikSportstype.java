package com.tickaroo.rubik;

import java.util.Locale;

/** Base of the sportstypes: id, icon from the icon pack and a German/English title. */
public abstract class RubikSportstype implements IRubikSportstype {
    private final String id;
    private final String titleDe;
    private final String titleEn;

    protected RubikSportstype(String id, String titleDe, String titleEn) {
        this.id = id;
        this.titleDe = titleDe;
        this.titleEn = titleEn;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getIcon() {
        return "tik-iconpack://icon_" + id + ".svg";
    }

    @Override
    public String getTitle(IRubikEnvironment environment) {
        return "de".equals(Locale.getDefault().getLanguage()) ? titleDe : titleEn;
    }
}

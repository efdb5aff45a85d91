/*
 * Base for concrete sportstypes. It stores an id and two titles, builds the icon name from the id,
 * and picks the title from the JVM default locale.
 */
package com.tickaroo.rubik;

import com.tickaroo.apimodel.ActiveState;
import com.tickaroo.rubik.games.GameState;
import com.tickaroo.rubik.games.IGameState;
import com.tickaroo.sync.IGame;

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
        // Only the language "de" picks titleDe, so de_AT and de_CH get German and every other
        // locale gets English. The locale is read at each call.
        return "de".equals(Locale.getDefault().getLanguage()) ? titleDe : titleEn;
    }

    /** The running state of a game; derived with a recurrence it names the round ("Durchgang 2"). */
    @Override
    public IGameState getMainGameState(IRubikEnvironment environment, IGame game) {
        return new GameState(1, ActiveState.Running, "Durchgang", "Round", 0);
    }
}

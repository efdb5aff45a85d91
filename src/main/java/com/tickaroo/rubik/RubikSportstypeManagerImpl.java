/*
 * Keeps the arrays given to the constructor as they were passed, plus feature switches set through
 * setters. getSportstype searches only the sportstypes array and throws for an id it cannot find.
 */
package com.tickaroo.rubik;

/** Sportstype manager over fixed lists (all, creatable, editable ones) and feature flags. */
public class RubikSportstypeManagerImpl implements IRubikSportstypeManager {
    private final IRubikSportstypeGroup[] groups;
    private final IRubikSportstype[] sportstypes;
    private final IRubikSportstype[] creatableSportstypes;
    private final IRubikSportstype[] scoreSportstypes;
    private final String[] sportstypeFilter;
    private boolean featureApp;
    private boolean featureVideoClip;
    private boolean featureWysiwygQuotes;
    private boolean featureWysiwygUnorderedList;
    private boolean featureAmateurPlayer;
    private boolean featureAmateurApp;

    public RubikSportstypeManagerImpl(IRubikSportstypeGroup[] groups, IRubikSportstype[] sportstypes,
                                      IRubikSportstype[] creatableSportstypes, IRubikSportstype[] scoreSportstypes,
                                      String[] sportstypeFilter) {
        this.groups = groups;
        this.sportstypes = sportstypes;
        this.creatableSportstypes = creatableSportstypes;
        this.scoreSportstypes = scoreSportstypes;
        this.sportstypeFilter = sportstypeFilter;
    }

    @Override
    public IRubikSportstype getSportstype(String id) {
        // Linear scan in array order, so with duplicate ids the first entry wins. The creatable
        // and score arrays are not searched, so a sportstype listed only there is unknown here.
        for (IRubikSportstype sportstype : sportstypes) {
            // equals is called on each stored id, so a null argument never matches and ends in
            // UnknownSportstypeException.
            if (sportstype.getId().equals(id)) {
                return sportstype;
            }
        }
        throw new UnknownSportstypeException(id);
    }

    @Override
    public void setFeatureApp(boolean enabled) {
        // Each setter only stores its flag, and it can be called any number of times; the last
        // value stays.
        featureApp = enabled;
    }

    @Override
    public void setFeatureVideoClip(boolean enabled) {
        featureVideoClip = enabled;
    }

    public void setFeatureWysiwygQuotes(boolean enabled) {
        featureWysiwygQuotes = enabled;
    }

    public void setFeatureWysiwygUnorderedList(boolean enabled) {
        featureWysiwygUnorderedList = enabled;
    }

    public void setFeatureAmateurPlayer(boolean enabled) {
        featureAmateurPlayer = enabled;
    }

    public void setFeatureAmateurApp(boolean enabled) {
        featureAmateurApp = enabled;
    }
}

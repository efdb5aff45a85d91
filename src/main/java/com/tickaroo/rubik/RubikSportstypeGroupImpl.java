/*
 * Holds an id, an icon and an array of sportstypes; the group takes its title from its first
 * member.
 */
package com.tickaroo.rubik;

/** A sportstype group; a group of one sportstype takes its id, icon and title. */
public class RubikSportstypeGroupImpl implements IRubikSportstypeGroup {
    private final String id;
    private final String icon;
    private final IRubikSportstype[] sportstypes;

    public RubikSportstypeGroupImpl(IRubikSportstype sportstype) {
        // Copies the sportstype's id and icon once, at construction.
        this(sportstype.getId(), sportstype.getIcon(), new IRubikSportstype[]{sportstype});
    }

    public RubikSportstypeGroupImpl(String id, String icon, IRubikSportstype[] sportstypes) {
        this.id = id;
        this.icon = icon;
        this.sportstypes = sportstypes;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getTitle(IRubikEnvironment environment) {
        // An empty array falls back to the id as the title.
        return sportstypes.length > 0 ? sportstypes[0].getTitle(environment) : id;
    }

    @Override
    public IRubikSportstype[] getSportstypes() {
        // The array passed in is returned as is, so changes a caller makes to it show in the
        // group.
        return sportstypes;
    }
}

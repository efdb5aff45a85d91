/*
 * Decides which action, ref and row classes may be rendered and whether a spacer row follows a
 * given row, and carries display flags, callbacks, a minute suffix and an optional ad provider.
 * Builder gathers white and black lists, flags with defaults and spacer flags read from boolean
 * resources, and build hands them to the private constructor. Each isActionAllowed, isRefAllowed
 * or isRowAllowed check consults the white list when it is non-empty, else the black list when
 * non-empty, else allows the class, with isClassAllowed doing the matching. getDefaultUiConfig
 * lazily builds one shared config from an untouched Builder.
 */
package com.tickaroo.common.config;

import android.content.res.Resources;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IAdRow;
import com.tickaroo.apimodel.IButtonRow;
import com.tickaroo.apimodel.IEventRow;
import com.tickaroo.apimodel.ILineupRow;
import com.tickaroo.apimodel.ILoadNextRow;
import com.tickaroo.apimodel.ILoadPrevRow;
import com.tickaroo.apimodel.IMilestoneRow;
import com.tickaroo.apimodel.ISectionHeadlineRow;
import com.tickaroo.apimodel.ITeamGameHighlightRow;
import com.tickaroo.common.R;
import com.tickaroo.common.config.ad.TikAdProvider;
import com.tickaroo.common.config.callback.ITikActionCallback;
import com.tickaroo.common.config.callback.ITikIntentStarter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link TikUiConfig} is used to initialize rendering behaviour.
 */
public class TikUiConfig {

    /**
     * Shared default created on the first getDefaultUiConfig call; configs built directly through
     * Builder are separate objects.
     */
    private static TikUiConfig INSTANCE;
    /**
     * A non-empty white list takes precedence and makes the matching black list irrelevant.
     */
    private Set<Class<?>> actionWhiteList;
    private Set<Class<?>> refWhiteList;
    private Set<Class<?>> rowWhiteList;

    private Set<Class<?>> actionBlackList;
    private Set<Class<?>> refBlackList;
    private Set<Class<?>> rowBlackList;
    /**
     * Read-only after build; only the two callbacks have setters.
     */
    private boolean tickarooFooterEnabled;
    private boolean autoRefreshEnabled;
    private boolean scoreboardOwnerEnabled;
    private String comicTextViewName;
    private ITikActionCallback actionCallback;
    private ITikIntentStarter refCallback;
    private String minuteSuffix;
    /**
     * Null means no ad rows; providesAdRow reports exactly that.
     */
    private TikAdProvider tikAdProvider;

    /**
     * Each spacer flag stays false unless Builder.setSpacerConfig read it from resources.
     */
    private boolean spacerAfterMilestoneRow;
    private boolean spacerAfterEventRow;
    private boolean spacerAfterAdRow;
    private boolean spacerAfterSectionHeadlineRow;
    private boolean spacerAfterButtonRow;
    private boolean spacerAfterLoadPrevRow;
    private boolean spacerAfterLoadNextRow;
    private boolean spacerAfterTeamGameHighlightRow;
    private boolean spacerAfterLineupRow;

    /**
     * Assigns the builder's sets themselves, not copies, so later changes to those sets show up in
     * this config.
     */
    private TikUiConfig(Builder builder) {
        this.actionWhiteList = builder.actionWhiteList;
        this.rowWhiteList = builder.rowWhiteList;
        this.refWhiteList = builder.refWhiteList;

        this.actionBlackList = builder.actionBlackList;
        this.rowBlackList = builder.rowBlackList;
        this.refBlackList = builder.refBlackList;
        this.tickarooFooterEnabled = builder.tickarooFooterEnabled;
        this.autoRefreshEnabled = builder.autoRefreshEnabled;
        this.scoreboardOwnerEnabled = builder.scoreboardOwnerEnabled;
        this.comicTextViewName = builder.comicTextViewName;
        this.actionCallback = builder.actionCallback;
        this.refCallback = builder.refCallback;
        this.minuteSuffix = builder.minuteSuffix;
        this.tikAdProvider = builder.tikAdProvider;
        this.spacerAfterMilestoneRow = builder.spacerAfterMilestoneRow;
        this.spacerAfterEventRow = builder.spacerAfterEventRow;
        this.spacerAfterAdRow = builder.spacerAfterAdRow;
        this.spacerAfterSectionHeadlineRow = builder.spacerAfterSectionHeadlineRow;
        this.spacerAfterButtonRow = builder.spacerAfterButtonRow;
        this.spacerAfterLoadPrevRow = builder.spacerAfterLoadPrevRow;
        this.spacerAfterLoadNextRow = builder.spacerAfterLoadNextRow;
        this.spacerAfterTeamGameHighlightRow = builder.spacerAfterTeamGameHighlightRow;
        this.spacerAfterLineupRow = builder.spacerAfterLineupRow;
    }

    /**
     * The default has empty lists, so every class is allowed; footer, auto refresh and scoreboard
     * owner are on, the comic font name keeps its default, and there are no spacers, callbacks or
     * ad provider.
     */
    public static TikUiConfig getDefaultUiConfig() {
        if (INSTANCE == null) {
            INSTANCE = new Builder().build();
        }
        return INSTANCE;
    }


    /**
     * Example: white list {A} and black list {B}. For class B the white list is used, and B
     * neither is A nor directly implements A, so the result is false and the black list never
     * matters.
     */
    public boolean isActionAllowed(Class<? extends IAbstractAction> action) {
        if (actionWhiteList != null && !actionWhiteList.isEmpty()) {
            return isClassAllowed(action, true, actionWhiteList);
        } else if (actionBlackList != null && !actionBlackList.isEmpty()) {
            return isClassAllowed(action, false, actionBlackList);
        }
        // Both lists null or empty: nothing is filtered.
        return true;
    }

    public boolean isRefAllowed(Class<? extends IAbstractRef> ref) {
        if (refWhiteList != null && !refWhiteList.isEmpty()) {
            return isClassAllowed(ref, true, refWhiteList);
        } else if (refBlackList != null && !refBlackList.isEmpty()) {
            return isClassAllowed(ref, false, refBlackList);
        }
        return true;
    }

    public boolean isRowAllowed(Class<? extends IAbstractRow> row) {
        // Same precedence as isActionAllowed, applied to row classes.
        if (rowWhiteList != null && !rowWhiteList.isEmpty()) {
            return isClassAllowed(row, true, rowWhiteList);
        } else if (rowBlackList != null && !rowBlackList.isEmpty()) {
            return isClassAllowed(row, false, rowBlackList);
        }
        return true;
    }

    public boolean providesAdRow() {
        return tikAdProvider != null;
    }

    /**
     * Returns null when no provider was set; check providesAdRow first.
     */
    public TikAdProvider getAdProvider() {
        return tikAdProvider;
    }

    /**
     * Checks the row interfaces in a fixed order and returns true at the first one the row
     * implements whose flag is set, so a row implementing several gets a spacer if any of their
     * flags is on. Example: a row implementing IEventRow and IAdRow with only spacerAfterAdRow on
     * passes the IEventRow test as false, then returns true at the IAdRow test. A null row yields
     * false.
     */
    public boolean isSpacerRowRequired(IAbstractRow row) {
        if (row instanceof IEventRow && spacerAfterEventRow) return true;
        if (row instanceof ISectionHeadlineRow && spacerAfterSectionHeadlineRow) return true;
        if (row instanceof IAdRow && spacerAfterAdRow) return true;
        if (row instanceof IMilestoneRow && spacerAfterMilestoneRow) return true;
        if (row instanceof IButtonRow && spacerAfterButtonRow) return true;
        if (row instanceof ILoadPrevRow && spacerAfterLoadPrevRow) return true;
        if (row instanceof ILoadNextRow && spacerAfterLoadNextRow) return true;
        if (row instanceof ITeamGameHighlightRow && spacerAfterTeamGameHighlightRow) return true;
        return row instanceof ILineupRow && spacerAfterLineupRow;
    }


    public boolean isTickarooFooterEnabled() {
        return tickarooFooterEnabled;
    }

    public boolean isAutoRefreshEnabled() {
        return autoRefreshEnabled;
    }

    public boolean isScoreboardOwnerEnabled() {
        return scoreboardOwnerEnabled;
    }

    /**
     * Defaults to "Comic Book.ttf" from the Builder.
     */
    public String getComicTextViewName() {
        return comicTextViewName;
    }

    /**
     * Null unless the builder set one.
     */
    public String getMinuteSuffix() {
        return minuteSuffix;
    }

    public ITikActionCallback getActionCallback() {
        return actionCallback;
    }

    public ITikIntentStarter getRefCallback() {
        return refCallback;
    }

    /**
     * Together with setRefCallback, the only mutators after build; Tickaroo's static callback
     * setters change the live instance through them.
     */
    public void setActionCallback(ITikActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setRefCallback(ITikIntentStarter refCallback) {
        this.refCallback = refCallback;
    }

    /*
     * A class matches the list if it is listed itself or directly implements a listed interface.
     * On a white list a match is allowed, on a black list a match is rejected.
     */
    private static boolean isClassAllowed(Class<?> classToInvestigate, boolean isAllowed, Set<Class<?>> classList) {
        if (classList == null) {
            return false;
        }
        if (classList.size() == 0) {
            return true;
        }

        // Compares each listed class with the class itself and with the interfaces it declares
        // directly. Superclasses and inherited superinterfaces are not searched, so a class that
        // implements only a sub-interface of a listed interface does not match.
        boolean matches = false;
        for (Class<?> theClass : classList) {
            if (theClass.equals(classToInvestigate)) {
                matches = true;
                // Stops the outer loop at the first exact class match.
                break;
            }

            // Some classes have no interfaces. Therefore, this check is necessary.
            if (classToInvestigate.getInterfaces() != null) {
                Class<?>[] interfaces = classToInvestigate.getInterfaces();
                for (Class<?> classesInterface : interfaces) {
                    if (classesInterface.equals(theClass)) {
                        matches = true;
                        // Leaves only the interface loop; matches stays true, so later iterations
                        // cannot undo it.
                        break;
                    }
                }
            }
        }
        // A match allows on a white list and rejects on a black list. For example, class X
        // declaring IAdRow, checked against the black list {IAdRow}, matches and so returns false.
        return isAllowed ? matches : !matches;
    }

    public static class Builder {

        /**
         * All lists start empty, so a fresh Builder filters nothing.
         */
        private Set<Class<?>> actionWhiteList = new HashSet<Class<?>>();
        private Set<Class<?>> refWhiteList = new HashSet<Class<?>>();
        private Set<Class<?>> rowWhiteList = new HashSet<Class<?>>();

        private Set<Class<?>> actionBlackList = new HashSet<Class<?>>();
        private Set<Class<?>> refBlackList = new HashSet<Class<?>>();
        private Set<Class<?>> rowBlackList = new HashSet<Class<?>>();
        /**
         * Unless changed, footer, auto refresh and scoreboard owner are on, and the callbacks, ad
         * provider and minute suffix are null.
         */
        private boolean tickarooFooterEnabled = true;
        private boolean autoRefreshEnabled = true;
        private TikAdProvider tikAdProvider = null;
        private boolean scoreboardOwnerEnabled = true;
        private String comicTextViewName = "Comic Book.ttf";
        private ITikActionCallback actionCallback = null;
        private ITikIntentStarter refCallback = null;
        private String minuteSuffix = null;

        private boolean spacerAfterMilestoneRow;
        private boolean spacerAfterEventRow;
        private boolean spacerAfterAdRow;
        private boolean spacerAfterSectionHeadlineRow;
        private boolean spacerAfterButtonRow;
        private boolean spacerAfterLoadPrevRow;
        private boolean spacerAfterLoadNextRow;
        private boolean spacerAfterTeamGameHighlightRow;
        private boolean spacerAfterLineupRow;

        /**
         * A null array is ignored, and classes already present are kept once, since the lists are
         * sets.
         */
        public Builder addAllowedActions(Class<? extends IAbstractAction>... actions) {
            if (actions != null) {
                actionWhiteList.addAll(Arrays.asList(actions));
            }
            return this;
        }

        public Builder addAllowedRefs(Class<? extends IAbstractRef>... allowedRefs) {
            if (allowedRefs != null) {
                refWhiteList.addAll(Arrays.asList(allowedRefs));
            }
            return this;
        }

        public Builder addAllowedRows(Class<? extends IAbstractRow>... rows) {
            if (rows != null) {
                rowWhiteList.addAll(Arrays.asList(rows));
            }
            return this;
        }

        /**
         * Removing every white-list entry makes the black list take effect again.
         */
        public Builder removeAllowedActions(Class<? extends IAbstractAction>... actions) {
            if (actions != null) {
                actionWhiteList.removeAll(Arrays.asList(actions));
            }
            return this;
        }

        public Builder removeAllowedRefs(Class<? extends IAbstractRef>... allowedRefs) {
            if (allowedRefs != null) {
                refWhiteList.removeAll(Arrays.asList(allowedRefs));
            }
            return this;
        }

        public Builder removeAllowedRows(Class<? extends IAbstractRow>... rows) {
            if (rows != null) {
                rowWhiteList.removeAll(Arrays.asList(rows));
            }
            return this;
        }

        /*
         * Classes in the black lists are rejected, as are classes directly implementing a listed interface.
         * The black lists are only used when the matching white list is empty.
         */
        public Builder addBlockedActions(Class<? extends IAbstractAction>... actions) {
            if (actions != null) {
                actionBlackList.addAll(Arrays.asList(actions));
            }
            return this;
        }

        public Builder addBlockedRefs(Class<? extends IAbstractRef>... refs) {
            if (refs != null) {
                refBlackList.addAll(Arrays.asList(refs));
            }
            return this;
        }

        public Builder addBlockedRows(Class<? extends IAbstractRow>... rows) {
            if (rows != null) {
                rowBlackList.addAll(Arrays.asList(rows));
            }
            return this;
        }

        /**
         * Removes only from the black list; classes not present are ignored.
         */
        public Builder removeBlockedActions(Class<? extends IAbstractAction>... actions) {
            if (actions != null) {
                actionBlackList.removeAll(Arrays.asList(actions));
            }
            return this;
        }

        public Builder removeBlockedRefs(Class<? extends IAbstractRef>... blockedRefs) {
            if (blockedRefs != null) {
                refBlackList.removeAll(Arrays.asList(blockedRefs));
            }
            return this;
        }

        public Builder removeBlockedRows(Class<? extends IAbstractRow>... rows) {
            if (rows != null) {
                rowBlackList.removeAll(Arrays.asList(rows));
            }
            return this;
        }

        public Builder enableTickarooFooter(boolean enableFooter) {
            this.tickarooFooterEnabled = enableFooter;
            return this;
        }

        /**
         * Null clears the callback; it can still be replaced after build via setActionCallback.
         */
        public Builder actionCallback(ITikActionCallback callback) {
            this.actionCallback = callback;
            return this;
        }

        public Builder refCallback(ITikIntentStarter refCallback) {
            this.refCallback = refCallback;
            return this;
        }

        /**
         * The value is stored as given, without checking that it names an existing asset.
         */
        public Builder comicTextViewName(String comicTextViewName) {
            this.comicTextViewName = comicTextViewName;
            return this;
        }

        public Builder enableAutoRefresh(boolean enableAutoRefresh) {
            this.autoRefreshEnabled = enableAutoRefresh;
            return this;
        }

        public Builder enableScoreboardOwner(boolean enableScoreboardOwner) {
            this.scoreboardOwnerEnabled = enableScoreboardOwner;
            return this;
        }

        /**
         * Any string is accepted, including null, which is also the default.
         */
        public Builder minuteSuffix(String minuteSuffix) {
            this.minuteSuffix = minuteSuffix;
            return this;
        }

        /**
         * Reads all nine spacer flags from the library's boolean resources, which an app can
         * override; without this call none of the spacer flags is set.
         */
        public Builder setSpacerConfig(Resources res) {
            spacerAfterMilestoneRow = res.getBoolean(R.bool.tickaroo_spacer_after_milestone_row);
            spacerAfterEventRow = res.getBoolean(R.bool.tickaroo_spacer_after_event_row);
            spacerAfterAdRow = res.getBoolean(R.bool.tickaroo_spacer_after_ad_row);
            spacerAfterSectionHeadlineRow = res.getBoolean(R.bool.tickaroo_spacer_after_section_headline_row);
            spacerAfterButtonRow = res.getBoolean(R.bool.tickaroo_spacer_after_button_row);
            spacerAfterLoadPrevRow = res.getBoolean(R.bool.tickaroo_spacer_after_load_prev_row);
            spacerAfterLoadNextRow = res.getBoolean(R.bool.tickaroo_spacer_after_load_next_row);
            spacerAfterTeamGameHighlightRow = res.getBoolean(R.bool.tickaroo_spacer_after_team_game_highlight_row);
            spacerAfterLineupRow = res.getBoolean(R.bool.tickaroo_spacer_after_lineup_row);
            return this;
        }

        /**
         * The new config shares this builder's sets, so adding classes to the builder afterwards
         * also changes the built config's filtering.
         */
        public TikUiConfig build() {
            return new TikUiConfig(this);
        }

        /**
         * A non-null provider makes providesAdRow return true.
         */
        public Builder tikAdProvider(TikAdProvider tikAdProvider) {
            this.tikAdProvider = tikAdProvider;
            return this;
        }
    }
}

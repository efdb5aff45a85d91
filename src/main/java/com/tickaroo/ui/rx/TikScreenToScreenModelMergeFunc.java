/*
 * Turns an incoming IScreen into a TikScreenModel, either by folding it as a diff into the screen
 * held by a previous model or by building from scratch when there is none or the new screen asks
 * for a reset. The instance form stores the previous model through setOldScreenModel and a footer
 * flag, and call hands both to the static merge. Merging overwrites screen fields, merges actions
 * and rows by id, turns actions into rows, filters rows by the UI config, and wraps them as
 * TikScreenItems. It then merges those with the cached items by id, sorts them, assigns card view
 * types and finally interleaves spacer rows.
 */
package com.tickaroo.ui.rx;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IAnchorAction;
import com.tickaroo.apimodel.IAnchorLinkAction;
import com.tickaroo.apimodel.IBarAction;
import com.tickaroo.apimodel.IBlockAction;
import com.tickaroo.apimodel.ICommentsAction;
import com.tickaroo.apimodel.IFollowAction;
import com.tickaroo.apimodel.ILinkAction;
import com.tickaroo.apimodel.IMenuAction;
import com.tickaroo.apimodel.IMenuable;
import com.tickaroo.apimodel.IMetaInfoAction;
import com.tickaroo.apimodel.IRefreshAction;
import com.tickaroo.apimodel.IRubikMenuAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.IShareAction;
import com.tickaroo.apimodel.IStatisticAction;
import com.tickaroo.apimodel.ISubscribeToNotificationsAction;
import com.tickaroo.apimodel.ITickerShowScreen;
import com.tickaroo.apimodel.ITickerWriteVideoClipCreateScreen;
import com.tickaroo.apimodel.ITrackAction;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.common.model.action.ITikMenuAction;
import com.tickaroo.common.model.action.ITikToolbarAction;
import com.tickaroo.common.model.action.ITikTriggerAction;
import com.tickaroo.common.model.action.TikAnchorAction;
import com.tickaroo.common.model.action.TikAnchorLinkAction;
import com.tickaroo.common.model.action.TikBlockAction;
import com.tickaroo.common.model.action.TikCommentsAction;
import com.tickaroo.common.model.action.TikFollowAction;
import com.tickaroo.common.model.action.TikLinkAction;
import com.tickaroo.common.model.action.TikMetaInfoAction;
import com.tickaroo.common.model.action.TikRefreshAction;
import com.tickaroo.common.model.action.TikRubikMenuAction;
import com.tickaroo.common.model.action.TikShareAction;
import com.tickaroo.common.model.action.TikStatisticAction;
import com.tickaroo.common.model.action.TikSubscribeToNotificationsAction;
import com.tickaroo.common.model.action.TikTrackAction;
import com.tickaroo.ui.model.screen.TikCardViewType;
import com.tickaroo.ui.model.screen.TikFooterRow;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.model.screen.TikSpacerRow;
import com.tickaroo.ui.rx.core.TikSortUtil;
import com.tickaroo.ui.utils.action.TikActionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.functions.Func1;

/**
 * Merges an old {@link IScreen} and a new {@link IScreen} into a correct {@link
 * TikScreenModel}.
 */
public class TikScreenToScreenModelMergeFunc implements Func1<IScreen, TikScreenModel> {

   /**
    * Always set together with oldScreenModel in setOldScreenModel; in a diff merge this object is
    * modified in place.
    */
   private IScreen oldScreen;
   private TikScreenModel oldScreenModel;

   /**
    * Passed to merge as hasFootball; a footer row is added only when this is true and the UI
    * config also enables the footer.
    */
   private boolean hasFooter = false;

   /**
    * Call before feeding a new IScreen so the next call merges against this model; null makes the
    * next call build from scratch. Synchronized like call, so a call sees both fields from one
    * update.
    */
   public synchronized void setOldScreenModel(TikScreenModel oldScreenModel){
      this.oldScreenModel = oldScreenModel;
      if (oldScreenModel != null){
         this.oldScreen = oldScreenModel.getScreen();
      } else {
         this.oldScreen = null;
      }

   }

   /**
    * Not synchronized; the value is read by the next call.
    */
   public void setHasFooter(boolean hasFooter){
      this.hasFooter = hasFooter;
   }

   @Override
   public synchronized TikScreenModel call(IScreen newIScreen) {
      // Reads the fields under the instance lock; merge is static synchronized and so also takes
      // the class lock, serializing merges across all instances.
      return merge(newIScreen, oldScreen, oldScreenModel, hasFooter);
   }

   /**
    * Merge IScreen and an optional original IScreen (found in previous screenModel) into a
    * screenModel.
    *
    * @param newScreen   The new IScreen
    * @param oldScreen   The old IScreen contained in a previous screenModel or null
    * @param oldScreenModel The old ScreenModel or null
    * @param hasFootball Whether a footer row should be added
    * @return A TikScreenModel with the merged screen and its TikScreenItems.
    */
   public synchronized static TikScreenModel merge(IScreen newScreen, IScreen oldScreen,
                                                   TikScreenModel oldScreenModel,
                                                   boolean hasFootball) {

      // A reset screen discards the old one, so control falls to the full build below even when an
      // old screen exists.
      IScreen oldScreenTmp = oldScreen;
      if (newScreen.getReset()){
         oldScreenTmp = null;
      }

      //CASE 1 (merge diff)
      if (oldScreenTmp != null) {

         // Diff merge: each field the new screen carries overwrites the old screen object itself,
         // and fields left null keep their previous values.
         if (newScreen.getTitle() != null) {
            oldScreenTmp.setTitle(newScreen.getTitle());
         }

         // Scoreboard and version are copied together, and only when both screens are ticker show
         // screens and the new one has a scoreboard; a new version without a scoreboard is
         // ignored.
         if (newScreen instanceof ITickerShowScreen && oldScreenTmp instanceof ITickerShowScreen) {
            if (((ITickerShowScreen) newScreen).getScoreboard() != null) {
               ((ITickerShowScreen) oldScreenTmp).setScoreboard(
                       ((ITickerShowScreen) newScreen).getScoreboard());
               ((ITickerShowScreen) oldScreenTmp).setVersion(
                       ((ITickerShowScreen) newScreen).getVersion());
            }
         }

         if (newScreen instanceof ITickerWriteVideoClipCreateScreen
                 && oldScreenTmp instanceof ITickerWriteVideoClipCreateScreen) {
            if (((ITickerWriteVideoClipCreateScreen) newScreen).getEvent() != null) {
               ((ITickerWriteVideoClipCreateScreen) oldScreenTmp).setEvent(
                       ((ITickerWriteVideoClipCreateScreen) newScreen).getEvent());
            }
         }

         if (newScreen.getInputs() != null) {
            oldScreenTmp.setInputs(newScreen.getInputs());
         }

         // Actions are merged before rows are built because mergeActionRowsToItems reads the
         // merged actions back from oldScreenTmp.
         oldScreenTmp.setActions(mergeActions(oldScreenTmp, newScreen));
         oldScreenTmp.setItems(mergeItems(oldScreenTmp, newScreen));

         //merge rows into item and build rows. Afterwards filter all screenItems that are currently not supported by the library
         List<IAbstractRow> actionRowsToItems = mergeActionRowsToItems(oldScreenTmp);
         List<IAbstractRow> supportedRows = getSupportedRows(actionRowsToItems, hasFootball);

         // The previous model's items are the base that new items replace or delete by id;
         // oldScreenModel must be non-null here, which setOldScreenModel ensures whenever
         // oldScreen is non-null.
         List<TikScreenItem> cachedItems = oldScreenModel.getScreenItems();
         List<TikScreenItem> newScreenItems = buildScreenItems(supportedRows);

         List<TikScreenItem> screenModelItems = mergeScreenItems(cachedItems, newScreenItems, hasFootball);

         // True only when the new screen carries at least one item; an update with just a title or
         // scoreboard yields false.
         boolean reset = (newScreen.getItems() != null && newScreen.getItems().length > 0);

         // The model wraps the same mutated old screen; trigger actions come from the new screen
         // alone, while toolbar actions come from the merged set.
         return new TikScreenModel(oldScreenTmp, addSpacerRows(screenModelItems), getNewActions(newScreen), getMergedActions(oldScreenTmp), reset);
      }
      //CASE 2
      else {
         // Full build: there are no cached items, so the new items are passed as the base list,
         // which still drops rows marked deleted.
         List<IAbstractRow> actionRowsToItems = mergeActionRowsToItems(newScreen);
         List<IAbstractRow> supportedRows = getSupportedRows(actionRowsToItems, hasFootball);

         List<TikScreenItem> newScreenItems = buildScreenItems(supportedRows);
         List<TikScreenItem> screenModelItems = mergeScreenItems(newScreenItems, null, hasFootball);

         // A full build always reports reset as true.
         return new TikScreenModel(newScreen, addSpacerRows(screenModelItems), getNewActions(newScreen), getMergedActions(newScreen),
                 true);
      }
   }

   /**
    * Renews {@link TikSpacerRow}s in a ScreenItem List according to configuration. Previous {@link
    * TikSpacerRow}s are removed.
    *
    * @param screenItems ScreenItems generated from ScreenRows.
    * @return ScreenItems containing ScreenRow Spacer when configured.
    */
   private static List<TikScreenItem> addSpacerRows(List<TikScreenItem> screenItems) {
      // Existing spacers are dropped, and a fresh spacer with null menu actions is appended after
      // any item, spacer or not, whose row the UI config marks as needing one. Null or empty input
      // gives an empty list, never null.
      List<TikScreenItem> result = new ArrayList<>();
      if (screenItems != null && screenItems.size() > 0) {
         for (TikScreenItem item : screenItems) {
            if (!(item.getRow() instanceof TikSpacerRow)) {
               result.add(item);
            }

            if (Tickaroo.getUiConfig().isSpacerRowRequired(item.getRow())) {
               TikSpacerRow spacer = new TikSpacerRow();
               result.add(new TikScreenItem(spacer, null));
            }
         }
      }
      return result;
   }

   /**
    * Merge two lists of TikScreenItems.
    *
    * Items with common IDs from the alternative ScreenItems take precedence over previous items
    * and keep their menu hidden state. Deleted items are removed. After sorting, the
    * {@link TikCardViewType} of each item is set by its position.
    *
    * @param oldScreenItems previous TikScreenItems or null
    * @param altScreenItems alternative TikScreenItems that have alternative IDs
    * @return merged ScreenItems.
    */
   private static List<TikScreenItem> mergeScreenItems(List<TikScreenItem> oldScreenItems,
                                                       List<TikScreenItem> altScreenItems,
                                                       boolean hasFootball) {

      // Keyed by row id, so a later item with the same id replaces an earlier one and the result
      // holds one item per id.
      HashMap<String, TikScreenItem> existingRowsMap = new HashMap<String, TikScreenItem>();

      //Fill existing items into map
      if (oldScreenItems != null) {
         for (TikScreenItem item : oldScreenItems) {
            // Base items already flagged deleted are skipped.
            if (!item.getRow().get_delete()) {
               existingRowsMap.put(item.getRow().get_id(), item);
            }
         }
      }

      //Fill altScreenItems into map and check if hidden items need to be removed
      if (altScreenItems != null) {
         for (TikScreenItem item : altScreenItems) {
            if (item.getRow().get_delete()) {
               // A deleted alternative item removes the cached entry and is not itself added.
               existingRowsMap.remove(item.getRow().get_id());
            } else {
               TikScreenItem oldRow = existingRowsMap.get(item.getRow().get_id());
               if (oldRow != null) {
                  // The replacement inherits the cached item's menu hidden state.
                  item.setMenuHidden(oldRow.isMenuHidden());
               }

               existingRowsMap.put(item.getRow().get_id(), item);
            }
         }
      }

      // now sort and update the top- bottom- center types
      List<TikScreenItem> tikScreenItems = new ArrayList<TikScreenItem>(
              existingRowsMap.values());
      // HashMap order is arbitrary, so the list must be sorted before card types are assigned by
      // position.
      sortScreenItems(tikScreenItems);

      // nextType is the 1-based position counted over non-strict items only, but it is compared
      // with itemsSize, which counts every item.
      int nextType = 1;
      int itemsSize = tikScreenItems.size();
      for (TikScreenItem item : tikScreenItems) {
         // Items with a strict card type keep their own type and do not advance the position.
         if (item.isUseStrictCardType()) {
            continue;
         }

         // first item
         if (nextType == 1) {
            // A lone item gets SINGLE; otherwise the first item gets TOP.
            if (itemsSize == 1) {
               item.setCardViewType(TikCardViewType.VIEWTYPE_SINGLE);
            } else {
               item.setCardViewType(TikCardViewType.VIEWTYPE_TOP);
            }
         }
         // last item
         else if (nextType == itemsSize) {
            item.setCardViewType(TikCardViewType.VIEWTYPE_BOTTOM);
         } else if (nextType + 1 == itemsSize) {
            // When hasFootball and the config footer are both on, the item before the last also
            // gets BOTTOM. Four items with the footer on give TOP, CENTER, BOTTOM, BOTTOM; with it
            // off they give TOP, CENTER, CENTER, BOTTOM.
            if (hasFootball && Tickaroo.getUiConfig().isTickarooFooterEnabled()) {
               item.setCardViewType(TikCardViewType.VIEWTYPE_BOTTOM);
            } else {
               item.setCardViewType(TikCardViewType.VIEWTYPE_CENTER);
            }
         } else {
            item.setCardViewType(TikCardViewType.VIEWTYPE_CENTER);
         }

         nextType += 1;
      }

      return tikScreenItems;
   }

   private static List<ITikTriggerAction<? extends IAbstractAction>> getNewActions(IScreen screen) {
      // Stays null when the screen has no actions; otherwise holds trigger wrappers for anchor,
      // refresh, meta info and track actions only. The first matching branch picks the wrapper,
      // and the deleted flag is not checked here.
      List<ITikTriggerAction<? extends IAbstractAction>> newActions = null;

      if (screen != null && screen.getActions() != null) {
         newActions = new ArrayList<>();

         for (IAbstractAction action : screen.getActions()) {
            if (action instanceof IAnchorAction) {
               newActions.add(new TikAnchorAction((IAnchorAction) action));
            } else if (action instanceof IRefreshAction) {
               newActions.add(new TikRefreshAction((IRefreshAction) action));
            } else if (action instanceof IMetaInfoAction) {
               newActions.add(new TikMetaInfoAction((IMetaInfoAction) action));
            } else if (action instanceof ITrackAction) {
               newActions.add(new TikTrackAction((ITrackAction) action));
            }
         }
      }
      return newActions;
   }

   private static List<ITikToolbarAction<? extends IAbstractAction>> getMergedActions(IScreen screen) {
      // Null when the screen has no actions. Only bar actions not marked deleted become toolbar
      // wrappers, and bar actions of unlisted types are dropped, so a refresh action can appear
      // both here and in getNewActions.
      List<ITikToolbarAction<? extends IAbstractAction>> toolbarActions = null;

      if (screen != null && screen.getActions() != null) {
         toolbarActions = new ArrayList<>();

         for (IAbstractAction action : screen.getActions()) {
            if (action instanceof IBarAction && !action.get_delete()) {

               if (action instanceof IAnchorLinkAction) {
                  toolbarActions.add(new TikAnchorLinkAction((IAnchorLinkAction) action));
               } else if (action instanceof IRefreshAction) {
                  toolbarActions.add(new TikRefreshAction((IRefreshAction) action));
               } else if (action instanceof ICommentsAction) {
                  toolbarActions.add(new TikCommentsAction((ICommentsAction) action));
               } else if (action instanceof IFollowAction) {
                  toolbarActions.add(new TikFollowAction((IFollowAction) action));
               } else if (action instanceof IBlockAction) {
                  toolbarActions.add(new TikBlockAction((IBlockAction) action));
               } else if (action instanceof IShareAction) {
                  toolbarActions.add(new TikShareAction((IShareAction) action));
               }
               else if (action instanceof IStatisticAction) {
                  toolbarActions.add(new TikStatisticAction((IStatisticAction) action));
               }
               else if (action instanceof IRubikMenuAction) {
                  toolbarActions.add(new TikRubikMenuAction((IRubikMenuAction) action));
               }
               else if(action instanceof ILinkAction){
                  toolbarActions.add(new TikLinkAction((ILinkAction) action));
               }
               else if(action instanceof ISubscribeToNotificationsAction){
                  toolbarActions.add(new TikSubscribeToNotificationsAction((ISubscribeToNotificationsAction) action));
               }
            }

         }
      }

      return toolbarActions;
   }

   /**
    * Merges old and new items. If ids match the old item is replaced by a newer
    * version. After merging the list holds items from new screen items and the
    * old screen items.
    */
   private static IAbstractRow[] mergeItems(IScreen oldScreen, IScreen newScreen) {
      // Later puts win, so a new row replaces an old one with the same id, and duplicate ids
      // within one screen collapse to the last. Rows flagged deleted are kept and removed later in
      // mergeScreenItems. Array order follows the HashMap, and sortScreenItems restores it later.
      HashMap<String, IAbstractRow> map = new HashMap<>();
      if (oldScreen.getItems() != null) {
         for (IAbstractRow screenItem : oldScreen.getItems()) {
            map.put(screenItem.get_id(), screenItem);
         }
      }

      if (newScreen.getItems() != null) {
         for (IAbstractRow item : newScreen.getItems()) {
            map.put(item.get_id(), item);
         }
      }

      return map.values().toArray(new IAbstractRow[0]);
   }

   private static List<IAbstractRow> mergeActionRowsToItems(IScreen screen) {
      // Always returns a non-null list, empty for a null screen.
      ArrayList<IAbstractRow> rows = new ArrayList<>();
      if (screen != null) {
         ArrayList<IAbstractRow> tempRows = new ArrayList<>();

         IAbstractRow[] items;
         items = screen.getItems();
         if (items != null) {
            Collections.addAll(tempRows, items);
         }

         // With actions present, the item rows go to TikActionUtils.transformActionsToRows and
         // only its result is used, so items reach the output only through that call; a null
         // result gives an empty list.
         if (screen.getActions() != null) {
            IAbstractRow[] tempItems = TikActionUtils.transformActionsToRows(
                    screen.getActions(), tempRows);
            if (tempItems != null) {
               Collections.addAll(rows, tempItems);
            }
         } else if (items != null) {
            rows.addAll(tempRows);
         }
      }
      return rows;
   }

   /**
    * Merges old and new actions. If ids match the old action is replaced by a newer version.
    * After merging the list holds actions from new screen actions and the old screen
    * actions.
    */
   private static IAbstractAction[] mergeActions(IScreen oldScreen, IScreen newScreen) {
      // Same id rule as mergeItems: new actions replace old ones with the same id, and the
      // resulting order is arbitrary. Deleted actions are kept here and filtered out in
      // getMergedActions.
      HashMap<String, IAbstractAction> screenActionHashMap = new HashMap<>();
      if (oldScreen.getActions() != null) {
         for (IAbstractAction action : oldScreen.getActions()) {
            screenActionHashMap.put(action.get_id(), action);
         }
      }

      if (newScreen.getActions() != null) {
         for (IAbstractAction newScreenAction : newScreen.getActions()) {
            screenActionHashMap.put(newScreenAction.get_id(), newScreenAction);
         }
      }

      return screenActionHashMap.values().toArray(new IAbstractAction[0]);
   }

   /**
    * Creates a list of TikScreenItems composed of valid TikScreenRows and available TikMenuActions.
    *
    * @param rows valid rows from TikScreenRow List
    * @return TikScreenItem composed of row.
    */
   private static List<TikScreenItem> buildScreenItems(List<IAbstractRow> rows) {
      // Returns null rather than an empty list for null or empty rows, which mergeScreenItems
      // accepts. Each item gets a non-null menu list, empty when the row is not menuable or has no
      // menu, holding only rubik menu and share actions.
      List<TikScreenItem> screenItems = null;

      if (rows != null && rows.size() != 0) {
         screenItems = new ArrayList<>(rows.size());
         for (IAbstractRow row : rows) {
            List<ITikMenuAction<? extends IMenuAction>> menuActionList = new ArrayList<>();
            if (row instanceof IMenuable) {
               IMenuable item = (IMenuable) row;

               if (item.getMenu() != null && item.getMenu().getItems() != null) {
                  for (IMenuAction menuAction : item.getMenu().getItems()) {
                     if (menuAction instanceof IRubikMenuAction) {
                        menuActionList.add(new TikRubikMenuAction((IRubikMenuAction) menuAction));
                     } else if (menuAction instanceof IShareAction) {
                        menuActionList.add(new TikShareAction((IShareAction) menuAction));
                     }
                  }
               }
            }
            screenItems.add(new TikScreenItem(row, menuActionList));
         }
      }

      return screenItems;
   }

   /**
    * Sorts the items via {@link TikSortUtil}.
    */
   private static void sortScreenItems(List<TikScreenItem> items) {
      TikSortUtil.sortScreenItems(items);
   }

   private static List<IAbstractRow> getSupportedRows(List<IAbstractRow> rows, boolean hasFootball) {
      // rows must be non-null, and mergeActionRowsToItems always supplies a list. Rows are
      // filtered by runtime class against the UI config, and the footer is appended after them, so
      // it is present even when no row passes.
      List<IAbstractRow> supportedRows = new ArrayList<>();

      for (IAbstractRow row : rows) {
         if (Tickaroo.getUiConfig().isRowAllowed(row.getClass())) {
            supportedRows.add(row);
         }
      }

      if (hasFootball && Tickaroo.getUiConfig().isTickarooFooterEnabled()) {
         supportedRows.add(new TikFooterRow());
      }
      return supportedRows;
   }

}

/*
 * Gives actions what they need from the current screen: the hosting activity and its list for
 * scrolling, url calls, further actions, and intent starting inherited from ITikIntentStarter.
 */
package com.tickaroo.common.model.action;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.common.config.callback.ITikIntentStarter;

import java.util.Map;

/**
 * The screen actions run against: its activity, its list, url calls and actions.
 */
public interface ITikScreenActionDelegate extends ITikIntentStarter {

    Activity getActivity();

    RecyclerView getRecyclerView();

    int getPositionForAnchor(String anchorId);

    /**
     * linkType 0 = refresh, 1 = meta info, 2 = follow.
     */
    void callUrl(String url, int linkType, Map<String, Object> data);

    void triggerAction(IAbstractAction action);

    /**
     * ShareTarget calls this right before it opens the share chooser.
     */
    void setForceCloseKeyboard();
}

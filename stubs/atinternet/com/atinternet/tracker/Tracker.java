// Stand-in for the AT Internet Tracker (com.atinternet.tracker, not served): keeps the hits it is given instead of sending them.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, Object> config = new HashMap<>();
    private final List<String> hits = new ArrayList<>();
    private final Screens screens = new Screens(this);

    public void setConfig(Map<String, Object> configuration, SetConfigCallback callback) {
        config.putAll(configuration);
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    public Screens Screens() {
        return screens;
    }

    /** Hits recorded so far (screen name and custom variables), oldest first. */
    public synchronized List<String> getHits() {
        return new ArrayList<>(hits);
    }

    synchronized void addHit(String hit) {
        if (!ATInternet.optOutEnabled()) {
            hits.add(hit);
        }
    }
}

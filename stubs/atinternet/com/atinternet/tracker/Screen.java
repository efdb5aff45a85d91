// Stand-in for the AT Internet Screen (com.atinternet.tracker, not served): sendView records a screen hit.
package com.atinternet.tracker;

public class Screen {

    private final Tracker tracker;
    private final String name;
    private final CustomVars customVars = new CustomVars();

    Screen(Tracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public CustomVars CustomVars() {
        return customVars;
    }

    public void sendView() {
        tracker.addHit("screen=" + name + customVars.toQuery());
    }
}

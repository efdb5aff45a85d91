/*
 * Turns a title and an array of menu actions into a vertical column of button rows. Each button
 * calls the panel's delegate when clicked. Both action-panel adapter delegates use it: the simple
 * panel builds one column, the split panel builds two.
 */
package com.tickaroo.rubik.mvp.form.actionPanel.recyclerView;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.apimodel.IRubikMenuAction;
import com.tickaroo.rubik.ui.write.IActionPanelDelegate;

import java.util.function.BooleanSupplier;

/** Builds the buttons of an action panel, three per row. */
final class ActionPanelViews {
    /**
     * Buttons per row; a new horizontal row starts at every index divisible by this.
     */
    private static final int COLUMNS = 3;

    private ActionPanelViews() {
    }

    /**
     * The interaction check is a supplier that runs on each click, not at build time, so disabling
     * interaction later takes effect without a rebind. A null or empty title adds no title view; a
     * null array gives a column with at most the title.
     */
    static LinearLayout column(ViewGroup parent, String title, IRubikMenuAction[] actions, IActionPanelDelegate delegate, BooleanSupplier interactionAllowed) {
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        if (title != null && !title.isEmpty()) {
            TextView titleView = new TextView(parent.getContext());
            titleView.setText(title);
            column.addView(titleView);
        }
        LinearLayout row = null;
        for (int i = 0; actions != null && i < actions.length; i++) {
            // With 7 actions, rows start at i = 0, 3 and 6, giving rows of 3, 3 and 1. Because i =
            // 0 always starts a row, row is set before the first button is added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                column.addView(row);
            }
            final IRubikMenuAction action = actions[i];
            Button button = new Button(parent.getContext());
            button.setText(action.getTitle() != null ? action.getTitle().toUpperCase() : null);
            // A null or empty title gives a disabled button, so an empty slot in the row cannot be
            // clicked.
            button.setEnabled(action.getTitle() != null && !action.getTitle().isEmpty());
            // The tag lets code holding only the view find the action it stands for.
            button.setTag(action);
            button.setOnClickListener(v -> {
                if (delegate != null && interactionAllowed.getAsBoolean()) {
                    delegate.triggerRubikAction(action);
                }
            });
            // Zero width with weight 1 shares the row's width equally among its buttons, so a lone
            // button in the last row fills the whole row.
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return column;
    }
}

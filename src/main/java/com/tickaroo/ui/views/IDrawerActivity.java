/*
 * Lets code reach the activity's DrawerLayout without knowing the concrete activity class.
 */
package com.tickaroo.ui.views;

import androidx.drawerlayout.widget.DrawerLayout;

/** An activity that holds a navigation drawer. */
public interface IDrawerActivity {
    DrawerLayout getDrawerLayout();
}

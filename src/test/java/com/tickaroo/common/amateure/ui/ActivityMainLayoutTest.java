/*
 * Inflates activity_main on its own, with AppTheme and a plain Application so no app startup runs,
 * and checks the view contract MainActivity relies on. The first test pins each id to the view
 * class MainActivity casts it to. The second measures and lays out the tree at 1080×1920, then
 * works out which drawer child holds the start menu and which holds the end panel, and checks that
 * the lock modes of the two drawers are set independently.
 */
package com.tickaroo.common.amateure.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tickaroo.common.amateure.R;
import com.tickaroo.ui.views.TikSlabBoldTextView;
import com.tickaroo.ui.views.TikSlabRegularTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The launcher's layout holds, under the ids and types MainActivity uses, the drawer, the tabs and the drawer's views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityMainLayoutTest {

    private static View inflate() {
        // The theme wrapper is needed because TabLayout and the AppCompat views need an AppCompat
        // theme to inflate; a null parent means the root takes no layout params from a container.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context).inflate(R.layout.activity_main, null);
    }

    @Test
    public void inflatesWithTheDrawerAndTabViewsMainActivityLooksUp() {
        View root = inflate();
        assertTrue(root.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertTrue(root.findViewById(R.id.toolbar) instanceof Toolbar);
        assertTrue(root.findViewById(R.id.tabs) instanceof TabLayout);
        assertTrue(root.findViewById(R.id.contentView) instanceof ViewPager);
        assertTrue(root.findViewById(R.id.logo) instanceof ImageView);
        assertTrue(root.findViewById(R.id.navigation_cancel) instanceof AppCompatImageView);
        assertTrue(root.findViewById(R.id.navigation_view) instanceof LinearLayout);
        assertTrue(root.findViewById(R.id.navigation_footer_title) instanceof TikSlabBoldTextView);
        assertTrue(root.findViewById(R.id.navigation_footer_subline) instanceof TikSlabRegularTextView);
        // For these three views only their presence is checked, not their type.
        assertTrue(root.findViewById(R.id.navigation_footer_background) != null);
        assertTrue(root.findViewById(R.id.loadingView) != null);
        assertTrue(root.findViewById(R.id.errorView) != null);
    }

    @Test
    public void drawerHasTheStartMenuAndTheLockableEndPanel() {
        View root = inflate();
        DrawerLayout drawer = root.findViewById(R.id.drawer_layout);
        // DrawerLayout rejects measure specs that are not EXACTLY, so both dimensions are exact; a
        // real layout pass gives the drawer queries below a laid-out tree.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        View menu = drawerOf(root.findViewById(R.id.navigation_view), drawer);
        View panel = drawerOf(root.findViewById(R.id.container), drawer);
        // The cancel button must sit in the same drawer child as the menu, or it would belong to a
        // different drawer.
        assertSame(menu, drawerOf(root.findViewById(R.id.navigation_cancel), drawer));

        // Locking only the END drawer must leave START unlocked, which proves the panel and the
        // menu are separate drawer children.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(panel));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(menu));

        // With animate false the drawer opens at once, so isDrawerOpen is true without running any
        // frames.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(menu));
        assertFalse(drawer.isDrawerVisible(GravityCompat.END));
        drawer.closeDrawer(GravityCompat.END);
    }

    /** The direct child of the drawer layout that holds the view. */
    private static View drawerOf(View view, DrawerLayout drawer) {
        View child = view;
        ViewParent parent = view.getParent();
        while (parent != drawer) {
            child = (View) parent;
            parent = parent.getParent();
        }
        return child;
    }
}

/*
 * Supplies the pages of a ViewPager from screen items. Slideshow rows become TikSlideshowFragment
 * pages, and any other row becomes a blank Fragment. The adapter records each slideshow fragment
 * it creates by position, so notifyDataSetChanged can push new rows into live pages and
 * destroyItem can drop them. Profile mode and track info are read when a fragment is created, so
 * set them before the pages are built.
 */
package com.tickaroo.slideshow;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tickaroo.apimodel.ISlideshowRow;
import com.tickaroo.ui.model.screen.TikScreenItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TikSlideshowPagerAdapter extends FragmentStatePagerAdapter {

    private List<TikScreenItem> items;
    private boolean isFanMode;
    /**
     * Holds the slideshow fragments that were created and not yet destroyed; fragmentReferenceMap
     * holds the same fragments keyed by pager position.
     */
    private List<TikSlideshowFragment> activeFragments = new ArrayList<>();
    private HashMap<Integer, TikSlideshowFragment> fragmentReferenceMap = new HashMap<>();
    private boolean isProfileMode = false;
    private String trackInfo;

    public TikSlideshowPagerAdapter(FragmentManager fm, boolean isFanMode) {
        super(fm);
        this.isFanMode = isFanMode;
    }

    public void setProfileMode(boolean isProfileMode) {
        this.isProfileMode = isProfileMode;
    }

    public void setTrackInfo(String trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public Fragment getItem(final int position) {
        // Rows that are not ISlideshowRow produce an empty fragment.
        if (items.get(position).getRow() instanceof ISlideshowRow) {
            TikSlideshowFragment fragment = new TikSlideshowFragmentBuilder(isFanMode, isProfileMode, (ISlideshowRow) items.get(position).getRow()).build();
            fragment.setTrackInfo(trackInfo);

            activeFragments.add(fragment);
            fragmentReferenceMap.put(position, fragment);
            return fragment;
        }
        return new Fragment();
    }

    @Override
    public int getCount() {
        // Before setItems is called, the pager shows zero pages.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<TikScreenItem> items) {
        this.items = items;
    }

    /**
     * Every item is counted, including non-slideshow ones, so the result is a pager position. For
     * items [text, slide A, slide B] and B's id, it returns 2. A missing id, a null id or null
     * items all return 0, the same as the first page.
     */
    public int getPositionForPictureId(String pictureId) {
        int counter = 0;
        if (items != null && pictureId != null) {
            for (TikScreenItem item : items) {
                if (item.getRow() instanceof ISlideshowRow) {
                    if (item.getRow().get_id().equals(pictureId)) {
                        return counter;
                    }
                }
                counter++;
            }
        }
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {
        for (Map.Entry<Integer, TikSlideshowFragment> integerTikSlideshowFragmentEntry : fragmentReferenceMap.entrySet()) {
            // Live fragments are rebound before the superclass refresh; tracked positions that no
            // longer hold a slideshow row after setItems are skipped.
            int key = integerTikSlideshowFragmentEntry.getKey();
            if (key < items.size() && items.get(key).getRow() instanceof ISlideshowRow) {
                integerTikSlideshowFragmentEntry.getValue().setSlideshowItem((ISlideshowRow) items.get(key).getRow(), true, isProfileMode);
            }
        }
        // The superclass refresh runs after the rebind, so pages the pager keeps already show the
        // new rows.
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Both collections forget the page here, so notifyDataSetChanged never rebinds a destroyed
        // fragment.
        activeFragments.remove(object);
        fragmentReferenceMap.remove(position);
        super.destroyItem(container, position, object);

    }

    public List<TikSlideshowFragment> getActiveFragments() {
        return activeFragments;
    }

    public TikSlideshowFragment getFragment(int position) {
        return fragmentReferenceMap.get(position);
    }

}

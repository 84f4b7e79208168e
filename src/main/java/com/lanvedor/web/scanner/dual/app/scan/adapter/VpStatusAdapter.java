/*
 * Pager adapter over a caller-supplied fragment list, where only the page on screen is resumed.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 视图：状态
 */
public final class VpStatusAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    public VpStatusAdapter(List<? extends Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Keeps the caller's list itself, so later edits to that list change getCount.
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 map directly; any other position, which exists only when the list has
        // more than two entries, returns the first fragment again.
        if (position == 0) {
            return this.fragments.get(0);
        } else if (position == 1) {
            return this.fragments.get(1);
        } else {
            return this.fragments.get(0);
        }
    }
}

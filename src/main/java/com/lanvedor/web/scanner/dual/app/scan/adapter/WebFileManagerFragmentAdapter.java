/*
 * Pager adapter that pairs each fragment with the title at the same index; getCount comes from the
 * fragment list alone, and only the current page is resumed.
 */
package com.lanvedor.web.scanner.dual.app.scan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment;
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentImageBinding;

import java.util.ArrayList;

/**
 * 视图: FragmentPagerAdapter
 */
public final class WebFileManagerFragmentAdapter extends FragmentPagerAdapter  {

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments, or this index throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public final ArrayList<BaseFragment<FragmentImageBinding>> fragments;
    public final ArrayList<String> titles;

    public WebFileManagerFragmentAdapter(FragmentManager fragmentManager, ArrayList<BaseFragment<FragmentImageBinding>> fragments, ArrayList<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both lists are stored as given, not copied, so the caller's later changes show through.
        this.fragments = fragments;
        this.titles = titles;
    }
}

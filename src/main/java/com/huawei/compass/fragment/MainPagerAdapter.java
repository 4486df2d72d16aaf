/*
 * Hands the main screen's pager its pages from the list it was given, by position: getCount is the
 * list's size and getItem the entry at that index.
 */
package com.huawei.compass.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main screen's pages, in list order; only the page shown is resumed.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // Pages off screen are held at STARTED; only the current page is resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

package com.u8.ui.gamebox.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.u8.ui.gamebox.base.BaseFragment;

import java.util.List;

/**
 * Pages over the very list it is given, so the owner adds pages to that list and then calls
 * notifyDataSetChanged.
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public MainTabAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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

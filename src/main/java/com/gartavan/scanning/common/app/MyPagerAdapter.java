/*
 * Pager adapter over a fixed, caller-supplied array of fragments: the page count is the array
 * length and each position returns the fragment at that index, so a position outside the array
 * throws. Pages have no titles.
 */
package com.gartavan.scanning.common.app;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MyPagerAdapter extends FragmentStatePagerAdapter{
    public Fragment[] fragments; // Fragment集合

    public MyPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {  // 获取标题。
        return null;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state; when that fragment has
        // arguments, the bundle gets the fragment's own class loader so custom parcelable extras
        // can be read back. Fragments without arguments are returned unchanged.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //为 Fragment 参数设置类加载器
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            bundle.setClassLoader(fragment.getClass().getClassLoader());
        }
        return fragment;
    }

}

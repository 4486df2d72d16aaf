/*
 * Declares the contract a pager adapter must fill: the page count, creating and destroying each
 * page's object in a container, matching a view to its object, start and finish update calls, and
 * saving and restoring state as a Parcelable.
 */
package com.huawei.compass.ui.baseview.directionalviewpager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewPagerAdapter {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void finishUpdate(View container);

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract void startUpdate(View container);
}

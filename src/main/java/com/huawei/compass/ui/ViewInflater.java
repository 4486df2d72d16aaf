package com.huawei.compass.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.compass.R;

/**
 * A view inflater to make sure views will be inflated to the same root view.
 * 
 */
public class ViewInflater {

    private ViewGroup mRootViewGroup;

    private LayoutInflater mInflater;

    /**
     * Constructor.
     * 
     * @param context activity context
     */
    public ViewInflater(Context context) {
        // The context must be an Activity whose current layout contains R.id.root_view; otherwise
        // the cast fails or the root is null.
        mRootViewGroup = (ViewGroup) ((Activity) context).findViewById(R.id.root_view);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflate a view.
     * 
     * @param layoutResId layoutResId
     * @return a view
     */
    public View inflate(int layoutResId) {
        // With a non-null root, LayoutInflater attaches the view and returns the root, not the
        // inflated view.
        return mInflater.inflate(layoutResId, mRootViewGroup);
    }

    public View inflate(int layoutResId, ViewGroup rootViewGroup) {
        // A null root falls back to the activity's root view.
        if (rootViewGroup == null) {
            return inflate(layoutResId);
        }
        return mInflater.inflate(layoutResId, rootViewGroup);
    }

    /**
     * Remove a view from the given root view group.
     * 
     * @param view view
     * @param rootViewGroup rootViewGroup
     */

    public void removeView(View view, ViewGroup rootViewGroup) {
        rootViewGroup.removeView(view);
    }

}

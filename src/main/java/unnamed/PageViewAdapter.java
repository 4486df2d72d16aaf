/*
 * Pager adapter over a fixed array of prebuilt page layouts: each position's page is added to the
 * container when instantiated and removed when destroyed, and the page object itself serves as the
 * item key.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

class PageViewAdapter
extends HwPagerAdapter {
    private RelativeLayout[] pages;

    PageViewAdapter(RelativeLayout[] pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object item) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < this.pages.length) {
            viewGroup.removeView(this.pages[position]);
        }
    }

    @Override
    public int getCount() {
        return this.pages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // Inserted at child index 0 of the container.
        viewGroup.addView(this.pages[position], 0);
        return this.pages[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        return view == item;
    }
}

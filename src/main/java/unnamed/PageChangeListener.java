/*
 * Tracks the selected feature page. The position is stored on the fragment and, when page-change
 * environment data exists, copied into it. Only then, and only if accessibility announcing is
 * enabled, focus moves to the current feature.
 */
package unnamed;

import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

class PageChangeListener extends HwViewPager.SimpleOnPageChangeListener {
   final MainFeaturePage fragment;

   PageChangeListener(MainFeaturePage fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPageSelected(int position) {
      this.fragment.currentPage = position;
      MainFeaturePageChangeEnvironmentData data = this.fragment.getModelManager().getEnvironmentData(MainFeaturePageChangeEnvironmentData.class);
      if (data != null) {
         data.setCurrentPage(position);
         if (AccessibilityAnnouncer.getInstance().isEnabled()) {
            MainFeaturePage.focusCurrentFeatureForAccessibility(this.fragment);
         }
      }

   }
}

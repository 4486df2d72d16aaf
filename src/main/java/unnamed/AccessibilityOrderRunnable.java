/*
 * Chains the screen-reader traversal order inside the fragment's first feature view, starting
 * after the temporary accessibility view. In pressure mode the chain runs through the pressure,
 * altitude and magnetic containers. Otherwise it runs through the camera permission tip, the
 * start-camera button and the ignore button.
 */
package unnamed;

import com.huawei.compass.R;

class AccessibilityOrderRunnable implements Runnable {
   final boolean pressureMode;
   final MainFeaturePage fragment;

   AccessibilityOrderRunnable(MainFeaturePage fragment, boolean pressureMode) {
      this.fragment = fragment;
      this.pressureMode = pressureMode;
   }

   @Override
   public void run() {
      try {
         // Nothing is ordered until the first feature view exists.
         if (this.fragment.featureViews[0] == null) {
            return;
         }

         if (this.pressureMode) {
            this.fragment.featureViews[0].findViewById(R.id.pressure_container).setAccessibilityTraversalAfter(R.id.temp_accessibility_view);
            this.fragment.featureViews[0].findViewById(R.id.alt_container).setAccessibilityTraversalAfter(R.id.pressure_container);
            this.fragment.featureViews[0].findViewById(R.id.magnetic_container).setAccessibilityTraversalAfter(R.id.alt_container);
         } else {
            this.fragment.featureViews[0].findViewById(R.id.camera_permission_tips).setAccessibilityTraversalAfter(R.id.temp_accessibility_view);
            this.fragment.featureViews[0].findViewById(R.id.start_camera_btn).setAccessibilityTraversalAfter(R.id.camera_permission_tips);
            this.fragment.featureViews[0].findViewById(R.id.ignore_camera_btn).setAccessibilityTraversalAfter(R.id.start_camera_btn);
         }
      } catch (Exception e) {
         // Any failure, such as findViewById returning null for an id absent from the layout, is
         // logged and swallowed, so the runnable does not throw an Exception.
         Logger.debug(MainFeaturePage.TAG, StringUtils.newBuilder("setAccessibilityTraversalAfter failed ").append(e.getMessage()).toString());
      }

   }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Follows MainFeaturePage's curtain fade: the curtain is shown while it fades, hidden once it has
 * faded out, and the fade lock (animationState) is released at the end, also when cancelled.
 */
class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    final MainFeaturePage page;
    final boolean isShowSetting;

    VisibilityAnimatorListener(MainFeaturePage page, boolean isShowSetting) {
        this.page = page;
        this.isShowSetting = isShowSetting;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        page.curtainView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        page.animationState = -1;
        if (page.curtainView.getAlpha() == 0.0f) {
            page.curtainView.setVisibility(View.INVISIBLE);
            page.setSettingVisible(false);
        } else if (isShowSetting) {
            page.setSettingVisible(true);
        }
    }
}

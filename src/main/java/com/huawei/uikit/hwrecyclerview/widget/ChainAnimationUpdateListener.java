/*
 * Takes per-frame values for one indexed element of a chain animation and stores each in
 * HwChainAnimationHelper.animatedValues. The key is the index minus
 * chainController.getFirstIndex(). When needsInvalidate is set, targetView is invalidated and the
 * flag is cleared, so each request causes one invalidate.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import unnamed.IndexedUpdateListener;

class ChainAnimationUpdateListener extends IndexedUpdateListener {
    final HwChainAnimationHelper animationHelper;

    ChainAnimationUpdateListener(HwChainAnimationHelper animationHelper, int index) {
        super(index);
        this.animationHelper = animationHelper;
    }

    @Override
    public void onUpdate(float value, float velocity) {
        if (this.animationHelper.needsInvalidate) {
            this.animationHelper.targetView.invalidate();
            this.animationHelper.needsInvalidate = false;
        }
        int adapterPosition = this.getIndex() - this.animationHelper.chainController.getFirstIndex();
        this.animationHelper.animatedValues.put(adapterPosition, value);
    }
}

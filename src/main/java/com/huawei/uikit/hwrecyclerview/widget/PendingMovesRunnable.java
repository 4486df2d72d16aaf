/*
 * Starts the move animations for one queued batch, then empties the batch and removes it from
 * movesList. Elements that are not MoveInfo are skipped. In animationMode 1, each move goes to
 * HwDefaultItemAnimator.access$800 with its from and to coordinates. In any other mode it goes to
 * access$900 with true.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import java.util.Iterator;
import java.util.List;

class PendingMovesRunnable implements Runnable {
    final HwDefaultItemAnimator itemAnimator;

    final List pendingMoves;

    final List pendingAdds;

    PendingMovesRunnable(HwDefaultItemAnimator itemAnimator, List pendingMoves, List pendingAdds) {
        this.itemAnimator = itemAnimator;
        this.pendingMoves = pendingMoves;
        this.pendingAdds = pendingAdds;
    }

    @Override
    public void run() {
        boolean isFirstMove = true;
        Iterator iterator = this.pendingMoves.iterator();
        while(iterator.hasNext()) {
            Object temp = iterator.next();
            if (temp instanceof HwDefaultItemAnimator.MoveInfo) {
                HwDefaultItemAnimator.MoveInfo moveInfo = (HwDefaultItemAnimator.MoveInfo)temp;
                if (this.itemAnimator.animationMode != 1) {
                    // Only the first MoveInfo of the batch receives pendingAdds, and later ones
                    // receive null, so the adds are handed over once per batch.
                    HwDefaultItemAnimator.access$900(this.itemAnimator, moveInfo.holder, true, isFirstMove ? this.pendingAdds : null);
                } else {
                    HwDefaultItemAnimator.access$800(this.itemAnimator, moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
                }
                isFirstMove = false;
            }
        }

        this.pendingMoves.clear();
        this.itemAnimator.movesList.remove(this.pendingMoves);
    }
}

/*
 * Holds the start and end x, y, width, height and corner radius of one zoom animation and, on each
 * animator frame, hands all of them plus the animator to ZoomHelper.updateZoomAnimation. The
 * fields are final and set once, so an instance describes exactly one transition; how the values
 * are blended per frame is left to the helper.
 */
package com.gartatro.android.zoomhelper;

import android.animation.ValueAnimator;

public final class ZoomHelperAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Helper passed as the first argument to the static update call; the start and end pairs below
     * bound the animated geometry.
     */
    public final ZoomHelper helper;
    public final float startX;
    public final float startY;
    public final int startWidth;
    public final int startHeight;
    public final float endX;
    public final float endY;
    public final int endWidth;
    public final int endHeight;
    public final float startRadius;
    public final float endRadius;

    public ZoomHelperAnimatorUpdateListener(
            ZoomHelper helper,
            float startX,
            float startY,
            int startWidth,
            int startHeight,
            float endX,
            float endY,
            int endWidth,
            int endHeight,
            float startRadius,
            float endRadius
            ) {
        this.helper = helper;
        this.startX = startX;
        this.startY = startY;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.endX = endX;
        this.endY = endY;
        this.endWidth = endWidth;
        this.endHeight = endHeight;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    /**
     * Runs on every frame; nothing is stored between frames, so per-frame progress comes only from
     * the animator passed along with the fixed bounds.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ZoomHelper.updateZoomAnimation(
                helper,
                startX,
                startY,
                startWidth,
                startHeight,
                endX,
                endY,
                endWidth,
                endHeight,
                startRadius,
                endRadius,
                animator);
    }
}

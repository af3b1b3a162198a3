/*
 * Mutable holder for the current frame's time and index, read through the RenderingContext getters
 * and changed through the extra setters here.
 */
package com.gartatro.android.domain.media_composer.render_context;

import com.gartatro.android.domain.media_composer.RenderingContext;

public class RenderingContextImpl implements RenderingContext {

    private Long currentFrameTime;

    private Long currentFrameIndex;

    /**
     * Both values start at zero rather than null, so a getter called before any setter returns 0.
     * The setters accept null, and the getters then return it.
     */
    public RenderingContextImpl() {
        this.currentFrameTime = 0L;
        this.currentFrameIndex = 0L;
    }

    @Override
    public Long getCurrentFrameTime() {
        return currentFrameTime;
    }

    public void setCurrentFrameTime(Long currentFrameTime) {
        this.currentFrameTime = currentFrameTime;
    }

    @Override
    public Long getCurrentFrameIndex() {
        return currentFrameIndex;
    }

    public void setCurrentFrameIndex(Long currentFrameIndex) {
        this.currentFrameIndex = currentFrameIndex;
    }
}

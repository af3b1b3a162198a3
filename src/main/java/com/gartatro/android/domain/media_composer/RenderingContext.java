/*
 * Reports the frame index and time a renderer is currently at.
 */
package com.gartatro.android.domain.media_composer;

public interface RenderingContext {
    Long getCurrentFrameIndex();

    Long getCurrentFrameTime();
}

/*
 * Builds DefaultFullscreenVideoPresenterImpl with no injected dependencies. The videoUrl comes
 * from the caller at each get(), which passes it straight to the constructor.
 */
package com.gartatro.android.app.common.fullscreen_video;

public final class DefaultFullscreenVideoPresenterImpl_Factory {
  public DefaultFullscreenVideoPresenterImpl_Factory() {
  }

  public DefaultFullscreenVideoPresenterImpl get(String videoUrl) {
    return newInstance(videoUrl);
  }

  public static DefaultFullscreenVideoPresenterImpl_Factory create() {
    return new DefaultFullscreenVideoPresenterImpl_Factory();
  }

  public static DefaultFullscreenVideoPresenterImpl newInstance(String videoUrl) {
    return new DefaultFullscreenVideoPresenterImpl(videoUrl);
  }
}

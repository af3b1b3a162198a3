/*
 * Builds CaptionEditorLauncherImpl from an activity navigator and a caption-editor result bus. On
 * each get call both are fetched from providers and passed in that order to the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResultBus;
import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptionEditorLauncherImpl_Factory implements Factory<CaptionEditorLauncherImpl> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * CaptionEditPresenterImpl_Factory also asks for a CaptionEditorResultBus; the launcher and the
   * presenter share one bus only if the supplied providers return the same object.
   */
  private final Provider<CaptionEditorResultBus> resultBusImplProvider;

  public CaptionEditorLauncherImpl_Factory(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<CaptionEditorResultBus> resultBusImplProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.resultBusImplProvider = resultBusImplProvider;
  }

  @Override
  public CaptionEditorLauncherImpl get() {
    // Arguments are evaluated left to right, so the navigator provider is asked first; if either
    // provider throws, no launcher is built.
    return newInstance(activityNavigatorProvider.get(), resultBusImplProvider.get());
  }

  public static CaptionEditorLauncherImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<CaptionEditorResultBus> resultBusImplProvider) {
    return new CaptionEditorLauncherImpl_Factory(activityNavigatorProvider, resultBusImplProvider);
  }

  public static CaptionEditorLauncherImpl newInstance(ActivityNavigator activityNavigator,
      CaptionEditorResultBus resultBusImpl) {
    return new CaptionEditorLauncherImpl(activityNavigator, resultBusImpl);
  }
}

/*
 * Builds PostingLauncherImpl from an edit-post data repository and an origin-post data repository,
 * each taken from its own provider. get() resolves both and forwards to the static newInstance,
 * which only calls the constructor and applies no null check.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.domain;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.OriginPostDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingLauncherImpl_Factory implements Factory<PostingLauncherImpl> {
  private final Provider<EditPostDataRepository> editPostDataRepositoryProvider;

  private final Provider<OriginPostDataRepository> originPostDataRepositoryProvider;

  public PostingLauncherImpl_Factory(Provider<EditPostDataRepository> editPostDataRepositoryProvider,
      Provider<OriginPostDataRepository> originPostDataRepositoryProvider) {
    this.editPostDataRepositoryProvider = editPostDataRepositoryProvider;
    this.originPostDataRepositoryProvider = originPostDataRepositoryProvider;
  }

  @Override
  public PostingLauncherImpl get() {
    // The edit-post repository is requested before the origin-post one, once per call, and a new
    // launcher is constructed every time.
    return newInstance(editPostDataRepositoryProvider.get(), originPostDataRepositoryProvider.get());
  }

  public static PostingLauncherImpl_Factory create(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider,
      Provider<OriginPostDataRepository> originPostDataRepositoryProvider) {
    return new PostingLauncherImpl_Factory(editPostDataRepositoryProvider, originPostDataRepositoryProvider);
  }

  /**
   * Argument order matches the constructor, with the edit-post repository first and the
   * origin-post repository second.
   */
  public static PostingLauncherImpl newInstance(
      EditPostDataRepository editPostDataRepository,
      OriginPostDataRepository originPostDataRepository) {
    return new PostingLauncherImpl(editPostDataRepository, originPostDataRepository);
  }
}

/*
 * Supplies PostComplaintPostCommandFactoryImpl with its one dependency, a ComplaintRepository. The
 * provider is stored at construction and read only when get() runs, so the repository is resolved
 * at request time. It is then passed to newInstance(), which calls the constructor.
 */
package com.gartatro.android.app.features.post.related.commands.complaint.post;

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostComplaintPostCommandFactoryImpl_Factory implements Factory<PostComplaintPostCommandFactoryImpl> {
  private final Provider<ComplaintRepository> complaintRepositoryProvider;

  public PostComplaintPostCommandFactoryImpl_Factory(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    this.complaintRepositoryProvider = complaintRepositoryProvider;
  }

  @Override
  public PostComplaintPostCommandFactoryImpl get() {
    return newInstance(complaintRepositoryProvider.get());
  }

  public static PostComplaintPostCommandFactoryImpl_Factory create(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    return new PostComplaintPostCommandFactoryImpl_Factory(complaintRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a resolved ComplaintRepository.
   */
  public static PostComplaintPostCommandFactoryImpl newInstance(
      ComplaintRepository complaintRepository) {
    return new PostComplaintPostCommandFactoryImpl(complaintRepository);
  }
}

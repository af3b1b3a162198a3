/*
 * Supplies PostComplaintUserCommandFactoryImpl with its one dependency, a ComplaintRepository. The
 * provider is kept until get() runs, so the repository is resolved when an instance is requested.
 * newInstance() then passes it to the constructor unchanged.
 */
package com.gartatro.android.app.features.post.related.commands.complaint.user;

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostComplaintUserCommandFactoryImpl_Factory implements Factory<PostComplaintUserCommandFactoryImpl> {
  private final Provider<ComplaintRepository> complaintRepositoryProvider;

  public PostComplaintUserCommandFactoryImpl_Factory(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    this.complaintRepositoryProvider = complaintRepositoryProvider;
  }

  @Override
  public PostComplaintUserCommandFactoryImpl get() {
    return newInstance(complaintRepositoryProvider.get());
  }

  public static PostComplaintUserCommandFactoryImpl_Factory create(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    return new PostComplaintUserCommandFactoryImpl_Factory(complaintRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider and takes an already resolved repository.
   */
  public static PostComplaintUserCommandFactoryImpl newInstance(
      ComplaintRepository complaintRepository) {
    return new PostComplaintUserCommandFactoryImpl(complaintRepository);
  }
}

/*
 * Sets two view-builder fields on a GartatroPostFeedItemViewDelegateImpl after that object already
 * exists, which is the route Dagger uses for field injection. injectMembers reads both providers
 * and passes each value to a static setter, the post commands builder first and the complaint
 * builder second. The setters assign straight into the instance's fields, so those fields cannot
 * be private and must be visible from this package.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate;

import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandViewBuilder;
import com.gartatro.android.app.features.post.related.commands.complaint.ComplaintCommandViewBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the view-builder fields of an existing GartatroPostFeedItemViewDelegateImpl. It never
 * creates the instance itself.
 */
public final class GartatroPostFeedItemViewDelegateImpl_MembersInjector
    implements MembersInjector<GartatroPostFeedItemViewDelegateImpl> {
  private final Provider<GartatroPostFeedItemCommandViewBuilder> postCommandsViewBuilderProvider;

  private final Provider<ComplaintCommandViewBuilder> complaintCommandViewBuilderProvider;

  public GartatroPostFeedItemViewDelegateImpl_MembersInjector(
      Provider<GartatroPostFeedItemCommandViewBuilder> postCommandsViewBuilderProvider,
      Provider<ComplaintCommandViewBuilder> complaintCommandViewBuilderProvider) {
    this.postCommandsViewBuilderProvider = postCommandsViewBuilderProvider;
    this.complaintCommandViewBuilderProvider = complaintCommandViewBuilderProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<GartatroPostFeedItemViewDelegateImpl> create(
      Provider<GartatroPostFeedItemCommandViewBuilder> postCommandsViewBuilderProvider,
      Provider<ComplaintCommandViewBuilder> complaintCommandViewBuilderProvider) {
    return new GartatroPostFeedItemViewDelegateImpl_MembersInjector(postCommandsViewBuilderProvider, complaintCommandViewBuilderProvider);
  }

  @Override
  public void injectMembers(GartatroPostFeedItemViewDelegateImpl instance) {
    // Until injectMembers runs, both fields keep whatever values the instance held before, so the
    // delegate should not use the builders earlier.
    injectPostCommandsViewBuilder(instance, postCommandsViewBuilderProvider.get());
    injectComplaintCommandViewBuilder(instance, complaintCommandViewBuilderProvider.get());
  }

  /**
   * Static and provider-free, so one field can be set directly with a ready builder without
   * touching the other.
   */
  public static void injectPostCommandsViewBuilder(
      GartatroPostFeedItemViewDelegateImpl instance,
      GartatroPostFeedItemCommandViewBuilder postCommandsViewBuilder) {
    instance.postCommandsViewBuilder = postCommandsViewBuilder;
  }

  /**
   * Writes only the complaint builder field; calling it twice simply overwrites the earlier value.
   */
  public static void injectComplaintCommandViewBuilder(
      GartatroPostFeedItemViewDelegateImpl instance,
      ComplaintCommandViewBuilder complaintCommandViewBuilder) {
    instance.complaintCommandViewBuilder = complaintCommandViewBuilder;
  }
}

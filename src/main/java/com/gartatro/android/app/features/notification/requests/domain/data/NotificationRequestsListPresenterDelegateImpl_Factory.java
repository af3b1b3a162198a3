/*
 * Assembles NotificationRequestsListPresenterDelegateImpl from three collaborators: a data pager,
 * a DataHolder over a list of InvitationLocalView with NotificationCommandsContract as its second
 * type argument, and a content builder. The factory keeps the three providers passed to create;
 * each get resolves them in order and hands the results to newInstance, which calls the delegate
 * constructor. Nothing is cached, so repeated get calls build separate delegates.
 */
package com.gartatro.android.app.features.notification.requests.domain.data;

import com.gartatro.android.app.features.notification.domain.InvitationLocalView;
import com.gartatro.android.app.features.notification.requests.NotificationRequestsContentBuilder;
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract;
import com.gartatro.android.data_holder.DataHolder;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRequestsListPresenterDelegateImpl_Factory implements Factory<NotificationRequestsListPresenterDelegateImpl> {
  private final Provider<NotificationRequestsDataPager> dataPagerProvider;

  // The provider type carries both generic arguments, so only a DataHolder of a list of
  // InvitationLocalView paired with NotificationCommandsContract can be supplied here.
  private final Provider<DataHolder<List<InvitationLocalView>, NotificationCommandsContract>> dataHolderProvider;

  private final Provider<NotificationRequestsContentBuilder> requestListContentBuilderProvider;

  public NotificationRequestsListPresenterDelegateImpl_Factory(
      Provider<NotificationRequestsDataPager> dataPagerProvider,
      Provider<DataHolder<List<InvitationLocalView>, NotificationCommandsContract>> dataHolderProvider,
      Provider<NotificationRequestsContentBuilder> requestListContentBuilderProvider) {
    this.dataPagerProvider = dataPagerProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.requestListContentBuilderProvider = requestListContentBuilderProvider;
  }

  @Override
  public NotificationRequestsListPresenterDelegateImpl get() {
    // Pager, data holder, then content builder, the same order the constructor expects.
    return newInstance(dataPagerProvider.get(), dataHolderProvider.get(), requestListContentBuilderProvider.get());
  }

  public static NotificationRequestsListPresenterDelegateImpl_Factory create(
      Provider<NotificationRequestsDataPager> dataPagerProvider,
      Provider<DataHolder<List<InvitationLocalView>, NotificationCommandsContract>> dataHolderProvider,
      Provider<NotificationRequestsContentBuilder> requestListContentBuilderProvider) {
    return new NotificationRequestsListPresenterDelegateImpl_Factory(dataPagerProvider, dataHolderProvider, requestListContentBuilderProvider);
  }

  public static NotificationRequestsListPresenterDelegateImpl newInstance(
      NotificationRequestsDataPager dataPager,
      DataHolder<List<InvitationLocalView>, NotificationCommandsContract> dataHolder,
      NotificationRequestsContentBuilder requestListContentBuilder) {
    return new NotificationRequestsListPresenterDelegateImpl(dataPager, dataHolder, requestListContentBuilder);
  }
}

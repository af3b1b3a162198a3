/*
 * Adapts ChooseTopicPresenterImpl_Factory to the ChooseTopicPresenterImpl.Factory interface.
 * Callers pass the category list and selected key, and the delegate fills in the provider-backed
 * dependencies.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class ChooseTopicPresenterImpl_Factory_Impl implements ChooseTopicPresenterImpl.Factory {
  private final ChooseTopicPresenterImpl_Factory delegateFactory;

  ChooseTopicPresenterImpl_Factory_Impl(ChooseTopicPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseTopicPresenterImpl create(List<LocalizedCategory> inputCategoryItems,
      String selectedCategoryItemUnique) {
    return delegateFactory.get(inputCategoryItems, selectedCategoryItemUnique);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the Provider returns that same object on every
   * get.
   */
  public static Provider<ChooseTopicPresenterImpl.Factory> create(
      ChooseTopicPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseTopicPresenterImpl_Factory_Impl(delegateFactory));
  }
}

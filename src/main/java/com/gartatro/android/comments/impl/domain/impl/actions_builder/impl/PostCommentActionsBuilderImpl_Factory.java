/*
 * Supplies PostCommentActionsBuilderImpl objects to Dagger, building each one from an Android
 * Context drawn from the provider given to create.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentActionsBuilderImpl_Factory implements Factory<PostCommentActionsBuilderImpl> {
  private final Provider<Context> contextProvider;

  public PostCommentActionsBuilderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostCommentActionsBuilderImpl get() {
    // The Context comes from whatever binding the injector supplies. This factory does not choose
    // between application and activity contexts.
    return newInstance(contextProvider.get());
  }

  public static PostCommentActionsBuilderImpl_Factory create(Provider<Context> contextProvider) {
    return new PostCommentActionsBuilderImpl_Factory(contextProvider);
  }

  public static PostCommentActionsBuilderImpl newInstance(Context context) {
    return new PostCommentActionsBuilderImpl(context);
  }
}

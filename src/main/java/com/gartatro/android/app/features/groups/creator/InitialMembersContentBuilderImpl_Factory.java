/*
 * Builds InitialMembersContentBuilderImpl around a CreateGroupCommandsBuilder, the same builder
 * type that CreateGroupPresenterImpl_Factory also asks for. Only the provider is kept; each get()
 * resolves it and constructs a new content builder.
 */
package com.gartatro.android.app.features.groups.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialMembersContentBuilderImpl_Factory implements Factory<InitialMembersContentBuilderImpl> {
  private final Provider<CreateGroupCommandsBuilder> createGroupCommandsBuilderProvider;

  public InitialMembersContentBuilderImpl_Factory(
      Provider<CreateGroupCommandsBuilder> createGroupCommandsBuilderProvider) {
    this.createGroupCommandsBuilderProvider = createGroupCommandsBuilderProvider;
  }

  @Override
  public InitialMembersContentBuilderImpl get() {
    // Whether this builder shares its CreateGroupCommandsBuilder with the presenter depends on how
    // that provider is bound, not on this class.
    return newInstance(createGroupCommandsBuilderProvider.get());
  }

  public static InitialMembersContentBuilderImpl_Factory create(
      Provider<CreateGroupCommandsBuilder> createGroupCommandsBuilderProvider) {
    return new InitialMembersContentBuilderImpl_Factory(createGroupCommandsBuilderProvider);
  }

  public static InitialMembersContentBuilderImpl newInstance(
      CreateGroupCommandsBuilder createGroupCommandsBuilder) {
    return new InitialMembersContentBuilderImpl(createGroupCommandsBuilder);
  }
}

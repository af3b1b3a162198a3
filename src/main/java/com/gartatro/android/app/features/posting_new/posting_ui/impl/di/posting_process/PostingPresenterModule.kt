/*
 * Binds five presenter interfaces of the posting flow, for the channel picker list, permissions,
 * story settings, post preview and story preview, to their implementations. These bindings are
 * unscoped, so a presenter is shared only if its implementation class declares its own scope.
 * Screens inject the interface type and receive the Impl class without depending on it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ChannelPickerListPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ChannelPickerListPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview.PostingPermissionsPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview.PostingPermissionsPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewPresenterImpl

import dagger.Binds
import dagger.Module

@Module
interface PostingPresenterModule {
    /**
     * Any new presenter interface injected by a posting screen needs a binding like these in an
     * installed module, or Dagger fails the build with a missing binding error.
     */
    @Binds
    fun provideChannelPickerListPresenter(impl: ChannelPickerListPresenterImpl): ChannelPickerListPresenter

    @Binds
    fun providePostingPermissionsPresenter(impl: PostingPermissionsPresenterImpl): PostingPermissionsPresenter

    @Binds
    fun provideStorySettingsPresenter(impl: StorySettingsPresenterImpl): StorySettingsPresenter

    @Binds
    fun providePostPreviewPresenter(impl: PostPreviewPresenterImpl): PostPreviewPresenter

    @Binds
    fun provideStoryPreviewPresenter(impl: StoryPreviewPresenterImpl): StoryPreviewPresenter
}

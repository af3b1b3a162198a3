/*
 * Binds the post and story media preview content builder interfaces to their implementations.
 * Neither binding carries a scope, so each request gets whatever instance the implementation's own
 * binding yields. Adding a scope annotation here would make a single instance shared per
 * component.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process

import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder.PostMediaPreviewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder.PostMediaPreviewContentBuilderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder.StoryMediaPreviewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder.StoryMediaPreviewContentBuilderImpl

import dagger.Binds
import dagger.Module

@Module
interface PostingContentBuildersModule {
    @Binds
    fun providePostMediaPreviewContentBuilder(impl: PostMediaPreviewContentBuilderImpl): PostMediaPreviewContentBuilder

    @Binds
    fun provideStoryMediaPreviewContentBuilder(impl: StoryMediaPreviewContentBuilderImpl): StoryMediaPreviewContentBuilder
}

/*
 * Root Dagger component for the posting UI. It takes PostingUiDependencies from outside, installs
 * ten modules, exposes PostingUiApi, and creates the edit-post, posting-process and share-post
 * subcomponents. Its @RootScope ties every @RootScope binding in those modules to the life of one
 * component object.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiDependencies
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post.EditPostSubcomponent
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponent
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.share_post.SharePostSubComponent

import dagger.Component

@RootScope
@Component(
    dependencies = [PostingUiDependencies::class],
    modules = [
        PostingUiModule::class,
        DataHolderModule::class,
        PostingWidgetsModule::class,
        PostingMediaGalleryModule::class,
        ContentBuildersModule::class,
        PostingCaptionEditorModule::class,
        CommandBuilders::class,
        CommandFactories::class,
        CommandViewBuilders::class,
        AnalyticsModule::class
    ]
)
internal interface PostingUiComponent : PostingUiApi {

    fun createEditPostSubComponent(): EditPostSubcomponent

    fun createPostingProcessSubComponent(): PostingSubcomponent

    fun createSharePostSubComponent(): SharePostSubComponent

    companion object {

        /**
         * Builds a new component on every call. The lock on the class object serialises concurrent
         * builds but caches nothing, so callers must keep the returned instance to share scoped
         * objects.
         */
        fun initAndGet(dependencies: PostingUiDependencies): PostingUiComponent =
            synchronized(PostingUiComponent::class.java) {
                DaggerPostingUiComponent.builder()
                    .postingUiDependencies(dependencies)
                    .build()
            }
    }
}

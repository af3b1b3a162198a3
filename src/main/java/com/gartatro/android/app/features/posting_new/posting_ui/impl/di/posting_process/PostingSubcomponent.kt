/*
 * Wires the Dagger graph for one posting process. The subcomponent combines five modules under one
 * scope and exposes a getter per presenter, factory or adapter that UI code pulls from it. Most
 * getters return a Factory type; only the post settings presenter is handed out as a finished
 * instance. It also implements PostingInjector, so the same object can inject
 * PostSettingsFragment. Code reaches it through PostingSubcomponentHolder, which creates it from
 * PostingUiComponentHolder's component.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.PostingProcessScope
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.PresenterDelegateModule
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.presenter.CaptionEditPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.ChooseTopicPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.presenter.LocationPickerPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.PostGalleryPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaPreviewPresenterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.MediaViewAdapterImpl

import dagger.Subcomponent

/**
 * Bindings marked with PostingProcessScope in the listed modules are kept once per instance of
 * this subcomponent, so they are shared by every getter below.
 */
@PostingProcessScope
@Subcomponent(
    modules = [
        PostingModule::class,
        PresenterDelegateModule::class,
        PostingContentBuildersModule::class,
        PostingPresenterModule::class,
        PostingLocationPickerModule::class
    ]
)
/**
 * Extending PostingInjector lets holders hand this object out through that narrower interface.
 */
internal interface PostingSubcomponent : PostingInjector {

    fun getMediaViewAdapterFactory(): MediaViewAdapterImpl.Factory

    /**
     * Dagger fills the fragment's injected members from this subcomponent's graph, so each one
     * must be bindable from the modules above.
     */
    override fun inject(postSettingsFragment: PostSettingsFragment)
    fun getChooseTopicPresenterFactory(): ChooseTopicPresenterImpl.Factory
    /**
     * Unlike its neighbours this returns a presenter directly rather than a factory, so each call
     * yields what Dagger builds for PostSettingsPresenterImpl.
     */
    fun getPostSettingsPresenter(): PostSettingsPresenterImpl

    fun getPostingPresenterFactory(): PostingPresenterImpl.Factory
    fun getPostGalleryPresenterFactory(): PostGalleryPresenterImpl.Factory

    fun getRecordPresenterFactory(): RecordPresenterImpl.Factory

    fun getCaptionEditPresenterFactory(): CaptionEditPresenterImpl.Factory

    fun getPostMediaContentPreviewPresenterFactory(): PostMediaPreviewPresenterImpl.Factory

    fun getStoryMediaContentPreviewPresenterFactory(): StoryMediaPreviewPresenterImpl.Factory

    fun getLocationPickerPresenterFactory(): LocationPickerPresenterImpl.Factory

    fun getLocationSearchListPresenterFactory(): LocationSearchListPresenterImpl.Factory

    fun getEditVideoPresenterFactory(): EditVideoPresenterImpl.Factory

}

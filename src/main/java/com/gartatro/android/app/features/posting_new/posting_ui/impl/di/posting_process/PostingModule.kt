/*
 * Wires the posting flow around one shared PostingStepsInteractor. The companion provider builds
 * it under PostingProcessScope, and most @Binds methods expose that same object under a different
 * step interface, from the location and channel pickers to previews, recording and settings.
 * Because those binds are unscoped aliases of a scoped binding, every screen in one component gets
 * the same interactor, and any state it keeps is shared across the steps. Location choosing,
 * caption editing, effects preview and thumbnail data use separate implementations.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.PostingProcessScope
import com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview.EffectsPreviewExtractor
import com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview.EffectsPreviewExtractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider.MediaFileProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.interactor.PostingStepsInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManagerImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingFlowInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.ChooseTopicStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.PostingEditCaptionInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.ChannelPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.PostingChooseLocationInteractorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewContentStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordingStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaContentPreviewStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewStepInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsInteractor
import com.gartatro.android.common.resettable.ResettableRegistry
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.utils.MediaInfoUtils

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface PostingModule {

    /**
     * Unscoped alias: Dagger returns whatever the PostingStepsInteractor binding yields, which the
     * companion provider caches per component. For example, injecting LocationPickerInteractor
     * into one screen and PostingFlowInteractor into another gives both the same object.
     */
    @Binds
    fun provideLocationPickerInteractor(stepsInteractor: PostingStepsInteractor): LocationPickerInteractor

    /**
     * Media files are also served by the steps interactor, so file access goes through the same
     * instance the step screens use.
     */
    @Binds
    fun provideMediaFileProvider(stepsInteractor: PostingStepsInteractor): MediaFileProvider

    @Binds
    fun provideChannelPickerInteractor(stepsInteractor: PostingStepsInteractor): ChannelPickerInteractor

    @Binds
    fun provideChooseTopicStepInteractor(stepsInteractor: PostingStepsInteractor): ChooseTopicStepInteractor

    @Binds
    fun providePostingFlowInteractor(stepsInteractor: PostingStepsInteractor): PostingFlowInteractor

    @Binds
    fun providePostMediaPreviewStepInteractor(stepsInteractor: PostingStepsInteractor): PostMediaPreviewContentStepInteractor

    @Binds
    fun provideStoryMediaPreviewStepInteractor(stepsInteractor: PostingStepsInteractor): StoryMediaContentPreviewStepInteractor

    @Binds
    fun provideEditVideoStepInteractor(stepsInteractor: PostingStepsInteractor): EditVideoStepInteractor

    /**
     * This is one of the few bindings here not backed by PostingStepsInteractor. EditPostModule
     * binds ChooseLocationInteractor to an edit-post class instead, so the shared location UI gets
     * a different interactor in each flow.
     */
    @Binds
    fun provideChooseLocationInteractor(impl: PostingChooseLocationInteractorImpl): ChooseLocationInteractor

    @Binds
    fun provideRecordingStepInteractor(stepsInteractor: PostingStepsInteractor): RecordingStepInteractor

    @Binds
    fun providePostPreviewStepInteractor(stepsInteractor: PostingStepsInteractor): PostPreviewStepInteractor

    @Binds
    fun provideStoryPreviewStepInteractor(stepsInteractor: PostingStepsInteractor): StoryPreviewStepInteractor

    @Binds
    fun provideStorySettingsInteractor(stepsInteractor: PostingStepsInteractor): StorySettingsInteractor

    @Binds
    fun providePostSettingsInteractor(stepsInteractor: PostingStepsInteractor): PostSettingsInteractor

    @Binds
    fun provideEditCaptionInteractor(impl: PostingEditCaptionInteractorImpl): EditCaptionInteractor

    @Binds
    fun provideEffectsPreviewExtractor(impl: EffectsPreviewExtractorImpl): EffectsPreviewExtractor

    @Binds
    @PostingProcessScope
    fun providePostingThumbnailDataManager(impl: PostingThumbnailDataManagerImpl): PostingThumbnailDataManager

    companion object {
        @Provides
        @PostingProcessScope
        fun providePostingStepsInteractor(
            postingServiceInteractor: PostingServiceInteractor,
            resettableRegistry: ResettableRegistry,
            mediaInfoUtils: MediaInfoUtils,
            placesInteractor: PlacesInteractor,
            schedulersProvider: SchedulersProvider
        ): PostingStepsInteractor {
            // Arguments pass straight through in constructor order; if the constructor's
            // parameters change, this call and the provider's parameter list must change with it.
            return PostingStepsInteractor(
                postingServiceInteractor,
                resettableRegistry,
                mediaInfoUtils,
                placesInteractor,
                schedulersProvider
            )
        }
    }
}

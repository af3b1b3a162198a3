/*
 * Assembles the posting screens' object graph from one PostingUiDependencies. initialize turns its
 * getters into providers and wires component-wide providers, wrapping several in DoubleCheck so
 * that one instance lives as long as the component. getLauncher and the three create methods are
 * the entry points. The share, edit and posting subcomponents are inner classes that read the
 * outer providers, so repositories, schedulers, result buses, channel picker state and the
 * resettable registry are shared across them. Screens get objects through inject methods that set
 * their fields, or through getters that return presenters or presenter factories. Builder needs
 * the dependencies before build, and each initialize must assign a provider before a later one
 * captures it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor;
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiDependencies;
import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics.PostingAnalyticsManagerImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.analytics.PostingAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post.EditPostSubcomponent;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingModule_Companion_ProvidePostingStepsInteractorFactory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponent;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.share_post.SharePostSubComponent;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.domain.PostingLauncherImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostPostSettingsInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview.EffectsPreviewExtractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview.EffectsPreviewExtractorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.interactor.PostingStepsInteractor;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.AspectRatioProvider;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.AspectRatioProviderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProviderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProviderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.OriginPostDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.OriginPostDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepositoryImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProvider;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProviderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProviderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManagerImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManagerImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator.VideoCreatorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.GestureScalingTextureViewAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview.StoryMediaPreviewViewAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureViewAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview.VideoCoverViewAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingActivity;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.PostingPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.SuggestionsRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.TagsUseCase;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.CaptionContentValidatorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.CaptionEditorLauncherImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.CaptionEditorResultBusImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.CaptionEditorResultBusImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.SuggestionsContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl.SuggestionsResourceProviderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.presenter.CaptionEditPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.presenter.CaptionEditPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.presenter.CaptionEditPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.view.CaptionEditViewFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerViewContentBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegateImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataMediatorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataPagePublisherImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataPagerImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataReducerImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ChannelPickerListPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.ChannelPickerListActivity;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.ChannelPickerListActivity_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.ChooseTopicPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.ChooseTopicPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.ChooseTopicPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.contentbuilder.ChooseTopicContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegateImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditPostEditCaptionInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.PostingEditCaptionInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.SharePostChannelPickerInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.SharePostEditCaptionInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostChooseLocationInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoActivity;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoActivity_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter.EditVideoMediaViewAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter.EditVideoPlayerTextureViewAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegateImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegateImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegateImpl_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.PostingChooseLocationInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl.EditPostLocationPickerInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl.EditPostLocationPickerInteractorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl.EditPostLocationPickerLauncherImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl.PostingLocationPickerLauncherImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.presenter.LocationPickerPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.presenter.LocationPickerPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.presenter.LocationPickerPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListViewContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsPresenterDelegateImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.LocationSuggestionsViewContentBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.view.LocationPickerFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.view.LocationPickerFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.GalleryResultBusImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.GalleryResultBusImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaItemValidatorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaItemValidatorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaLibraryInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaLibraryInteractorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaLibraryLauncherImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaLibraryLauncherImpl_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.PostGalleryFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.PostGalleryFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.StoryGalleryFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.StoryGalleryFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator.BackgroundEffectCreatorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.PostGalleryPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.PostGalleryPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.PostGalleryPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.StoryGalleryPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter.StorySelectionContentBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter.AlbumSelectorContentBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter.AlbumSelectorContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter.AlbumSelectorPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter.AlbumSelectorPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.GalleryContentBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.GalleryContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.GalleryPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.GalleryPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker.ScaleEffectCreatorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker.ScaleEffectCreatorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview.PostingPermissionsFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview.PostingPermissionsFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview.PostingPermissionsPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsFactoryImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsViewBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story.StorySettingsPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder.PostMediaPreviewContentBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder.PostMediaPreviewContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManagerImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewMediaCarouselContentBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider.RecorderProviderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider.RecorderProviderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.SharePostPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.ui.SharePostFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.ui.SharePostFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaContentPreviewFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaContentPreviewFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaPreviewPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaPreviewPresenterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaPreviewPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder.StoryMediaPreviewContentBuilderImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder.StoryMediaPreviewContentBuilderImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewFragment;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewFragment_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewPresenterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.MediaScaleViewImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.MediaScaleViewImpl_MembersInjector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl.GestureDetectorImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.MediaViewAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.MediaViewAdapterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.MediaViewAdapterImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image.ImageViewAdapterImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerDataSourceFabricImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerDataSourceFabricImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.TrimInfoAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoViewAdapterImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoViewAdapterImpl_Factory;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.resettable.ResettableRegistry;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.location.LocationInteractor;
import com.gartatro.android.core_new.domain.location.PlacesInteractor;
import com.gartatro.android.core_new.utils.MediaInfoUtils;
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory;
import com.gartatro.android.domain.media_processor.domain.MediaProcessor;
import com.gartatro.android.domain.media_processor.domain.impl.AspectRatioSelectorImpl;
import com.gartatro.android.domain.media_processor.domain.impl.AspectRatioSelectorImpl_Factory;
import com.gartatro.android.domain.media_processor.domain.impl.MediaEffectsApplicatorImpl;
import com.gartatro.android.domain.media_processor.domain.impl.MediaEffectsApplicatorImpl_Factory;
import com.gartatro.android.domain.media_processor.domain.impl.MediaEffectsHelperImpl;
import com.gartatro.android.domain.media_processor.domain.impl.MediaEffectsHelperImpl_Factory;
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance exists per Builder.build call. Everything cached through DoubleCheck is per
 * component instance, so two built components share no cached objects, while all subcomponents
 * created from one component do.
 */
public final class DaggerPostingUiComponent implements PostingUiComponent {
  /**
   * Not cached: every get calls PostingUiDependencies.getPostingDataRepository again and throws if
   * it returns null. Only the channel picker state manager factory in initialize consumes it.
   */
  private Provider<PostingDataRepository> getPostingDataRepositoryProvider;

  /**
   * Cached through DoubleCheck. Every CaptionEditorLauncherImpl built by captionEditorLauncherImpl
   * and every caption edit presenter built through factoryProvider4 of any PostingSubcomponentImpl
   * hold this same bus instance.
   */
  private Provider<CaptionEditorResultBusImpl> captionEditorResultBusImplProvider;

  private Provider<SuggestionsRepository> getSuggestionsRepositoryProvider;

  private Provider<TagsUseCase> getTagsUseCaseProvider;

  /**
   * Cached: one SchedulersProvider from the module method serves every presenter, adapter and
   * delegate built by this component and its subcomponents.
   */
  private Provider<SchedulersProvider> provideSchedulersProvider;

  /**
   * Cached: the single ResettableRegistry goes to the channel picker state manager here. In
   * PostingSubcomponentImpl it also goes to the posting steps interactor and the thumbnail data
   * manager, so all three receive the same registry.
   */
  private Provider<ResettableRegistry> provideResettableRegistryProvider;

  private Provider<MediaInfoUtils> getMediaInfoUtilsProvider;

  private Provider<MediaProcessor> getMediaProcessorProvider;

  private Provider<MediaSourceGalleryInteractor> getMediaSourceGalleryInteractorProvider;

  /**
   * Cached: the same GalleryResultBusImpl reaches StoryGalleryPresenterImpl, the
   * PostGalleryPresenterImpl factory and MediaLibraryLauncherImpl (as its gallery result monitor),
   * in every posting subcomponent built from this component.
   */
  private Provider<GalleryResultBusImpl> galleryResultBusImplProvider;

  private Provider<RecorderProviderImpl> recorderProviderImplProvider;

  /**
   * Cached over the dependencies' MediaSourceGalleryInteractor. The gallery and album selector
   * presenters share this one interactor, whether the helper methods or the unscoped providers
   * below build them.
   */
  private Provider<MediaLibraryInteractorImpl> mediaLibraryInteractorImplProvider;

  private Provider<GalleryContentBuilderImpl> galleryContentBuilderImplProvider;

  /**
   * Unscoped: each get builds a new GalleryPresenterImpl over the shared media library interactor,
   * with a new content builder and a new validator. It feeds the PostGalleryPresenterImpl factory.
   */
  private Provider<GalleryPresenterImpl> galleryPresenterImplProvider;

  private Provider<AlbumSelectorPresenterImpl> albumSelectorPresenterImplProvider;

  private Provider<ChannelsForPostingRepository> getChannelsForPostingRepositoryProvider;

  /**
   * Cached ChannelPickerDataStateManager. Every mediator, page publisher, carousel delegate and
   * list presenter in all subcomponents gets it, so they all operate on one state manager
   * instance.
   */
  private Provider<ChannelPickerDataStateManager> provideChannelPickerDataStateManagerProvider;

  /**
   * Cached view of the unscoped mediaResolutionProviderImplProvider. Consumers read this field,
   * because calling the unscoped one would build a separate MediaResolutionProviderImpl.
   */
  private Provider<MediaResolutionProvider> provideMediaResolutionProvider;

  private Provider<PostingServiceInteractor> getPostingServiceInteractorProvider;

  private Provider<LocationInteractor> getLocationInteractorProvider;

  private Provider<PlacesInteractor> getPlacesInteractorProvider;

  private Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider;

  /**
   * Unscoped factory for the shared player. It is read only through
   * provideSharedVideoPlayerProvider, which caches its first result.
   */
  private Provider<SharedVideoPlayerProviderImpl> sharedVideoPlayerProviderImplProvider;

  private Provider<AppContextProvider> getContextProvider;

  /**
   * Cached: the edit video texture adapter and the post preview player manager both receive this
   * one SharedVideoPlayerProvider, even though each of those wrappers is created anew per request.
   */
  private Provider<SharedVideoPlayerProvider> provideSharedVideoPlayerProvider;

  /**
   * Cached: SharePostSubComponentImpl's caption interactor, channel picker interactor and
   * presenter all get this one repository. It outlives any single subcomponent instance.
   */
  private Provider<SharePostDataRepository> provideSharePostDataRepositoryProvider;

  /**
   * Cached and shared by PostingLauncherImpl (from getLauncher) and SharePostPresenterImpl, so
   * both hold the same origin post data repository.
   */
  private Provider<OriginPostDataRepository> provideOriginPostDataRepositoryProvider;

  /**
   * Cached and shared by PostingLauncherImpl and by every edit-post interactor and presenter. The
   * EditPostDataRepository reached through getLauncher is the same object EditPostSubcomponentImpl
   * reads.
   */
  private Provider<EditPostDataRepository> provideEditPostDataRepositoryProvider;

  /**
   * Not cached: it calls getAnalyticsManager again on each get. It backs the unscoped
   * postingAnalyticsManagerImplProvider used by the posting presenter factory.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<PostingAnalyticsManagerImpl> postingAnalyticsManagerImplProvider;

  private Provider<AspectRatioProvider> provideAspectRatioProvider;

  /**
   * Unscoped: each get builds a MediaResolutionProviderImpl over the cached AspectRatioProvider.
   */
  private Provider<MediaResolutionProviderImpl> mediaResolutionProviderImplProvider;

  /**
   * Unscoped: built over the cached schedulers and used by the media view adapter factory.
   */
  private Provider<VideoViewAdapterImpl> videoViewAdapterImplProvider;

  /**
   * Unscoped: each get builds a MediaEffectsHelperImpl with a fresh effects applicator and a fresh
   * aspect ratio selector. It is used by the post gallery presenter factory.
   */
  private Provider<MediaEffectsHelperImpl> mediaEffectsHelperImplProvider;

  /**
   * Kept for the helper and inject methods that query the dependencies directly on each call, such
   * as getActivityNavigator and getMapRenderer, instead of going through a provider field.
   */
  private final PostingUiDependencies postingUiDependencies;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * dependencies object. The field is set before initialize runs, although initialize itself works
   * from its parameter, which is the same object.
   */
  private DaggerPostingUiComponent(PostingUiDependencies postingUiDependencies) {
    this.postingUiDependencies = postingUiDependencies;
    initialize(postingUiDependencies);
  }

  /**
   * Usage: call postingUiDependencies on the returned builder, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new launcher per call over the two cached repositories. Each launcher is a new
   * object, but it holds the same repositories that EditPostSubcomponentImpl and
   * SharePostSubComponentImpl use.
   */
  private PostingLauncherImpl postingLauncherImpl() {
    return new PostingLauncherImpl(provideEditPostDataRepositoryProvider.get(), provideOriginPostDataRepositoryProvider.get());
  }

  /**
   * Creates a new launcher on each call, used by the caption delegates of all three subcomponents.
   * The activity navigator is fetched from the dependencies every time, and a null one fails with
   * NullPointerException here, not at build time.
   */
  private CaptionEditorLauncherImpl captionEditorLauncherImpl() {
    return new CaptionEditorLauncherImpl(Preconditions.checkNotNullFromComponent(postingUiDependencies.getActivityNavigator()), captionEditorResultBusImplProvider.get());
  }

  /**
   * Creates a new mediator and a new ChannelPickerDataReducerImpl per call, both bound to the
   * cached state manager. Mediators are therefore per consumer, while the state manager behind
   * them is component wide.
   */
  private ChannelPickerDataMediatorImpl channelPickerDataMediatorImpl() {
    return new ChannelPickerDataMediatorImpl(new ChannelPickerDataReducerImpl(), provideChannelPickerDataStateManagerProvider.get());
  }

  /**
   * Creates a new builder with its own commands factory per call. Both getPostSettingsPresenter
   * implementations use it.
   */
  private WhoCanShareCommandsBuilderImpl whoCanShareCommandsBuilderImpl() {
    return new WhoCanShareCommandsBuilderImpl(new WhoCanShareCommandsFactoryImpl());
  }

  /**
   * Wraps the cached shared video player provider. The edit video screen therefore plays through
   * the same SharedVideoPlayerProvider as the post media preview's player manager.
   */
  private EditVideoPlayerTextureViewAdapterImpl editVideoPlayerTextureViewAdapterImpl() {
    return new EditVideoPlayerTextureViewAdapterImpl(provideSharedVideoPlayerProvider.get(), provideSchedulersProvider.get());
  }

  /**
   * Built fresh for each EditVideoActivity injection, with its own texture adapter.
   */
  private EditVideoMediaViewAdapterImpl editVideoMediaViewAdapterImpl() {
    return new EditVideoMediaViewAdapterImpl(editVideoPlayerTextureViewAdapterImpl());
  }

  /**
   * Unlike the shared-player adapters, each call gets its own PlayerDataSourceFabricImpl rather
   * than the cached SharedVideoPlayerProvider.
   */
  private TrimPlayerTextureViewAdapterImpl trimPlayerTextureViewAdapterImpl() {
    return new TrimPlayerTextureViewAdapterImpl(new PlayerDataSourceFabricImpl(), provideSchedulersProvider.get());
  }

  /**
   * Used by the story preview chain: gesture scaling wraps a trim player adapter that is built
   * anew on every call.
   */
  private GestureScalingTextureViewAdapterImpl gestureScalingTextureViewAdapterImpl() {
    return new GestureScalingTextureViewAdapterImpl(trimPlayerTextureViewAdapterImpl(), provideSchedulersProvider.get());
  }

  /**
   * Reads the context provider from the dependencies on each call and pairs it with a new
   * MediaEffectsApplicatorImpl. The story preview adapter and the story gallery presenter each get
   * their own instance.
   */
  private BackgroundEffectCreatorImpl backgroundEffectCreatorImpl() {
    return new BackgroundEffectCreatorImpl(Preconditions.checkNotNullFromComponent(postingUiDependencies.getContextProvider()), new MediaEffectsApplicatorImpl());
  }

  /**
   * Assembles the gesture scaling, trim player and background effect adapters for one
   * StoryMediaContentPreviewFragment injection. Nothing in this chain is cached except the
   * schedulers.
   */
  private StoryMediaPreviewViewAdapterImpl storyMediaPreviewViewAdapterImpl() {
    return new StoryMediaPreviewViewAdapterImpl(gestureScalingTextureViewAdapterImpl(), backgroundEffectCreatorImpl(), provideSchedulersProvider.get());
  }

  /**
   * Takes a reducer of its own plus a mediator that carries a second reducer, both bound to the
   * same cached state manager. One call therefore creates two ChannelPickerDataReducerImpl
   * instances.
   */
  private ChannelPickerDataPagePublisherImpl channelPickerDataPagePublisherImpl() {
    return new ChannelPickerDataPagePublisherImpl(new ChannelPickerDataReducerImpl(), channelPickerDataMediatorImpl(), provideChannelPickerDataStateManagerProvider.get());
  }

  /**
   * Reads the channels repository directly from the dependencies rather than through
   * getChannelsForPostingRepositoryProvider. Both paths query the dependencies again and throw
   * NullPointerException if the result is null.
   */
  private ChannelPickerDataPagerImpl channelPickerDataPagerImpl() {
    return new ChannelPickerDataPagerImpl(Preconditions.checkNotNullFromComponent(postingUiDependencies.getChannelsForPostingRepository()), channelPickerDataPagePublisherImpl());
  }

  /**
   * Each PostGalleryFragment injection gets a new player manager with its own data source fabric,
   * independent of the shared video player.
   */
  private VideoPlayerManagerImpl videoPlayerManagerImpl() {
    return new VideoPlayerManagerImpl(new PlayerDataSourceFabricImpl(), Preconditions.checkNotNullFromComponent(postingUiDependencies.getContextProvider()), provideSchedulersProvider.get());
  }

  /**
   * Helper twin of galleryContentBuilderImplProvider: both build a new content builder with a new
   * ScaleEffectCreatorImpl.
   */
  private GalleryContentBuilderImpl galleryContentBuilderImpl() {
    return new GalleryContentBuilderImpl(new ScaleEffectCreatorImpl());
  }

  /**
   * Helper twin of galleryPresenterImplProvider, used by storyGalleryPresenterImpl. The result
   * shares only the media library interactor with other gallery presenters.
   */
  private GalleryPresenterImpl galleryPresenterImpl() {
    return new GalleryPresenterImpl(mediaLibraryInteractorImplProvider.get(), galleryContentBuilderImpl(), new MediaItemValidatorImpl());
  }

  /**
   * Helper twin of albumSelectorPresenterImplProvider: a new presenter and a new content builder
   * over the cached media library interactor.
   */
  private AlbumSelectorPresenterImpl albumSelectorPresenterImpl() {
    return new AlbumSelectorPresenterImpl(mediaLibraryInteractorImplProvider.get(), new AlbumSelectorContentBuilderImpl());
  }

  /**
   * Combines a new gallery presenter and a new album selector with the shared gallery result bus
   * and the shared resolution provider. The selection content builder, the effect applicator, the
   * background effect creator and the scale effect creator are new per call, so each
   * StoryGalleryFragment injection gets an independent presenter.
   */
  private StoryGalleryPresenterImpl storyGalleryPresenterImpl() {
    return new StoryGalleryPresenterImpl(galleryPresenterImpl(), albumSelectorPresenterImpl(), galleryResultBusImplProvider.get(), new StorySelectionContentBuilderImpl(), new MediaEffectsApplicatorImpl(), backgroundEffectCreatorImpl(), new ScaleEffectCreatorImpl(), provideMediaResolutionProvider.get());
  }

  /**
   * Wraps the same cached SharedVideoPlayerProvider as the edit video adapter, in a new manager
   * for each PostMediaPreviewFragment injection.
   */
  private PostPreviewMediaPlayerManagerImpl postPreviewMediaPlayerManagerImpl() {
    return new PostPreviewMediaPlayerManagerImpl(provideSharedVideoPlayerProvider.get(), provideSchedulersProvider.get());
  }

  /**
   * Runs once, from the constructor. Each create call captures the provider objects passed to it.
   * A field must therefore be assigned before any statement that passes it: moving a statement
   * above the assignment of a field it reads would capture null. Providers not wrapped in
   * DoubleCheck stay unscoped and build a new object per get.
   */
  private void initialize(final PostingUiDependencies postingUiDependencies) {
    // The raw Provider casts only adapt the implementation factory to the interface-typed field.
    // The repository is created on the first get and reused after that.
    this.provideEditPostDataRepositoryProvider = DoubleCheck.provider((Provider) EditPostDataRepositoryImpl_Factory.create());
    this.provideOriginPostDataRepositoryProvider = DoubleCheck.provider((Provider) OriginPostDataRepositoryImpl_Factory.create());
    this.provideSharePostDataRepositoryProvider = DoubleCheck.provider((Provider) SharePostDataRepositoryImpl_Factory.create());
    this.captionEditorResultBusImplProvider = DoubleCheck.provider(CaptionEditorResultBusImpl_Factory.create());
    // Cached from here on, so the module method runs at most once per component.
    this.provideSchedulersProvider = DoubleCheck.provider(PostingUiModule_Companion_ProvideSchedulersProviderFactory.create());
    // The dependency-backed providers are plain wrappers. These two must exist before the state
    // manager factory below captures them.
    this.getChannelsForPostingRepositoryProvider = new GetChannelsForPostingRepositoryProvider(postingUiDependencies);
    this.getPostingDataRepositoryProvider = new GetPostingDataRepositoryProvider(postingUiDependencies);
    this.provideResettableRegistryProvider = DoubleCheck.provider(PostingUiModule_Companion_ProvideResettableRegistryFactory.create());
    // Captures the channels repository, posting data repository and registry providers. Because
    // DoubleCheck wraps the result, those three are read once, when the state manager is first
    // requested.
    this.provideChannelPickerDataStateManagerProvider = DoubleCheck.provider(DataHolderModule_Companion_ProvideChannelPickerDataStateManagerFactory.create(getChannelsForPostingRepositoryProvider, getPostingDataRepositoryProvider, provideResettableRegistryProvider));
    this.getLocationInteractorProvider = new GetLocationInteractorProvider(postingUiDependencies);
    this.getPlacesInteractorProvider = new GetPlacesInteractorProvider(postingUiDependencies);
    this.getContextProvider = new GetContextProvider(postingUiDependencies);
    // The shared player draws its data source fabric from an unscoped factory. The context and
    // schedulers come from providers already assigned above.
    this.sharedVideoPlayerProviderImplProvider = SharedVideoPlayerProviderImpl_Factory.create((Provider) PlayerDataSourceFabricImpl_Factory.create(), getContextProvider, provideSchedulersProvider);
    // Caching here is what makes one player provider serve every consumer.
    this.provideSharedVideoPlayerProvider = DoubleCheck.provider((Provider) sharedVideoPlayerProviderImplProvider);
    this.galleryResultBusImplProvider = DoubleCheck.provider(GalleryResultBusImpl_Factory.create());
    this.getMediaSourceGalleryInteractorProvider = new GetMediaSourceGalleryInteractorProvider(postingUiDependencies);
    // Cached over the unscoped dependency wrapper, so the dependencies' gallery interactor is
    // fetched once, on the first get.
    this.mediaLibraryInteractorImplProvider = DoubleCheck.provider(MediaLibraryInteractorImpl_Factory.create(getMediaSourceGalleryInteractorProvider));
    this.provideAspectRatioProvider = DoubleCheck.provider((Provider) AspectRatioProviderImpl_Factory.create());
    this.mediaResolutionProviderImplProvider = MediaResolutionProviderImpl_Factory.create(provideAspectRatioProvider);
    // Wraps the unscoped resolution provider in DoubleCheck, so the cached AspectRatioProvider is
    // read when the first MediaResolutionProvider is built and that instance is reused.
    this.provideMediaResolutionProvider = DoubleCheck.provider((Provider) mediaResolutionProviderImplProvider);
    this.getPostingServiceInteractorProvider = new GetPostingServiceInteractorProvider(postingUiDependencies);
    this.getMediaInfoUtilsProvider = new GetMediaInfoUtilsProvider(postingUiDependencies);
    this.getMediaProcessorProvider = new GetMediaProcessorProvider(postingUiDependencies);
    // Unscoped: each record presenter created through the record factory gets a new
    // RecorderProviderImpl, with a renderer from the module's camera surface renderer factory.
    this.recorderProviderImplProvider = RecorderProviderImpl_Factory.create(PostingUiModule_Companion_ProvideCameraSurfaceRendererFactory.create());
    this.getSuggestionsRepositoryProvider = new GetSuggestionsRepositoryProvider(postingUiDependencies);
    this.getTagsUseCaseProvider = new GetTagsUseCaseProvider(postingUiDependencies);
    this.locationSuggestionsRepositoryProvider = new LocationSuggestionsRepositoryProvider(postingUiDependencies);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(postingUiDependencies);
    // Unscoped: each posting presenter gets its own PostingAnalyticsManagerImpl, and the
    // AnalyticsManager inside it is read again from the dependencies.
    this.postingAnalyticsManagerImplProvider = PostingAnalyticsManagerImpl_Factory.create(analyticsManagerProvider);
    this.videoViewAdapterImplProvider = VideoViewAdapterImpl_Factory.create(provideSchedulersProvider);
    this.galleryContentBuilderImplProvider = GalleryContentBuilderImpl_Factory.create((Provider) ScaleEffectCreatorImpl_Factory.create());
    // Feeds the post gallery presenter factory. The content builder and validator factories yield
    // new instances per get, while the media library interactor is the cached one.
    this.galleryPresenterImplProvider = GalleryPresenterImpl_Factory.create((Provider) mediaLibraryInteractorImplProvider, (Provider) galleryContentBuilderImplProvider, (Provider) MediaItemValidatorImpl_Factory.create());
    this.albumSelectorPresenterImplProvider = AlbumSelectorPresenterImpl_Factory.create((Provider) mediaLibraryInteractorImplProvider, (Provider) AlbumSelectorContentBuilderImpl_Factory.create());
    // Nothing in this method reads this field. It only has to be set before a posting subcomponent
    // is created, which can happen only after the component is constructed.
    this.mediaEffectsHelperImplProvider = MediaEffectsHelperImpl_Factory.create((Provider) MediaEffectsApplicatorImpl_Factory.create(), (Provider) AspectRatioSelectorImpl_Factory.create());
  }

  /**
   * Each call returns a new launcher; postingLauncherImpl describes what is shared.
   */
  @Override
  public PostingLauncher getLauncher() {
    return postingLauncherImpl();
  }

  /**
   * Each call makes a new subcomponent. It holds no state of its own, so every object it builds
   * draws on this component's cached instances.
   */
  @Override
  public SharePostSubComponent createSharePostSubComponent() {
    return new SharePostSubComponentImpl();
  }

  /**
   * Each call makes a new edit subcomponent with its own location picker providers, all backed by
   * the cached EditPostDataRepository.
   */
  @Override
  public EditPostSubcomponent createEditPostSubComponent() {
    return new EditPostSubcomponentImpl();
  }

  /**
   * Each call makes a new posting subcomponent with its own cached PostingStepsInteractor, so two
   * calls give two separate interactors. The channel picker state manager and the registry stay
   * shared.
   */
  @Override
  public PostingSubcomponent createPostingProcessSubComponent() {
    return new PostingSubcomponentImpl();
  }

  /**
   * Holds the single required input until build. A builder is obtained only through
   * DaggerPostingUiComponent.builder.
   */
  public static final class Builder {
    private PostingUiDependencies postingUiDependencies;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException. A second call replaces the stored value.
     */
    public Builder postingUiDependencies(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = Preconditions.checkNotNull(postingUiDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException when postingUiDependencies was never called. The builder can be
     * reused, and each build gives an independent component.
     */
    public PostingUiComponent build() {
      Preconditions.checkBuilderRequirement(postingUiDependencies, PostingUiDependencies.class);
      return new DaggerPostingUiComponent(postingUiDependencies);
    }
  }

  /**
   * Share-post graph. The inner class reads the outer cached providers directly, so its caption
   * interactor, channel picker interactor and presenter all receive the single
   * SharePostDataRepository.
   */
  private final class SharePostSubComponentImpl implements SharePostSubComponent {
    private SharePostSubComponentImpl() {
    }

    /**
     * Share flow's caption interactor: a new instance per call over the cached share repository.
     */
    private SharePostEditCaptionInteractorImpl sharePostEditCaptionInteractorImpl() {
      return new SharePostEditCaptionInteractorImpl(provideSharePostDataRepositoryProvider.get());
    }

    /**
     * Same EditCaptionPresenterDelegateImpl class as the other flows. The share flow differs only
     * in the interactor passed first.
     */
    private EditCaptionPresenterDelegateImpl editCaptionPresenterDelegateImpl() {
      return new EditCaptionPresenterDelegateImpl(sharePostEditCaptionInteractorImpl(), captionEditorLauncherImpl(), provideSchedulersProvider.get());
    }

    /**
     * New per call, over the same cached share repository as the caption interactor.
     */
    private SharePostChannelPickerInteractorImpl sharePostChannelPickerInteractorImpl() {
      return new SharePostChannelPickerInteractorImpl(provideSharePostDataRepositoryProvider.get());
    }

    /**
     * Share flow's carousel delegate: the first argument is the share-specific interactor. The
     * reducer, mediator and content builder are new, and the state manager is the component-wide
     * one.
     */
    private ChannelPickerCarouselPresenterDelegateImpl channelPickerCarouselPresenterDelegateImpl() {
      return new ChannelPickerCarouselPresenterDelegateImpl(sharePostChannelPickerInteractorImpl(), new ChannelPickerDataReducerImpl(), channelPickerDataMediatorImpl(), provideChannelPickerDataStateManagerProvider.get(), new ChannelPickerViewContentBuilderImpl(), provideSchedulersProvider.get());
    }

    /**
     * Builds the full presenter per injection. The share post repository comes from the
     * dependencies and throws if null; the origin repository is the cached one that
     * PostingLauncherImpl also holds.
     */
    private SharePostPresenterImpl sharePostPresenterImpl() {
      return new SharePostPresenterImpl(Preconditions.checkNotNullFromComponent(postingUiDependencies.getSharePostRepository()), provideOriginPostDataRepositoryProvider.get(), provideSharePostDataRepositoryProvider.get(), editCaptionPresenterDelegateImpl(), channelPickerCarouselPresenterDelegateImpl(), provideChannelPickerDataStateManagerProvider.get(), provideSchedulersProvider.get());
    }

    @Override
    public void inject(SharePostFragment fragment) {
      injectSharePostFragment(fragment);
    }

    /**
     * Each inject gives the fragment a fresh presenter with its own delegates. Recreating the
     * fragment therefore recreates the presenter, but not the cached repositories.
     */
    private SharePostFragment injectSharePostFragment(SharePostFragment instance) {
      SharePostFragment_MembersInjector.injectPresenter(instance, sharePostPresenterImpl());
      return instance;
    }
  }

  /**
   * Edit-post graph. Every interactor and presenter here wraps the cached EditPostDataRepository,
   * the same one PostingLauncherImpl receives.
   */
  private final class EditPostSubcomponentImpl implements EditPostSubcomponent {
    /**
     * Unscoped: each get builds a new interactor over the cached EditPostDataRepository. The
     * location picker presenter factory takes it as a provider.
     */
    private Provider<EditPostLocationPickerInteractorImpl> editPostLocationPickerInteractorImplProvider;

    /**
     * Holds this subcomponent's location picker presenter factory, built once in initialize.
     */
    private Provider<LocationPickerPresenterImpl.Factory> factoryProvider;

    /**
     * initialize runs in the constructor because the provider fields it sets are read by
     * getLocationPickerPresenterFactory.
     */
    private EditPostSubcomponentImpl() {
      initialize();
    }

    /**
     * Edit flow's caption interactor, new per call over the cached edit repository.
     */
    private EditPostEditCaptionInteractorImpl editPostEditCaptionInteractorImpl() {
      return new EditPostEditCaptionInteractorImpl(provideEditPostDataRepositoryProvider.get());
    }

    /**
     * Same delegate class as the share and posting flows, given the edit-post caption interactor.
     */
    private EditCaptionPresenterDelegateImpl editCaptionPresenterDelegateImpl() {
      return new EditCaptionPresenterDelegateImpl(editPostEditCaptionInteractorImpl(), captionEditorLauncherImpl(), provideSchedulersProvider.get());
    }

    /**
     * New interactor per call. editPostChooseLocationInteractorImpl and
     * locationSuggestionsPresenterDelegateImpl each call this, so one EditPostPresenterImpl ends
     * up holding two separate interactors over the same repository.
     */
    private EditPostLocationPickerInteractorImpl editPostLocationPickerInteractorImpl() {
      return new EditPostLocationPickerInteractorImpl(provideEditPostDataRepositoryProvider.get());
    }

    private EditPostChooseLocationInteractorImpl editPostChooseLocationInteractorImpl() {
      return new EditPostChooseLocationInteractorImpl(editPostLocationPickerInteractorImpl());
    }

    /**
     * Fetches the activity navigator from the dependencies on each call; a null one throws
     * NullPointerException.
     */
    private EditPostLocationPickerLauncherImpl editPostLocationPickerLauncherImpl() {
      return new EditPostLocationPickerLauncherImpl(Preconditions.checkNotNullFromComponent(postingUiDependencies.getActivityNavigator()));
    }

    /**
     * In the edit flow the suggestions delegate reads from the edit-post location interactor,
     * where the posting flow passes the steps interactor instead. The suggestions repository is
     * read from the dependencies each time.
     */
    private LocationSuggestionsPresenterDelegateImpl locationSuggestionsPresenterDelegateImpl() {
      return new LocationSuggestionsPresenterDelegateImpl(editPostLocationPickerInteractorImpl(), Preconditions.checkNotNullFromComponent(postingUiDependencies.getLocationSuggestionsRepository()), new LocationSuggestionsViewContentBuilderImpl(), provideSchedulersProvider.get());
    }

    /**
     * Combines the edit flow's choose-location interactor, launcher and suggestions delegate, all
     * built fresh for this delegate.
     */
    private ChooseLocationPresenterDelegateImpl chooseLocationPresenterDelegateImpl() {
      return new ChooseLocationPresenterDelegateImpl(editPostChooseLocationInteractorImpl(), editPostLocationPickerLauncherImpl(), locationSuggestionsPresenterDelegateImpl(), provideSchedulersProvider.get());
    }

    /**
     * New per getPostSettingsPresenter call, over the cached edit repository.
     */
    private EditPostPostSettingsInteractorImpl editPostPostSettingsInteractorImpl() {
      return new EditPostPostSettingsInteractorImpl(provideEditPostDataRepositoryProvider.get());
    }

    /**
     * Root of the edit screen graph. It builds the caption and location delegates fresh and reads
     * the update post repository from the dependencies, throwing if that is null.
     */
    private EditPostPresenterImpl editPostPresenterImpl() {
      return new EditPostPresenterImpl(provideEditPostDataRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(postingUiDependencies.getUpdatePostRepository()), new PostPreviewMediaCarouselContentBuilderImpl(), editCaptionPresenterDelegateImpl(), chooseLocationPresenterDelegateImpl(), provideSchedulersProvider.get());
    }

    /**
     * Captures provideEditPostDataRepositoryProvider, which the outer initialize has already
     * assigned before any subcomponent exists. The interactor provider must be set before the
     * factory that wraps it.
     */
    private void initialize() {
      this.editPostLocationPickerInteractorImplProvider = EditPostLocationPickerInteractorImpl_Factory.create(provideEditPostDataRepositoryProvider);
      this.factoryProvider = LocationPickerPresenterImpl_Factory_Impl.create(LocationPickerPresenterImpl_Factory.create(getLocationInteractorProvider, getPlacesInteractorProvider, (Provider) editPostLocationPickerInteractorImplProvider, provideSchedulersProvider));
    }

    @Override
    public void inject(EditPostFragment fragment) {
      injectEditPostFragment(fragment);
    }

    /**
     * Read from the dependencies on every call rather than cached; a null result throws
     * NullPointerException.
     */
    @Override
    public GenericActionDialogFactory.Factory getGenericActionDialogFactory() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getGenericActionDialogFactory());
    }

    @Override
    public void inject(LocationPickerFragment fragment) {
      injectLocationPickerFragment(fragment);
    }

    /**
     * Edit flow variant: the factory's third input is the edit-post location interactor provider,
     * where the posting subcomponent passes the steps interactor.
     */
    @Override
    public LocationPickerPresenterImpl.Factory getLocationPickerPresenterFactory() {
      return factoryProvider.get();
    }

    @Override
    public void inject(PostSettingsFragment fragment) {
      injectPostSettingsFragment(fragment);
    }

    /**
     * Builds a new presenter per call and caches nothing, so callers keep the returned instance.
     */
    @Override
    public PostSettingsPresenterImpl getPostSettingsPresenter() {
      return new PostSettingsPresenterImpl(editPostPostSettingsInteractorImpl(), whoCanShareCommandsBuilderImpl(), provideSchedulersProvider.get());
    }

    /**
     * Both location fields are read again from the dependencies on each inject. The posting
     * subcomponent repeats the same two injections.
     */
    private LocationPickerFragment injectLocationPickerFragment(LocationPickerFragment instance) {
      LocationPickerFragment_MembersInjector.injectLocationEngine(instance, Preconditions.checkNotNullFromComponent(postingUiDependencies.getLocationEngine()));
      LocationPickerFragment_MembersInjector.injectMapBoxConfig(instance, Preconditions.checkNotNullFromComponent(postingUiDependencies.getMapBoxConfig()));
      return instance;
    }

    /**
     * The fragment gets the presenter built by editPostPresenterImpl, which is new for each
     * inject.
     */
    private EditPostFragment injectEditPostFragment(EditPostFragment instance) {
      EditPostFragment_MembersInjector.injectPresenter(instance, editPostPresenterImpl());
      return instance;
    }

    /**
     * Only the commands view builder is injected; the presenter comes separately from
     * getPostSettingsPresenter.
     */
    private PostSettingsFragment injectPostSettingsFragment(PostSettingsFragment instance) {
      PostSettingsFragment_MembersInjector.injectWhoCanShareCommandsViewBuilder(instance, new WhoCanShareCommandsViewBuilderImpl());
      return instance;
    }
  }

  /**
   * Posting-process graph. One cached PostingStepsInteractor per subcomponent instance is what
   * most presenters and delegates here read, in the place where the edit and share flows pass
   * their own repository-backed interactors.
   */
  private final class PostingSubcomponentImpl implements PostingSubcomponent {
    /**
     * Unscoped. It is read only by the thumbnail manager factory, and that manager is cached, so
     * one subcomponent uses a single extractor through it.
     */
    private Provider<EffectsPreviewExtractorImpl> effectsPreviewExtractorImplProvider;

    private Provider<PostingThumbnailDataManagerImpl> postingThumbnailDataManagerImplProvider;

    private Provider<PostingThumbnailDataManager> providePostingThumbnailDataManagerProvider;

    /**
     * Cached per subcomponent. It is created on the first get from the dependencies' posting
     * service interactor, media info utils and places interactor, plus the shared registry and
     * schedulers.
     */
    private Provider<PostingStepsInteractor> providePostingStepsInteractorProvider;

    private Provider<PostMediaPreviewContentBuilderImpl> postMediaPreviewContentBuilderImplProvider;

    /**
     * Kept as the concrete factory type because PostMediaPreviewPresenterImpl_Factory_Impl.create
     * in initialize takes it in that form.
     */
    private PostMediaPreviewPresenterImpl_Factory postMediaPreviewPresenterImplProvider;

    /**
     * Each numbered factory provider is assigned once in initialize and read by exactly one getter
     * below.
     */
    private Provider<RecordPresenterImpl.Factory> factoryProvider;

    private Provider<StoryMediaPreviewContentBuilderImpl> storyMediaPreviewContentBuilderImplProvider;

    /**
     * Concrete factory type for the same reason as postMediaPreviewPresenterImplProvider; it is
     * wrapped into factoryProvider10.
     */
    private StoryMediaPreviewPresenterImpl_Factory storyMediaPreviewPresenterImplProvider;

    private Provider<PostMediaPreviewPresenterImpl.Factory> factoryProvider2;

    private Provider<EditVideoPresenterImpl.Factory> factoryProvider3;

    private Provider<CaptionEditPresenterImpl.Factory> factoryProvider4;

    private Provider<ChooseTopicPresenterImpl.Factory> factoryProvider5;

    private Provider<LocationSearchListPresenterImpl.Factory> factoryProvider6;

    private Provider<PostingPresenterImpl.Factory> factoryProvider7;

    private Provider<MediaViewAdapterImpl.Factory> factoryProvider8;

    private Provider<PostGalleryPresenterImpl.Factory> factoryProvider9;

    private Provider<StoryMediaPreviewPresenterImpl.Factory> factoryProvider10;

    private Provider<LocationPickerPresenterImpl.Factory> factoryProvider11;

    /**
     * initialize runs here because every getter and helper reads the providers it assigns.
     */
    private PostingSubcomponentImpl() {
      initialize();
    }

    /**
     * Wraps the steps interactor, so the shared caption delegate class edits through it in this
     * flow.
     */
    private PostingEditCaptionInteractorImpl postingEditCaptionInteractorImpl() {
      return new PostingEditCaptionInteractorImpl(providePostingStepsInteractorProvider.get());
    }

    private EditCaptionPresenterDelegateImpl editCaptionPresenterDelegateImpl() {
      return new EditCaptionPresenterDelegateImpl(postingEditCaptionInteractorImpl(), captionEditorLauncherImpl(), provideSchedulersProvider.get());
    }

    /**
     * Posting flow's choose-location interactor, new per call over the cached steps interactor.
     */
    private PostingChooseLocationInteractorImpl postingChooseLocationInteractorImpl() {
      return new PostingChooseLocationInteractorImpl(providePostingStepsInteractorProvider.get());
    }

    /**
     * Reads the activity navigator from the dependencies on each call; a null one throws
     * NullPointerException.
     */
    private PostingLocationPickerLauncherImpl postingLocationPickerLauncherImpl() {
      return new PostingLocationPickerLauncherImpl(Preconditions.checkNotNullFromComponent(postingUiDependencies.getActivityNavigator()));
    }

    /**
     * Passes the steps interactor itself as the suggestions source, unlike the edit flow's
     * location interactor.
     */
    private LocationSuggestionsPresenterDelegateImpl locationSuggestionsPresenterDelegateImpl() {
      return new LocationSuggestionsPresenterDelegateImpl(providePostingStepsInteractorProvider.get(), Preconditions.checkNotNullFromComponent(postingUiDependencies.getLocationSuggestionsRepository()), new LocationSuggestionsViewContentBuilderImpl(), provideSchedulersProvider.get());
    }

    /**
     * Combines the posting flow's location interactor, launcher and suggestions delegate, all new
     * for this delegate.
     */
    private ChooseLocationPresenterDelegateImpl chooseLocationPresenterDelegateImpl() {
      return new ChooseLocationPresenterDelegateImpl(postingChooseLocationInteractorImpl(), postingLocationPickerLauncherImpl(), locationSuggestionsPresenterDelegateImpl(), provideSchedulersProvider.get());
    }

    /**
     * Carousel delegate variant whose first argument is the steps interactor. The reducer,
     * mediator and view content builder are new per call.
     */
    private ChannelPickerCarouselPresenterDelegateImpl channelPickerCarouselPresenterDelegateImpl() {
      return new ChannelPickerCarouselPresenterDelegateImpl(providePostingStepsInteractorProvider.get(), new ChannelPickerDataReducerImpl(), channelPickerDataMediatorImpl(), provideChannelPickerDataStateManagerProvider.get(), new ChannelPickerViewContentBuilderImpl(), provideSchedulersProvider.get());
    }

    /**
     * The widest graph here. Besides the steps interactor and the cached thumbnail manager, it
     * builds fresh caption, location and carousel delegates and reads the categories repository
     * from the dependencies, which throws if that is null.
     */
    private PostPreviewPresenterImpl postPreviewPresenterImpl() {
      return new PostPreviewPresenterImpl(providePostingStepsInteractorProvider.get(), new PostPreviewMediaCarouselContentBuilderImpl(), providePostingThumbnailDataManagerProvider.get(), Preconditions.checkNotNullFromComponent(postingUiDependencies.getCategoriesRepository()), editCaptionPresenterDelegateImpl(), chooseLocationPresenterDelegateImpl(), channelPickerCarouselPresenterDelegateImpl(), provideSchedulersProvider.get());
    }

    /**
     * Settings presenter for stories, over the cached steps interactor and schedulers.
     */
    private StorySettingsPresenterImpl storySettingsPresenterImpl() {
      return new StorySettingsPresenterImpl(providePostingStepsInteractorProvider.get(), provideSchedulersProvider.get());
    }

    /**
     * Uses the same delegate helpers as the post preview, so the story preview gets its own
     * carousel and location delegates but the same steps interactor.
     */
    private StoryPreviewPresenterImpl storyPreviewPresenterImpl() {
      return new StoryPreviewPresenterImpl(providePostingStepsInteractorProvider.get(), channelPickerCarouselPresenterDelegateImpl(), chooseLocationPresenterDelegateImpl(), provideSchedulersProvider.get());
    }

    /**
     * Each ChannelPickerListActivity injection gets its own pager, publisher, reducers and
     * mediators, while sharing the component-wide state manager.
     */
    private ChannelPickerListPresenterImpl channelPickerListPresenterImpl() {
      return new ChannelPickerListPresenterImpl(channelPickerDataPagerImpl(), new ChannelPickerDataReducerImpl(), channelPickerDataMediatorImpl(), provideChannelPickerDataStateManagerProvider.get(), new ChannelPickerViewContentBuilderImpl(), provideSchedulersProvider.get());
    }

    /**
     * The steps interactor provider comes first because most later factories capture it. The
     * thumbnail manager must be cached before the two content builders capture it. The outer
     * providers are already assigned when this runs.
     */
    private void initialize() {
      // DoubleCheck makes one PostingStepsInteractor per PostingSubcomponentImpl; a new
      // subcomponent starts with a fresh one.
      this.providePostingStepsInteractorProvider = DoubleCheck.provider(PostingModule_Companion_ProvidePostingStepsInteractorFactory.create(getPostingServiceInteractorProvider, provideResettableRegistryProvider, getMediaInfoUtilsProvider, getPlacesInteractorProvider, provideSchedulersProvider));
      this.effectsPreviewExtractorImplProvider = EffectsPreviewExtractorImpl_Factory.create(getContextProvider, getMediaProcessorProvider, (Provider) MediaEffectsApplicatorImpl_Factory.create(), (Provider) providePostingStepsInteractorProvider, provideSchedulersProvider);
      this.postingThumbnailDataManagerImplProvider = PostingThumbnailDataManagerImpl_Factory.create((Provider) effectsPreviewExtractorImplProvider, getContextProvider, provideResettableRegistryProvider);
      // Caching here makes the post and story media preview content builders and the post preview
      // presenter share one thumbnail manager.
      this.providePostingThumbnailDataManagerProvider = DoubleCheck.provider((Provider) postingThumbnailDataManagerImplProvider);
      // The steps interactor provider fills two parameter slots. Both resolve to the same cached
      // instance, so a record presenter receives one object in both places.
      this.factoryProvider = RecordPresenterImpl_Factory_Impl.create(RecordPresenterImpl_Factory.create((Provider) recorderProviderImplProvider, (Provider) providePostingStepsInteractorProvider, provideSchedulersProvider, getMediaSourceGalleryInteractorProvider, getLocationInteractorProvider, (Provider) providePostingStepsInteractorProvider, (Provider) VideoCreatorImpl_Factory.create(), provideMediaResolutionProvider, getContextProvider));
      this.postMediaPreviewContentBuilderImplProvider = PostMediaPreviewContentBuilderImpl_Factory.create(providePostingThumbnailDataManagerProvider);
      // Presenters from this factory each get a new content builder and a new effects applicator,
      // over the shared thumbnail manager and steps interactor.
      this.postMediaPreviewPresenterImplProvider = PostMediaPreviewPresenterImpl_Factory.create((Provider) providePostingStepsInteractorProvider, (Provider) postMediaPreviewContentBuilderImplProvider, (Provider) MediaEffectsApplicatorImpl_Factory.create(), provideSchedulersProvider);
      this.factoryProvider2 = PostMediaPreviewPresenterImpl_Factory_Impl.create(postMediaPreviewPresenterImplProvider);
      this.factoryProvider3 = EditVideoPresenterImpl_Factory_Impl.create(EditVideoPresenterImpl_Factory.create((Provider) providePostingStepsInteractorProvider, (Provider) MediaEffectsApplicatorImpl_Factory.create(), provideSchedulersProvider));
      // The caption edit presenter takes the outer cached result bus, the same object every
      // CaptionEditorLauncherImpl carries. Its suggestion and tag sources are read again from the
      // dependencies for each presenter.
      this.factoryProvider4 = CaptionEditPresenterImpl_Factory_Impl.create(CaptionEditPresenterImpl_Factory.create((Provider) SuggestionsResourceProviderImpl_Factory.create(), getSuggestionsRepositoryProvider, (Provider) SuggestionsContentBuilderImpl_Factory.create(), (Provider) CaptionContentValidatorImpl_Factory.create(), (Provider) captionEditorResultBusImplProvider, getTagsUseCaseProvider, provideSchedulersProvider));
      this.factoryProvider5 = ChooseTopicPresenterImpl_Factory_Impl.create(ChooseTopicPresenterImpl_Factory.create((Provider) providePostingStepsInteractorProvider, (Provider) ChooseTopicContentBuilderImpl_Factory.create(), provideSchedulersProvider));
      this.factoryProvider6 = LocationSearchListPresenterImpl_Factory_Impl.create(LocationSearchListPresenterImpl_Factory.create((Provider) providePostingStepsInteractorProvider, locationSuggestionsRepositoryProvider, (Provider) LocationSearchListViewContentBuilderImpl_Factory.create(), provideSchedulersProvider));
      // Presenters from this factory each get a new analytics wrapper through the unscoped
      // analytics provider.
      this.factoryProvider7 = PostingPresenterImpl_Factory_Impl.create(PostingPresenterImpl_Factory.create((Provider) providePostingStepsInteractorProvider, provideSchedulersProvider, (Provider) postingAnalyticsManagerImplProvider));
      this.factoryProvider8 = MediaViewAdapterImpl_Factory_Impl.create(MediaViewAdapterImpl_Factory.create((Provider) videoViewAdapterImplProvider, (Provider) ImageViewAdapterImpl_Factory.create(), provideSchedulersProvider));
      // Mixes unscoped gallery and album presenters, new per presenter, with the cached result
      // bus. The helper path used for StoryGalleryFragment builds equivalent objects without these
      // providers.
      this.factoryProvider9 = PostGalleryPresenterImpl_Factory_Impl.create(PostGalleryPresenterImpl_Factory.create((Provider) galleryPresenterImplProvider, (Provider) albumSelectorPresenterImplProvider, (Provider) galleryResultBusImplProvider, (Provider) mediaEffectsHelperImplProvider, (Provider) AspectRatioSelectorImpl_Factory.create()));
      this.storyMediaPreviewContentBuilderImplProvider = StoryMediaPreviewContentBuilderImpl_Factory.create(providePostingThumbnailDataManagerProvider);
      // Like the post preview factory, but it also receives the cached resolution provider.
      this.storyMediaPreviewPresenterImplProvider = StoryMediaPreviewPresenterImpl_Factory.create((Provider) providePostingStepsInteractorProvider, (Provider) storyMediaPreviewContentBuilderImplProvider, (Provider) MediaEffectsApplicatorImpl_Factory.create(), provideMediaResolutionProvider, provideSchedulersProvider);
      this.factoryProvider10 = StoryMediaPreviewPresenterImpl_Factory_Impl.create(storyMediaPreviewPresenterImplProvider);
      // Same factory shape as the edit flow's location picker, with the steps interactor in the
      // interactor slot.
      this.factoryProvider11 = LocationPickerPresenterImpl_Factory_Impl.create(LocationPickerPresenterImpl_Factory.create(getLocationInteractorProvider, getPlacesInteractorProvider, (Provider) providePostingStepsInteractorProvider, provideSchedulersProvider));
    }

    @Override
    public void inject(PostingActivity activity) {
      // Nothing to inject.
    }

    @Override
    public void inject(EditVideoActivity activity) {
      injectEditVideoActivity(activity);
    }

    @Override
    public void inject(LocationPickerFragment fragment) {
      injectLocationPickerFragment(fragment);
    }

    @Override
    public GenericActionDialogFactory.Factory getGenericActionDialogFactory() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getGenericActionDialogFactory());
    }

    /**
     * Getters return the factory held by the matching provider field rather than building a new
     * one.
     */
    @Override
    public RecordPresenterImpl.Factory getRecordPresenterFactory() {
      return factoryProvider.get();
    }

    @Override
    public PostMediaPreviewPresenterImpl.Factory getPostMediaContentPreviewPresenterFactory() {
      return factoryProvider2.get();
    }

    @Override
    public StoryMediaPreviewPresenterImpl.Factory getStoryMediaContentPreviewPresenterFactory() {
      return factoryProvider10.get();
    }

    @Override
    public LocationPickerPresenterImpl.Factory getLocationPickerPresenterFactory() {
      return factoryProvider11.get();
    }

    @Override
    public MediaViewAdapterImpl.Factory getMediaViewAdapterFactory() {
      return factoryProvider8.get();
    }

    @Override
    public PostGalleryPresenterImpl.Factory getPostGalleryPresenterFactory() {
      return factoryProvider9.get();
    }

    @Override
    public void inject(PostGalleryFragment fragment) {
      injectPostGalleryFragment(fragment);
    }

    @Override
    public void inject(StoryGalleryFragment fragment) {
      injectStoryGalleryFragment(fragment);
    }

    @Override
    public PostingPresenterImpl.Factory getPostingPresenterFactory() {
      return factoryProvider7.get();
    }

    @Override
    public EditVideoPresenterImpl.Factory getEditVideoPresenterFactory() {
      return factoryProvider3.get();
    }

    @Override
    public void inject(CaptionEditViewFragment fragment) {
      // Nothing to inject.
    }

    @Override
    public void inject(RecordFragment fragment) {
      // Nothing to inject.
    }

    @Override
    public CaptionEditPresenterImpl.Factory getCaptionEditPresenterFactory() {
      return factoryProvider4.get();
    }

    @Override
    public ChooseTopicPresenterImpl.Factory getChooseTopicPresenterFactory() {
      return factoryProvider5.get();
    }

    @Override
    public LocationSearchListPresenterImpl.Factory getLocationSearchListPresenterFactory() {
      return factoryProvider6.get();
    }

    @Override
    public void inject(MediaLibraryLauncherImpl launcher) {
      injectMediaLibraryLauncherImpl(launcher);
    }

    @Override
    public void inject(ChooseLocationViewDelegateImpl delegate) {
      injectChooseLocationViewDelegateImpl(delegate);
    }

    @Override
    public void inject(PostPreviewFragment fragment) {
      injectPostPreviewFragment(fragment);
    }

    @Override
    public void inject(StoryPreviewFragment fragment) {
      injectStoryPreviewFragment(fragment);
    }

    @Override
    public void inject(StorySettingsFragment fragment) {
      injectStorySettingsFragment(fragment);
    }

    @Override
    public void inject(ChannelPickerListActivity activity) {
      injectChannelPickerListActivity(activity);
    }

    @Override
    public void inject(StoryMediaContentPreviewFragment fragment) {
      injectStoryMediaContentPreviewFragment(fragment);
    }

    @Override
    public void inject(PostMediaPreviewFragment fragment) {
      injectPostMediaPreviewFragment(fragment);
    }

    @Override
    public void inject(PostingPermissionsFragment fragment) {
      injectPostingPermissionsFragment(fragment);
    }

    @Override
    public void inject(MediaScaleViewImpl mediaScaleView) {
      injectMediaScaleViewImpl(mediaScaleView);
    }

    /**
     * Posting flow variant: the steps interactor takes the place of the edit flow's settings
     * interactor. A new presenter is built per call.
     */
    @Override
    public PostSettingsPresenterImpl getPostSettingsPresenter() {
      return new PostSettingsPresenterImpl(providePostingStepsInteractorProvider.get(), whoCanShareCommandsBuilderImpl(), provideSchedulersProvider.get());
    }

    @Override
    public void inject(PostSettingsFragment fragment) {
      injectPostSettingsFragment(fragment);
    }

    /**
     * Both location fields are read from the dependencies on each inject; either throws
     * NullPointerException if null.
     */
    private LocationPickerFragment injectLocationPickerFragment(LocationPickerFragment instance) {
      LocationPickerFragment_MembersInjector.injectLocationEngine(instance, Preconditions.checkNotNullFromComponent(postingUiDependencies.getLocationEngine()));
      LocationPickerFragment_MembersInjector.injectMapBoxConfig(instance, Preconditions.checkNotNullFromComponent(postingUiDependencies.getMapBoxConfig()));
      return instance;
    }

    /**
     * The edit video screen gets the shared-player media adapter and a new cover adapter on each
     * inject.
     */
    private EditVideoActivity injectEditVideoActivity(EditVideoActivity instance) {
      EditVideoActivity_MembersInjector.injectEditVideoMediaViewAdapter(instance, editVideoMediaViewAdapterImpl());
      EditVideoActivity_MembersInjector.injectVideoCoverViewAdapter(instance, new VideoCoverViewAdapterImpl());
      return instance;
    }

    /**
     * Receives the story preview adapter chain built by storyMediaPreviewViewAdapterImpl, new per
     * inject.
     */
    private StoryMediaContentPreviewFragment injectStoryMediaContentPreviewFragment(StoryMediaContentPreviewFragment instance) {
      StoryMediaContentPreviewFragment_MembersInjector.injectStoryMediaPreviewViewAdapter(instance, storyMediaPreviewViewAdapterImpl());
      return instance;
    }

    /**
     * All four collaborators are built new with no arguments, so each MediaScaleViewImpl holds its
     * own detector, selector, applicator and trim adapter.
     */
    private MediaScaleViewImpl injectMediaScaleViewImpl(MediaScaleViewImpl instance) {
      MediaScaleViewImpl_MembersInjector.injectGestureDetector(instance, new GestureDetectorImpl());
      MediaScaleViewImpl_MembersInjector.injectAspectRatioSelector(instance, new AspectRatioSelectorImpl());
      MediaScaleViewImpl_MembersInjector.injectMediaEffectsApplicator(instance, new MediaEffectsApplicatorImpl());
      MediaScaleViewImpl_MembersInjector.injectTrimInfoAdapter(instance, new TrimInfoAdapterImpl());
      return instance;
    }

    /**
     * A fresh StoryGalleryPresenterImpl per inject; only the result bus, the media library
     * interactor and the resolution provider inside it are shared.
     */
    private StoryGalleryFragment injectStoryGalleryFragment(StoryGalleryFragment instance) {
      StoryGalleryFragment_MembersInjector.injectPresenter(instance, storyGalleryPresenterImpl());
      return instance;
    }

    /**
     * The post gallery fragment gets only a player manager here; its presenter comes through
     * getPostGalleryPresenterFactory.
     */
    private PostGalleryFragment injectPostGalleryFragment(PostGalleryFragment instance) {
      PostGalleryFragment_MembersInjector.injectVideoPlayerManager(instance, videoPlayerManagerImpl());
      return instance;
    }

    /**
     * Hands the launcher the cached gallery result bus, the same instance the gallery presenters
     * receive.
     */
    private MediaLibraryLauncherImpl injectMediaLibraryLauncherImpl(MediaLibraryLauncherImpl instance) {
      MediaLibraryLauncherImpl_MembersInjector.injectGalleryResultMonitor(instance, galleryResultBusImplProvider.get());
      return instance;
    }

    private ChooseLocationViewDelegateImpl injectChooseLocationViewDelegateImpl(
        ChooseLocationViewDelegateImpl instance) {
      // The map renderer is read from the dependencies on each inject and throws
      // NullPointerException if null.
      ChooseLocationViewDelegateImpl_MembersInjector.injectMapRenderer(instance, Preconditions.checkNotNullFromComponent(postingUiDependencies.getMapRenderer()));
      return instance;
    }

    private PostPreviewFragment injectPostPreviewFragment(PostPreviewFragment instance) {
      PostPreviewFragment_MembersInjector.injectPostPreviewPresenter(instance, postPreviewPresenterImpl());
      return instance;
    }

    /**
     * The preview presenter is built before the map renderer is read, so a null renderer fails
     * only after presenter construction.
     */
    private StoryPreviewFragment injectStoryPreviewFragment(StoryPreviewFragment instance) {
      StoryPreviewFragment_MembersInjector.injectStoryPreviewPresenter(instance, storyPreviewPresenterImpl());
      StoryPreviewFragment_MembersInjector.injectMapRenderer(instance, Preconditions.checkNotNullFromComponent(postingUiDependencies.getMapRenderer()));
      return instance;
    }

    private StorySettingsFragment injectStorySettingsFragment(StorySettingsFragment instance) {
      StorySettingsFragment_MembersInjector.injectPresenter(instance, storySettingsPresenterImpl());
      return instance;
    }

    private ChannelPickerListActivity injectChannelPickerListActivity(ChannelPickerListActivity instance) {
      // The activity gets the list presenter from channelPickerListPresenterImpl, which is new per
      // inject.
      ChannelPickerListActivity_MembersInjector.injectPresenter(instance, channelPickerListPresenterImpl());
      return instance;
    }

    private PostMediaPreviewFragment injectPostMediaPreviewFragment(PostMediaPreviewFragment instance) {
      PostMediaPreviewFragment_MembersInjector.injectVideoPlayerManager(instance, postPreviewMediaPlayerManagerImpl());
      return instance;
    }

    private PostingPermissionsFragment injectPostingPermissionsFragment(PostingPermissionsFragment instance) {
      // The permissions presenter takes no dependencies and is new per inject.
      PostingPermissionsFragment_MembersInjector.injectPostingPermissionsPresenter(instance, new PostingPermissionsPresenterImpl());
      return instance;
    }

    /**
     * As in the edit flow, only the view builder is injected; the presenter comes from
     * getPostSettingsPresenter.
     */
    private PostSettingsFragment injectPostSettingsFragment(PostSettingsFragment instance) {
      PostSettingsFragment_MembersInjector.injectWhoCanShareCommandsViewBuilder(instance, new WhoCanShareCommandsViewBuilderImpl());
      return instance;
    }
  }

  /**
   * Wraps one getter of PostingUiDependencies without caching. Every get calls it again and fails
   * with NullPointerException if it returns null; the similar wrapper classes below follow the
   * same pattern.
   */
  private static final class GetPostingDataRepositoryProvider implements Provider<PostingDataRepository> {
    private final PostingUiDependencies postingUiDependencies;

    GetPostingDataRepositoryProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public PostingDataRepository get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getPostingDataRepository());
    }
  }

  /**
   * Read each time the caption edit presenter factory builds a presenter.
   */
  private static final class GetSuggestionsRepositoryProvider implements Provider<SuggestionsRepository> {
    private final PostingUiDependencies postingUiDependencies;

    GetSuggestionsRepositoryProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public SuggestionsRepository get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getSuggestionsRepository());
    }
  }

  /**
   * Read, like the suggestions repository, each time a caption edit presenter is built.
   */
  private static final class GetTagsUseCaseProvider implements Provider<TagsUseCase> {
    private final PostingUiDependencies postingUiDependencies;

    GetTagsUseCaseProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public TagsUseCase get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getTagsUseCase());
    }
  }

  /**
   * Read only when the posting subcomponent's cached steps interactor is first created.
   */
  private static final class GetMediaInfoUtilsProvider implements Provider<MediaInfoUtils> {
    private final PostingUiDependencies postingUiDependencies;

    GetMediaInfoUtilsProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public MediaInfoUtils get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getMediaInfoUtils());
    }
  }

  /**
   * Read by the effects preview extractor factory when the cached thumbnail manager is first
   * built.
   */
  private static final class GetMediaProcessorProvider implements Provider<MediaProcessor> {
    private final PostingUiDependencies postingUiDependencies;

    GetMediaProcessorProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public MediaProcessor get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getMediaProcessor());
    }
  }

  /**
   * Read once by the cached media library interactor, and again each time a record presenter is
   * built.
   */
  private static final class GetMediaSourceGalleryInteractorProvider implements Provider<MediaSourceGalleryInteractor> {
    private final PostingUiDependencies postingUiDependencies;

    GetMediaSourceGalleryInteractorProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public MediaSourceGalleryInteractor get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getMediaSourceGalleryInteractor());
    }
  }

  /**
   * Used by the location picker presenter factories of both flows and by the record presenter
   * factory.
   */
  private static final class GetLocationInteractorProvider implements Provider<LocationInteractor> {
    private final PostingUiDependencies postingUiDependencies;

    GetLocationInteractorProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public LocationInteractor get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getLocationInteractor());
    }
  }

  /**
   * Used by the location picker presenter factories of both flows and by the steps interactor
   * factory.
   */
  private static final class GetPlacesInteractorProvider implements Provider<PlacesInteractor> {
    private final PostingUiDependencies postingUiDependencies;

    GetPlacesInteractorProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public PlacesInteractor get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getPlacesInteractor());
    }
  }

  /**
   * Used by the location search list presenter factory. The suggestions delegates call the same
   * getter directly instead.
   */
  private static final class LocationSuggestionsRepositoryProvider implements Provider<LocationSuggestionsRepository> {
    private final PostingUiDependencies postingUiDependencies;

    LocationSuggestionsRepositoryProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public LocationSuggestionsRepository get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getLocationSuggestionsRepository());
    }
  }

  /**
   * Used by the shared video player, the effects preview extractor, the thumbnail manager and the
   * record presenter factory. Helpers such as backgroundEffectCreatorImpl call getContextProvider
   * directly instead.
   */
  private static final class GetContextProvider implements Provider<AppContextProvider> {
    private final PostingUiDependencies postingUiDependencies;

    GetContextProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public AppContextProvider get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getContextProvider());
    }
  }

  /**
   * Read each time the unscoped posting analytics provider builds a wrapper.
   */
  private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final PostingUiDependencies postingUiDependencies;

    AnalyticsManagerProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getAnalyticsManager());
    }
  }

  /**
   * Read only when the posting subcomponent's cached steps interactor is first created.
   */
  private static final class GetPostingServiceInteractorProvider implements Provider<PostingServiceInteractor> {
    private final PostingUiDependencies postingUiDependencies;

    GetPostingServiceInteractorProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public PostingServiceInteractor get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getPostingServiceInteractor());
    }
  }

  /**
   * Read by the cached channel picker state manager on its first creation.
   * channelPickerDataPagerImpl calls the same getter directly instead.
   */
  private static final class GetChannelsForPostingRepositoryProvider implements Provider<ChannelsForPostingRepository> {
    private final PostingUiDependencies postingUiDependencies;

    GetChannelsForPostingRepositoryProvider(PostingUiDependencies postingUiDependencies) {
      this.postingUiDependencies = postingUiDependencies;
    }

    @Override
    public ChannelsForPostingRepository get() {
      return Preconditions.checkNotNullFromComponent(postingUiDependencies.getChannelsForPostingRepository());
    }
  }
}

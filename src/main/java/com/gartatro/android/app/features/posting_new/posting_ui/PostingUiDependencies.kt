/*
 * Declares everything the posting UI feature needs from the host app. That covers repositories for
 * channel data, sharing, editing, channel lists, location suggestions and categories, plus
 * navigation, dialogs, maps, media handling, the posting service and analytics. The interface
 * extends LazyFeatureDependencies so the component holder can accept it. It also extends
 * LocationPickerDependencies, so one implementing object serves the location picker as well.
 * Members marked override are redeclared from a parent interface, so a single value satisfies both
 * the feature and the picker.
 */
package com.gartatro.android.app.features.posting_new.posting_ui

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocalizedCategoriesRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingUiUpdatePostRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.SharePostRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.LocationPickerDependencies
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.SuggestionsRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.TagsUseCase
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.MapBoxConfig
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.location.LocationEngineProvider
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer
import com.gartatro.android.core_new.utils.MediaInfoUtils
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.navigation.ActivityNavigator

/**
 * The implementation must supply every member listed here and every member of both parent
 * interfaces.
 */
interface PostingUiDependencies : LazyFeatureDependencies, LocationPickerDependencies {
    val activityNavigator: ActivityNavigator
    val postingDataRepository: PostingDataRepository
    val sharePostRepository: SharePostRepository
    val updatePostRepository: PostingUiUpdatePostRepository
    val channelsForPostingRepository: ChannelsForPostingRepository
    val locationSuggestionsRepository: LocationSuggestionsRepository
    /**
     * Typed as the nested Factory of GenericActionDialogFactory rather than the dialog factory
     * itself.
     */
    val genericActionDialogFactory: GenericActionDialogFactory.Factory
    /**
     * Overrides a parent member; the same config object reaches the location picker.
     */
    override val mapBoxConfig: MapBoxConfig
    val mapRenderer: MapRenderer
    val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor
    val suggestionsRepository: SuggestionsRepository
    val tagsUseCase: TagsUseCase
    val categoriesRepository: LocalizedCategoriesRepository
    val mediaInfoUtils: MediaInfoUtils
    val mediaProcessor: MediaProcessor
    val contextProvider: AppContextProvider
    /**
     * Comes from the separate posting_service package, so this feature reaches it only through
     * this dependency.
     */
    val postingServiceInteractor: PostingServiceInteractor
    /**
     * These three location members are also overrides, so the picker and the rest of the feature
     * share the same engine, interactor and places source.
     */
    override val locationEngine: LocationEngineProvider
    override val locationInteractor: LocationInteractor
    override val placesInteractor: PlacesInteractor
    /**
     * Supplied here so feature code does not look up analytics on its own.
     */
    val analyticsManager: AnalyticsManager
}

/*
 * Assembles MediaPickerDependencies from five upstream APIs plus the owning holder and the
 * application. Each call to invoke makes a new anonymous object. Most of its members are taken
 * once from the upstream APIs when it is built, while the holder and context are getters over the
 * captured values. The gallery API's processor supplies both the gallery interactor and the by-URI
 * repository wrapped for the picker.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.media_picker.MediaSourceRepositoryImpl
import com.gartatro.android.app.media_result_file_provider_impl.MediaResultFileProviderDefault
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewApi
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator
import com.gartatro.android.app.ui_components.media_picker.MediaPickerDependencies
import com.gartatro.android.app.ui_components.media_picker.impl.data.MediaSourceRepository
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.domain.media_processing2.MediaProcessingApi
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryApi
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor

/**
 * Parameter order here must match the holder's block type, since the arguments are bound by
 * position.
 */
internal class MediaPickerDependenciesFactory(private val mobile: GartatroApplicationMobile) :
    Function6<BaseDependencyHolder<MediaPickerDependencies>, MediaSourceGalleryApi,
            CoreApi,
            MediaProcessingApi,
            GalleryViewApi,
            CommonUtilsApi,
            MediaPickerDependencies> {
    override fun invoke(
        dependencyHolder: BaseDependencyHolder<MediaPickerDependencies>,
        mediaSourceGalleryApi: MediaSourceGalleryApi,
        coreApi: CoreApi,
        mediaProcessingApi: MediaProcessingApi,
        galleryViewApi: GalleryViewApi,
        commonUtilsApi: CommonUtilsApi
    ): MediaPickerDependencies {
        return object : MediaPickerDependencies {
            override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
                get() = dependencyHolder
            /**
             * Initialised properties run once, when the object is created, so a value the upstream
             * API returns later is not picked up here.
             */
            override val schedulersProvider: SchedulersProvider =
                commonUtilsApi.schedulersProvider
            override val context: GartatroApplicationMobile get() = mobile
            /**
             * A fresh resource provider bound to the application is made on each invoke call.
             */
            override val resourceProvider: MediaPickerResourceProviderImpl =
                MediaPickerResourceProviderImpl(mobile)
            override val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor =
                mediaSourceGalleryApi.mediaSourceGalleryProcessor.mediaSourceGalleryInteractor
            override val permissionRequestManagerProvider: PermissionRequestManagerProvider =
                coreApi.permissionRequestManagerProvider
            /**
             * getMediaProcessor is called once per dependencies object, and that result is kept.
             */
            override val mediaProcessor: MediaProcessor =
                mediaProcessingApi.getMediaProcessor()
            /**
             * Built per dependencies object with the application and a fixed name argument.
             */
            override val mediaResultFileProvider: MediaResultFileProvider =
                MediaResultFileProviderDefault(mobile, "media_picker")
            override val galleryFragmentCreator: GalleryFragmentCreator =
                galleryViewApi.galleryFragmentsCreator
            /**
             * Wraps the gallery processor's by-URI repository so the picker reads media through
             * its own MediaSourceRepository type.
             */
            override val mediaSourceRepository: MediaSourceRepository =
                MediaSourceRepositoryImpl(mediaSourceGalleryApi.mediaSourceGalleryProcessor.getMediaByUriRepository)

        }
    }
}

/*
 * Wires the media picker's dependency holder to its five upstream APIs, each fetched from its
 * component holder's get() when the holder is constructed. The caller supplies only the block,
 * which has the same shape as MediaPickerDependenciesFactory. Its parameters take the APIs in the
 * same order as api1 to api5.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewApi
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerDependencies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder5
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.domain.media_processing2.MediaProcessingApi
import com.gartatro.android.domain.media_processing2.MediaProcessingComponentHolder
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryApi
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryComponentHolder

/**
 * The order of api1 to api5 must match the block's parameter types after the holder argument,
 * since the generic arguments of DependencyHolder5 tie them together.
 */
class MediaPickerDependencyHolder(override val block: Function6<
        BaseDependencyHolder<MediaPickerDependencies>,
        MediaSourceGalleryApi,
        CoreApi,
        MediaProcessingApi,
        GalleryViewApi,
        CommonUtilsApi,
        MediaPickerDependencies>) :
    DependencyHolder5<
            MediaPickerDependencies,
            MediaSourceGalleryApi,
            CoreApi,
            MediaProcessingApi,
            GalleryViewApi,
            CommonUtilsApi
            >(
        api1 = MediaSourceGalleryComponentHolder.get(),
        api2 = CoreComponentHolder.get(),
        api3 = MediaProcessingComponentHolder.get(),
        api4 = GalleryViewComponentHolder.get(),
        api5 = CommonUtilsComponentHolder.get()
    )

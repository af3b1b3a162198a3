/*
 * Lists everything the host must supply before the picker component can be built. That covers the
 * Android context, host strings, permission request handling, a gallery fragment creator, media
 * source and gallery data access, media processing with result files, and Rx schedulers. The
 * interface extends LazyFeatureDependencies, so it serves as the dependency type of
 * MediaPickerComponentHolder's lazy delegate.
 */
package com.gartatro.android.app.ui_components.media_picker

import android.content.Context

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator
import com.gartatro.android.app.ui_components.media_picker.impl.data.MediaSourceRepository
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor

interface MediaPickerDependencies : LazyFeatureDependencies {
    val context: Context
    val resourceProvider: MediaPickerResourceProvider
    val permissionRequestManagerProvider: PermissionRequestManagerProvider
    val galleryFragmentCreator: GalleryFragmentCreator

    val mediaSourceRepository: MediaSourceRepository

    val mediaProcessor: MediaProcessor
    val mediaResultFileProvider: MediaResultFileProvider
    val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor

    val schedulersProvider: SchedulersProvider
}

/*
 * Singleton that receives a gallery interactor and a media-by-URI repository by injection and
 * exposes them unchanged as the properties the processor interface requires, with no logic of its
 * own.
 */
package com.gartatro.android.domain.media_source_gallery.impl

import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryProcessor
import com.gartatro.android.domain.media_source_gallery.impl.data.GetMediaByUriRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaSourceGalleryProcessorImpl @Inject constructor(
    override val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor,
    override val getMediaByUriRepository: GetMediaByUriRepository
) : MediaSourceGalleryProcessor

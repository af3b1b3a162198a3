/*
 * Binds the shared media helpers to the application context so callers only need a Uri. Each
 * function forwards to the function of the same name in the common utils package. The
 * Maybe-returning extensions hand back that helper's stream unchanged, so callers still subscribe
 * to it themselves.
 */
package com.gartatro.android.core.utils

import android.net.Uri
import android.util.Size

import androidx.exifinterface.media.ExifInterface

import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.core.application.GartatroApplication
import com.gartatro.android.common.utils.exifInterface
import com.gartatro.android.common.utils.mediaImageSize
import com.gartatro.android.common.utils.mediaLocation

import io.reactivex.Maybe

fun isVideo(uri: Uri): Boolean =
    com.gartatro.android.common.utils.isVideo(GartatroApplication.instance.applicationContext, uri)

fun isImage(uri: Uri): Boolean =
    com.gartatro.android.common.utils.isImage(GartatroApplication.instance.applicationContext, uri)

fun buildThumbnailFrom(videoUri: Uri): Uri? =
    com.gartatro.android.common.utils.buildThumbnailFrom(
        GartatroApplication.instance.applicationContext, videoUri)

/**
 * The unqualified call here resolves to the imported helper that takes a Context, not to this
 * function, because the argument lists differ.
 */
fun Uri.exifInterface(): Maybe<ExifInterface> =
    exifInterface(GartatroApplication.instance.applicationContext)

fun Uri.mediaLocation(): Maybe<LatLng> =
    mediaLocation(GartatroApplication.instance.applicationContext)

fun Uri.mediaImageSize(): Maybe<Size> =
    mediaImageSize(GartatroApplication.instance.applicationContext)

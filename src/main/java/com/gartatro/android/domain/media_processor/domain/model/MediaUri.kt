/*
 * Wraps an Android Uri in a serializable class, delegating the uri field's encoding to
 * URISerializer.
 */
package com.gartatro.android.domain.media_processor.domain.model

import android.net.Uri
import com.gartatro.android.domain.media_processor.utils.URISerializer
import kotlinx.serialization.Serializable

@Serializable
data class MediaUri(
    @Serializable(with = URISerializer::class) val uri: Uri
)

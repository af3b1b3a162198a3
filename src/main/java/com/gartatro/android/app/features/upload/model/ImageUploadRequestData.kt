/*
 * The image form of a media upload request, which pairs a local file URI string with its upload
 * policy.
 */
package com.gartatro.android.app.features.upload.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * This name must match the "image" subtype entry in MediaUploadRequestData so that Jackson can
 * restore this class.
 */
@JsonTypeName("image")
data class ImageUploadRequestData(

    @JsonProperty("imageFileUri") val imageFileUri: String,
    @JsonProperty("uploadPolicy") val uploadPolicy: UploadPolicy

) : MediaUploadRequestData(MediaUploadRequestData.Type.IMAGE)

/*
 * Describes a video upload request: where the video and its thumbnail files are, each with its own
 * UploadPolicy. Jackson names it "video", and it is built with Type.VIDEO.
 */
package com.gartatro.android.app.features.upload.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("video")
data class VideoUploadRequestData(
    @JsonProperty("videoFileUri")
    val videoFileUri: String,

    @JsonProperty("thumbnailFileUri")
    val thumbnailFileUri: String,

    @JsonProperty("videoUploadPolicy")
    val videoUploadPolicy: UploadPolicy,

    @JsonProperty("thumbnailUploadPolicy")
    val thumbnailUploadPolicy: UploadPolicy
) : MediaUploadRequestData(MediaUploadRequestData.Type.VIDEO)

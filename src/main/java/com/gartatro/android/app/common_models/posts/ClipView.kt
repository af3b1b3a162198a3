/*
 * Base for clips that Jackson decodes by type: the clip_type property picks ProductClip,
 * WebsiteClip or DeviceClip and is also bound to the type field. The enum's JSON names match the
 * subtype names, so the field and class agree.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "clip_type")
@JsonSubTypes(value = [
    JsonSubTypes.Type(name = "product", value = ProductClip::class),
    JsonSubTypes.Type(name = "website", value = WebsiteClip::class),
    JsonSubTypes.Type(name = "device", value = DeviceClip::class)
])
sealed class ClipView(
    @JsonProperty("clip_type")
    val type: Type
) : Parcelable {

    enum class Type {
        @JsonProperty("product")
        PRODUCT,
        @JsonProperty("website")
        WEBSITE,
        @JsonProperty("device")
        DEVICE
    }
}

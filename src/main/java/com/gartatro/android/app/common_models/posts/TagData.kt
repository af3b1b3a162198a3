/*
 * Root of the post tag types, which Jackson reads and writes polymorphically: the tag_type
 * property picks the subclass by the names registered below. Each subclass passes its Type
 * constant to this constructor and writes and reads its own Parcel fields.
 */
package com.gartatro.android.app.common_models.posts

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "tag_type"
)
@JsonSubTypes(
    JsonSubTypes.Type(value = TimeTag::class, name = "time_tag"),
    JsonSubTypes.Type(value = LinkTag::class, name = "link_tag"),
    JsonSubTypes.Type(value = HashTag::class, name = "hashtag_tag"),
    JsonSubTypes.Type(value = LocationTag::class, name = "location_tag"),
    JsonSubTypes.Type(value = UserTag::class, name = "user_tag"),
    JsonSubTypes.Type(value = TemperatureTag::class, name = "temperature_tag")
)
sealed class TagData(@JsonProperty("tag_type") val type: Type) : Parcelable {
    /**
     * Each constant's JSON name equals the subtype name registered above, so the type field and
     * the discriminator carry the same string.
     */
    enum class Type {
        @JsonProperty("user_tag")
        USER,
        @JsonProperty("location_tag")
        LOCATION,
        @JsonProperty("hashtag_tag")
        HASHTAG,
        @JsonProperty("link_tag")
        LINK,
        @JsonProperty("time_tag")
        TIME,
        @JsonProperty("temperature_tag")
        TEMPERATURE
    }
}

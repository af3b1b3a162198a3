/*
 * Models a channel key as a typed string, with one subclass per kind, so Jackson can read and
 * write it polymorphically and Android can parcel it. In JSON, "type" picks the subclass by name,
 * the subclass constructor takes "value", and each subclass fixes its own Type constant.
 */
package com.gartatro.android.app.common_models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlinx.parcelize.Parcelize

@JsonSubTypes(*arrayOf(
        JsonSubTypes.Type(name = "user", value = UserSimpleChannelKey::class),
        JsonSubTypes.Type(name = "hashtag", value = HashtagSimpleChannelKey::class),
        JsonSubTypes.Type(name = "user_group", value = GroupSimpleChannelKey::class),
        JsonSubTypes.Type(name = "location", value = LocationSimpleChannelKey::class)
))
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class SimpleChannelKeyV2(
        @get: JsonProperty("type")
        val type: Type,
        @get: JsonProperty("value")
        val value: String
) : Parcelable {

    enum class Type {
        @JsonProperty("user") USER,
        @JsonProperty("hashtag") HASHTAG,
        @JsonProperty("user_group") GROUP,
        @JsonProperty("location") LOCATION
    }

    // Compares only type and value, so two separately built keys of the same kind and string are
    // equal and hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleChannelKeyV2) return false

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    // For example, a user key "abc" prints USER:abc.
    override fun toString(): String {
        return "$type:$value"
    }


}

/**
 * Parcelize generates parceling from key alone, and the subclass restores type when it is rebuilt.
 * The getter of key is hidden from JSON, so the value is written once, through the base getter.
 */
@Parcelize
class UserSimpleChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : SimpleChannelKeyV2(Type.USER, key)

@Parcelize
class HashtagSimpleChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : SimpleChannelKeyV2(Type.HASHTAG, key)

@Parcelize
class GroupSimpleChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : SimpleChannelKeyV2(Type.GROUP, key)

@Parcelize
class LocationSimpleChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : SimpleChannelKeyV2(Type.LOCATION, key)

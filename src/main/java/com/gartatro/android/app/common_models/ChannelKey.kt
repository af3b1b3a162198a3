/*
 * Identifies a channel by a kind and a string, and maps that pair to and from JSON and Parcel
 * form. Jackson picks the subclass from the "type" property and passes "value" to the subclass
 * constructor. Each subclass fixes its own Type, so only the string is parceled, and the kind
 * follows from the parceled class.
 */
package com.gartatro.android.app.common_models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlinx.parcelize.Parcelize

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = UserChannelKey::class, name = "user"),
    JsonSubTypes.Type(value = HashtagChannelKey::class, name = "hashtag"),
    JsonSubTypes.Type(value = GroupChannelKey::class, name = "user_group"),
    JsonSubTypes.Type(value = CollectionChannelKey::class, name = "multichannel"),
    JsonSubTypes.Type(value = LocationChannelKey::class, name = "location")
)
sealed class ChannelKey(
    @get:JsonProperty("type")
    val type: Type,
    @get:JsonProperty("value")
    val value: String
) : Parcelable {
    enum class Type {
        /**
         * These names match the JsonSubTypes names above, so the written type string names the
         * same subclass it came from.
         */
        @JsonProperty("user")
        USER,
        @JsonProperty("hashtag")
        HASHTAG,
        @JsonProperty("user_group")
        GROUP,
        @JsonProperty("multichannel")
        COLLECTION,
        @JsonProperty("location")
        LOCATION
    }

    /**
     * Equality and hashing use only type and value, so two separately built UserChannelKey("7")
     * instances are equal and act as one key in maps and sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelKey) return false

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()

        return result
    }

    /**
     * Uses the enum constant name, not the JSON name, so GroupChannelKey("ab") prints as GROUP:ab.
     */
    override fun toString(): String {
        return "$type:$value"
    }
}

/**
 * The subtypes only fix the Type; the key is read from and written to the "value" property.
 */
@Parcelize
class UserChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : ChannelKey(Type.USER, key)

@Parcelize
class HashtagChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : ChannelKey(Type.HASHTAG, key)

@Parcelize
class GroupChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : ChannelKey(Type.GROUP, key)

@Parcelize
class CollectionChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : ChannelKey(Type.COLLECTION, key)

@Parcelize
class LocationChannelKey(@param:JsonProperty("value") @get:JsonIgnore val key: String) : ChannelKey(Type.LOCATION, key)

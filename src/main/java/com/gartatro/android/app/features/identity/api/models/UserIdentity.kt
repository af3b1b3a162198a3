/*
 * Models a user's sign-in identity that Jackson reads and writes as one JSON object whose "type"
 * property picks the concrete subclass. The string constants tie three things together: the
 * subtype names, the enum's JSON values and some field keys. Each subclass passes its own fixed
 * Type to the base constructor, so the enum always matches the subclass.
 */
package com.gartatro.android.app.features.identity.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Renaming any of these constants changes the wire format of both the subtype name and the enum
 * value.
 */
const val NAME_EMAIL = "email"

const val NAME_PHONE_NUMBER = "phone_number"

const val NAME_FACEBOOK = "facebook"

const val NAME_GOOGLE = "google"

const val NAME_VK = "vk"

const val NAME_APPLE = "apple"

/**
 * For example, {"type":"vk","id":"42"} becomes VkUserIdentity(id="42"), while a missing or
 * unmatched "type" falls back to UnknownUserIdentity.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = UserIdentity.UnknownUserIdentity::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = UserIdentity.EmailUserIdentity::class, name = NAME_EMAIL),
    JsonSubTypes.Type(value = UserIdentity.PhoneNumberUserIdentity::class, name = NAME_PHONE_NUMBER),
    JsonSubTypes.Type(value = UserIdentity.FacebookUserIdentity::class, name = NAME_FACEBOOK),
    JsonSubTypes.Type(value = UserIdentity.GoogleUserIdentity::class, name = NAME_GOOGLE),
    JsonSubTypes.Type(value = UserIdentity.VkUserIdentity::class, name = NAME_VK),
    JsonSubTypes.Type(value = UserIdentity.AppleUserIdentity::class, name = NAME_APPLE)
)
sealed class UserIdentity(@JsonProperty val type: Type) {
    enum class Type {
        @JsonProperty(NAME_EMAIL)
        EMAIL,

        @JsonProperty(NAME_PHONE_NUMBER)
        PHONE_NUMBER,

        @JsonProperty(NAME_FACEBOOK)
        FACEBOOK,

        @JsonProperty(NAME_GOOGLE)
        GOOGLE,

        @JsonProperty(NAME_VK)
        VK,

        @JsonProperty(NAME_APPLE)
        APPLE,

        UNKNOWN
    }

    @JsonTypeName(NAME_EMAIL)
    data class EmailUserIdentity(
        @JsonProperty(NAME_EMAIL)
        val email: String
    ) : UserIdentity(Type.EMAIL)

    @JsonTypeName(NAME_PHONE_NUMBER)
    data class PhoneNumberUserIdentity(
        @JsonProperty(NAME_PHONE_NUMBER)
        val phoneNumber: String
    ) : UserIdentity(Type.PHONE_NUMBER)

    @JsonTypeName(NAME_FACEBOOK)
    data class FacebookUserIdentity(
        @JsonProperty("id")
        val id: String
    ) : UserIdentity(Type.FACEBOOK)

    @JsonTypeName(NAME_GOOGLE)
    data class GoogleUserIdentity(
        @JsonProperty("id")
        val id: String
    ) : UserIdentity(Type.GOOGLE)

    @JsonTypeName(NAME_VK)
    data class VkUserIdentity(
        @JsonProperty("id")
        val id: String
    ) : UserIdentity(Type.VK)

    @JsonTypeName(NAME_APPLE)
    data class AppleUserIdentity(
        @JsonProperty("id")
        val id: String
    ) : UserIdentity(Type.APPLE)

    /**
     * Carries no data, so any payload fields are not kept.
     */
    class UnknownUserIdentity : UserIdentity(Type.UNKNOWN)
}

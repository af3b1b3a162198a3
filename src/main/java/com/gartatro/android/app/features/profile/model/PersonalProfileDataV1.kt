/*
 * Models a user's personal profile that Jackson reads from JSON sections for basic, social and
 * settings data plus optional story info, exposed through the ChannelInfoFacade contract and
 * passed between Android components as a Parcelable. Facade fields are derived from basicData,
 * while favorite and online status are reported as null and privacy as false. Each section writes
 * itself to the Parcel in a fixed order, and CREATOR must read the sections back in that same
 * order.
 */
package com.gartatro.android.app.features.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.posts.ChannelStoryViewV3

/**
 * Unrecognised JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalProfileDataV1(
    @JsonProperty("basic")
    val basicData: BasicData,
    @JsonProperty("social")
    val socialData: SocialData,
    @JsonProperty("settings")
    val settings: SettingsData,
    @JsonProperty("story_info")
    val storyInfo: ChannelStoryViewV3? = null
) : Parcelable, ChannelInfoFacade {
    /**
     * Initialized once at construction rather than as getters, so these values are fixed copies of
     * basicData's fields.
     */
    override val channelKey: ChannelKey = UserChannelKey(basicData.key)
    override val name: String = basicData.username
    override val imageUrl: String? = basicData.profileImage?.link
    override val isFavorite: Boolean?
        get() = null
    override val isOnline: Boolean?
        get() = null
    override val isPrivate: Boolean
        get() = false

    override val description: String? = basicData.about

    /**
     * The sections must stay in the same order as CREATOR reads them, since a Parcel has no field
     * names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        basicData.writeToParcel(out, flags)
        socialData.writeToParcel(out, flags)
        settings.writeToParcel(out, flags)
        // A leading 0/1 marks whether the optional story info follows
        if (storyInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            storyInfo.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    val key = basicData.key

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonalProfileDataV1> {
            override fun createFromParcel(parcel: Parcel): PersonalProfileDataV1 {
                // Any reordering here shifts every later read onto the wrong bytes.
                return PersonalProfileDataV1(
                    BasicData.CREATOR.createFromParcel(parcel),
                    SocialData.CREATOR.createFromParcel(parcel),
                    SettingsData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else {
                        ChannelStoryViewV3.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<PersonalProfileDataV1?> {
                return arrayOfNulls(size)
            }
        }
    }
}

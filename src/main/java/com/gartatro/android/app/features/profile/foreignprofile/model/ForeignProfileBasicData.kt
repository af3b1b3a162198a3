/*
 * Holds basic profile data that Jackson reads from JSON and that can be passed between Android
 * components as a Parcelable. The annotations map the snake_case JSON keys to the properties, and
 * any unknown keys in the payload are skipped. writeToParcel and CREATOR work as a pair: fields
 * are written and read back in one fixed order, so adding or moving a field means changing both in
 * step.
 */
package com.gartatro.android.app.features.profile.foreignprofile.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.LegacyProfileImage

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForeignProfileBasicData(
  @JsonProperty("key") val key: String,
  @JsonProperty("username") val username: String,
  @JsonProperty("full_name") val fullName: String? = null,
  @JsonProperty("profile_image") val profileImage: LegacyProfileImage? = null,
  @JsonProperty("about") val about: String?,
  @JsonProperty("is_private") val isPrivate: Boolean,
  @JsonProperty("website") val website: String? = null,
  @JsonProperty("location") val location: String? = null,
  @JsonProperty("multichannel_key") val multichannelKey: String? = null,
  @JsonProperty("deactivated") val isDeactivated: Boolean,
  @JsonProperty("banned") val isBanned: Boolean
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Booleans go out as ints, 1 for true and 0 for false, and profileImage is nested using the same
   * flags.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.key)
    out.writeString(this.username)
    out.writeString(this.fullName)
    out.writeParcelable(this.profileImage, flags)
    out.writeString(this.about)
    out.writeInt(if (this.isPrivate) 1 else 0)
    out.writeString(this.website)
    out.writeString(this.location)
    out.writeString(this.multichannelKey)
    out.writeInt(if (this.isDeactivated) 1 else 0)
    out.writeInt(if (this.isBanned) 1 else 0)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<ForeignProfileBasicData> =
      object : Parcelable.Creator<ForeignProfileBasicData> {
        // Reads values by position in constructor order, and any nonzero int counts as true, so a
        // written 1 comes back as true.
        override fun createFromParcel(parcel: Parcel): ForeignProfileBasicData =
          ForeignProfileBasicData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<LegacyProfileImage>(ForeignProfileBasicData::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
          )

        override fun newArray(size: Int): Array<ForeignProfileBasicData?> = arrayOfNulls(size)
      }
  }
}

/*
 * Post summary that Jackson parses from JSON and that Android passes between components as a
 * Parcelable. JSON keys not listed here are ignored instead of failing the parse.
 */
package com.gartatro.android.app.features.notification.data.impl.rest

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostDataView(
    @JsonProperty("post_key") val postKey: String,
    @JsonProperty("image") val imageUrl: String,
    @JsonProperty("post_role") val postRole: PostRole,
    @JsonProperty("caption") val caption: String?
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // createFromParcel reads the fields back in this order, so both methods must change together.
    parcel.writeString(postKey)
    parcel.writeString(imageUrl)
    // The role is stored by enum name, for example STORY, not by its JSON value moment.
    parcel.writeString(postRole.name)
    parcel.writeString(caption)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PostDataView> {
    override fun createFromParcel(parcel: Parcel): PostDataView {
      // The three !! throw if a required string comes back null. The caption may stay null.
      return PostDataView(
          parcel.readString()!!,
          parcel.readString()!!,
          PostRole.valueOf(parcel.readString()!!),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<PostDataView?> {
      return arrayOfNulls(size)
    }
  }

}

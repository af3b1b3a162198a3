/*
 * Holds a post-share notification decoded by Jackson and carried between Android components as a
 * Parcelable. Jackson fills the four fields through the annotated constructor and skips unknown
 * keys, while the kind is fixed to POST_SHARE through the NotificationViewV2 constructor.
 * writeToParcel and CREATOR must handle the fields in the same order: post, version, timestamp,
 * postOwner.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class PostShareNotificationV2(
    @JsonProperty("post")
    override val post: PostDataView,
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("post_owner")
    val postOwner: UserWithPostDatesMetaViewV1
) : NotificationViewV2(NotificationViewV2.Type.POST_SHARE),
    Parcelable,
    PostDataFacade,
    NotificationDateFacade {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(post, flags)
            writeLong(version)
            // Date goes through Java serialization, so createFromParcel has to cast the result
            // back to Date.
            writeSerializable(timestamp)
            writeParcelable(postOwner, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostShareNotificationV2> {
        override fun createFromParcel(parcel: Parcel): PostShareNotificationV2 =
            with(parcel) {
                // Reads follow the write order exactly, and each `!!` throws if a null parcelable
                // comes back.
                PostShareNotificationV2(
                    post = readParcelable(PostShareNotificationV2::class.java.classLoader)!!,
                    version = readLong(),
                    timestamp = readSerializable() as Date,
                    postOwner = readParcelable(PostShareNotificationV2::class.java.classLoader)!!,
                )
            }

        override fun newArray(size: Int): Array<PostShareNotificationV2?> = arrayOfNulls(size)
    }
}

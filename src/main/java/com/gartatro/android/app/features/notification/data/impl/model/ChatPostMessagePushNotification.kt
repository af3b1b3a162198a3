/*
 * Holds a chat post-message push notification that Jackson builds from JSON and that Android
 * passes between components as a Parcel. JSON keys map onto the constructor properties, and
 * unknown keys are skipped. writeToParcel and createFromParcel must stay in step: key, version,
 * then timestamp.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatPostMessagePushNotification(
        @JsonProperty("chat_key")
        override val chatKey: String,

        @JsonProperty("version")
        val version: Long,

        @JsonProperty("timestamp")
        override val timestamp: Date) : PushNotificationView(PushNotificationView.Type.Regular.CHAT_POST_MESSAGE), Parcelable, ChatDataFacadePush, NotificationDateFacade {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatKey)
        out.writeLong(version)
        // Written as a Serializable, so createFromParcel has to read it back by casting to Date.
        out.writeSerializable(timestamp)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatPostMessagePushNotification> {

            override fun createFromParcel(parcel: Parcel): ChatPostMessagePushNotification = ChatPostMessagePushNotification(
                    parcel.readString(), parcel.readLong(), parcel.readSerializable() as Date)

            override fun newArray(size: Int): Array<ChatPostMessagePushNotification?> = arrayOfNulls(size)
        }
    }
}

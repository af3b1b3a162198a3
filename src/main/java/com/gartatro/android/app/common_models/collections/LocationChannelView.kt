/*
 * Models a location channel that is read from JSON and passed between Android components as a
 * Parcelable. Jackson fills the constructor from named JSON fields and skips unknown ones. The
 * string key is wrapped in a LocationChannelKey, and the polygon's points are folded into map
 * bounds once, when the object is built. The private Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: key, name, point count then points, favorite and
 * following flags, a badge presence flag then the optional badge, and finally permissions.
 */
package com.gartatro.android.app.common_models.collections

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1
import com.gartatro.android.app.common_models.posts.PostViewPermissionsV1

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationChannelView(
    @JsonProperty("key")
    val key: String,
    @JsonProperty("name")
    override val name: String,
    @JsonProperty("polygon")
    val polygon: List<GeoLocation>,
    @JsonProperty("favorite")
    override val isFavorite: Boolean,
    @JsonProperty("followed")
    val isFollowing: Boolean,
    @JsonProperty("badge")
    val badge: LocationChannelBadgeV1?,
    @JsonProperty("permissions")
    val permissions: PostViewPermissionsV1
): ChannelInfoFacade {
    /**
     * Derived from key in the class body rather than the primary constructor, so it is left out of
     * the data class's equals, hashCode, toString and copy parameters.
     */
    override val channelKey: ChannelKey = LocationChannelKey(key)
    /**
     * Location channels supply no description, image or online state and are never private, so
     * these getters return constants.
     */
    override val description: String?
        get() = null

    override val imageUrl: String?
        get() = null
    override val isOnline: Boolean?
        get() = null
    override val isPrivate: Boolean
        get() = false

    /**
     * Evaluated once per instance, including instances restored from a Parcel or made by copy();
     * each GeoLocation is converted with toMapLocation before being added to the builder.
     */
    val latLngBounds: LatLngBounds = run {
        val builder = LatLngBounds.Builder()
        builder.includes(polygon.map { it.toMapLocation() })
        builder.build()
    }

    /**
     * Reads values back in the same order writeToParcel wrote them; any change to one side needs
     * the same change to the other, or later fields are read from the wrong positions.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<GeoLocation>(count).apply {
                // The leading count sets how many GeoLocation entries are consumed; for example, a
                // count of 3 reads exactly three points before the favorite flag.
                repeat(count) {
                    this.add(GeoLocation.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else LocationChannelBadgeV1.CREATOR.createFromParcel(parcel),
        PostViewPermissionsV1.CREATOR.createFromParcel(parcel)
    )

    /**
     * Booleans are written as 1 or 0 and read back with != 0; the badge gets a presence marker so
     * that null can be restored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        // The size goes first so the reader knows how many points follow.
        parcel.writeInt(polygon.size)
        for (geoLocation in polygon) {
            geoLocation.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this.isFavorite) 1 else 0)
        parcel.writeInt(if (this.isFollowing) 1 else 0)
        // 0 means no badge follows; 1 means the badge's own parcel data comes next, which the
        // constructor checks before calling the badge creator.
        if (this.badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.badge.writeToParcel(parcel, flags)
        }
        this.permissions.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationChannelView> {
            override fun createFromParcel(parcel: Parcel): LocationChannelView {
                return LocationChannelView(parcel)
            }

            override fun newArray(size: Int): Array<LocationChannelView?> {
                return arrayOfNulls(size)
            }
        }
    }
}

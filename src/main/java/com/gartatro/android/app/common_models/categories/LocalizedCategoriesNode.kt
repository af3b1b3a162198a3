/*
 * Holds one category node as read from JSON by its Jackson property names, with child and parent
 * links kept as string lists, and lets it pass between Android components as a Parcelable. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, so the two
 * must always change together. Nullable lists and ints are framed with a 0/1 presence flag ahead
 * of the value, and the image getter builds an ImageEntity from the nested files on every access.
 */
package com.gartatro.android.app.common_models.categories

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.posts.ImageEntity

import java.util.Date

/**
 * isViewerInterest is the only var, so it can be changed in place while every other property stays
 * fixed.
 */
data class LocalizedCategoriesNode(
    @JsonProperty("key") val key: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("full_title") val fullTitle: String,
    @JsonProperty("order") val order: Int,
    @JsonProperty("top") val isTop: Boolean,
    @JsonProperty("enabled") val isEnabled: Boolean,
    @JsonProperty("visible") val isVisible: Boolean,
    @JsonProperty("version") val version: Int,
    @JsonProperty("updated_at") val updatedAt: Date,
    @JsonProperty("deleted_at") val deletedAt: Date? = null,
    @JsonProperty("interest") val isInterest: Boolean,
    @JsonProperty("viewer_interest") var isViewerInterest: Boolean,
    @JsonProperty("images") val images: List<CategoryImage>? = null,
    @JsonProperty("interest_order") val interestOrder: Int? = null,
    @JsonProperty("interest_title") val interestTitle: String? = null,
    @JsonProperty("children") val children: List<String>,
    @JsonProperty("parents") val parents: List<String>,
    @JsonProperty("icon") val icon: String?
) : Parcelable {


    // First landscape file across all category images
    val image: ImageEntity? get() = images
        ?.flatMap {
            // Files of all images are joined in list order, so a landscape file from the first
            // image wins over any from later ones.
            it.files
        }?.filter {
            // A 500x500 file is dropped, so a list holding only square or portrait files yields
            // null.
            it.width > it.height
        }?.map {
            ImageEntity(url = it.link, dimensions = Dimensions(width = it.width, height = it.height ))
        }?.firstOrNull()

    /**
     * Values are read by position, so one mismatch with writeToParcel shifts every later read; any
     * nonzero int comes back as true.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt(),
        source.readSerializable() as Date,
        source.readSerializable() as Date?,
        source.readInt() != 0,
        source.readInt() != 0,
        if (source.readInt() == 0) null
        else source.readInt().let { size ->
            ArrayList<CategoryImage>(size).apply {
                // Each element is read by CategoryImage's own creator, consuming exactly the count
                // written before the elements.
                repeat(size) { add(CategoryImage.CREATOR.createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.createStringArrayList()!!,
        source.createStringArrayList()!!,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(label)
        writeString(title)
        writeString(fullTitle)
        writeInt(order)
        writeInt((if (isTop) 1 else 0))
        writeInt((if (isEnabled) 1 else 0))
        writeInt((if (isVisible) 1 else 0))
        writeInt(version)
        writeSerializable(updatedAt)
        writeSerializable(deletedAt)
        writeInt((if (isInterest) 1 else 0))
        writeInt((if (isViewerInterest) 1 else 0))
        // A flag of 0 means null; otherwise 1, then the size, then each image, in the order the
        // constructor reads them.
        if (images == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(images.size)
            for (image in images) {
                image.writeToParcel(this, flags)
            }
        }
        // The flag lets a null interestOrder be told apart from an order of 0.
        if (interestOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(interestOrder)
        }
        // writeString accepts null directly, so interestTitle and icon need no presence flag.
        writeString(interestTitle)
        writeStringList(children)
        writeStringList(parents)
        writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizedCategoriesNode> = object : Parcelable.Creator<LocalizedCategoriesNode> {
            override fun createFromParcel(source: Parcel) = LocalizedCategoriesNode(source)
            override fun newArray(size: Int) = arrayOfNulls<LocalizedCategoriesNode?>(size)
        }
    }

}

/*
 * Checks media models through JSON and Parcel round trips. Server "dimensions" JSON must fill the
 * matching Dimensions fields. A MomentChannelView with nested ProfileImage and Dimensions must
 * come back equal from a Parcel, and a legacy image without files must map to an empty file list.
 * Two tags differing only in a fractional x must stay distinct after parcelling, and a user tag
 * must be written back without the location tag type.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.posts.PostMediaFile
import com.gartatro.android.app.common_models.posts.TagData
import com.gartatro.android.core.rest.getObjectMapper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MediaModelsParcelTest {

    @Test
    fun serverDimensionsKeepWidthAndHeightApart() {
        val file = ObjectMapper().registerModule(KotlinModule())
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(
            """{"name":"a.jpg","tags":["image"],"dimensions":{"width":1920,"height":1080}}""",
            PostMediaFile::class.java
        )
        // The named arguments come in the opposite order to the JSON, so a swap of width and
        // height would show here.
        assertEquals(Dimensions(height = 1080, width = 1920), file.dimensions)
    }

    @Test
    fun aMomentWithAuthorImageAndDimensionsSurvivesAParcel() {
        // The moment mixes null fields (channelImage, lastViewedMomentCreatedAt) with set ones and
        // nests a ProfileImage holding a PostMediaFile. The round trip therefore covers both nulls
        // and nested parcelables.
        val moment = MomentChannelView(
            channelKey = UserChannelKey("u1"),
            channelName = "name",
            channelImage = null,
            lastMomentImage = "https://img/m.jpg",
            lastMomentImageDimensions = Dimensions(height = 1920, width = 1080),
            momentCreatedAt = Date(1000),
            lastMomentCreatedAt = Date(2000),
            posterName = "poster",
            momentAuthorImage = ProfileImage(
                files = listOf(PostMediaFile("p.jpg", listOf("image"), Dimensions(height = 10, width = 20), null)),
                location = "https://img"
            ),
            lastViewedMomentCreatedAt = null,
            lastMomentKey = "m1",
            favorite = true,
            size = 3
        )
        val parcel = Parcel.obtain()
        moment.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The CREATOR must read fields in the order writeToParcel wrote them, starting from the
        // position reset to 0 above.
        val read = MomentChannelView.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(moment, read)
        assertEquals("https://img/p.jpg", read!!.momentAuthorImage!!.imageUrl)
    }

    @Test
    fun aLegacyImageWithNoFilesMapsToNoFiles() {
        assertEquals(emptyList<PostMediaFile>(), LegacyProfileImage.createFromImageUrl("https://img/p.jpg").fromLegacy().files)
    }

    @Test
    fun tagsAtDifferentFractionalXKeepTheirPlacesThroughAParcel() {
        // Builds a JSON array of two hashtag tags that differ only in x (0.25 and 0.75), parsed by
        // the app's own mapper.
        val tags: List<TagData> = getObjectMapper().readValue(listOf(0.25, 0.75).joinToString(",", "[", "]") {
            """{"tag_type":"hashtag_tag","hashtag":"sea","position":{"coordinates":[{"x":$it,"y":0.5}],"angle":0.0}}"""
        })
        val parcel = Parcel.obtain()
        tags.forEach { parcel.writeParcelable(it, 0) }
        parcel.setDataPosition(0)
        // Reads back as many tags as were written, in the same order.
        val read = tags.map { parcel.readParcelable<TagData>(TagData::class.java.classLoader) }
        parcel.recycle()

        // The two tags only stay unequal if the fractional x survives the parcel; rounded down to
        // a whole number, both would become 0.
        assertNotEquals(read[0], read[1])
    }

    @Test
    fun aUserTagFromTheServerIsWrittenBackAsAUserTag() {
        val tag: TagData = getObjectMapper().readValue(
            """{"tag_type":"user_tag","user_key":"u1","position":{"coordinates":[],"angle":0.0}}"""
        )
        // The user tag must keep its kind when serialised, so no "location_tag" type may appear in
        // the output.
        assertFalse(getObjectMapper().writeValueAsString(tag).contains("location_tag"))
    }
}

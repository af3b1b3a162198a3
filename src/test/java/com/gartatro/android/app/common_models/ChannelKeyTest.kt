/*
 * Checks that ChannelKey and SimpleChannelKeyV2 values read from server JSON become the subtype
 * their "type" field names. It also checks that a key is written back with the same "type" and
 * "value" fields. A key written to an Android Parcel and read back keeps its subtype, its equality
 * and its text form.
 */
package com.gartatro.android.app.common_models

import android.os.Parcel
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Robolectric runner gives a working Parcel, which the parcel test needs on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelKeyTest {

    /**
     * Configured as the app's Retrofit converter mapper (core.rest.getObjectMapper).
     */
    private val mapper = ObjectMapper()
        .registerModule(KotlinModule())
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

    @Test
    fun serverKeysBecomeTheirSubtypeAndAreWrittenBackInTheSameForm() {
        val json = """[{"type":"user","value":"u"},{"type":"hashtag","value":"h"},
            {"type":"user_group","value":"g"},{"type":"multichannel","value":"c"},
            {"type":"location","value":"l"}]"""
        // The anonymous TypeReference keeps the List<ChannelKey> element type at run time. A raw
        // List class would leave Jackson nothing to pick the subtypes with.
        val keys: List<ChannelKey> = mapper.readValue(json, object : TypeReference<List<ChannelKey>>() {})

        assertEquals(
            listOf(UserChannelKey("u"), HashtagChannelKey("h"), GroupChannelKey("g"), CollectionChannelKey("c"), LocationChannelKey("l")),
            keys
        )
        // Equal values alone do not pin the classes, so the classes are compared too. Each "type"
        // string must map to its own subtype, e.g. "multichannel" to CollectionChannelKey.
        assertEquals(
            listOf(UserChannelKey::class, HashtagChannelKey::class, GroupChannelKey::class, CollectionChannelKey::class, LocationChannelKey::class),
            keys.map { it::class }
        )

        val written = mapper.readTree(mapper.writeValueAsString(GroupChannelKey("g")))
        assertEquals("user_group", written["type"].asText())
        assertEquals("g", written["value"].asText())
        // The written form holds only "type" and "value"; no "key" property may appear in the
        // JSON.
        assertFalse(written.has("key"))
    }

    @Test
    fun simpleKeysOfTheV2ModelsAreReadTheSameWay() {
        val key = mapper.readValue("""{"type":"location","value":"l"}""", SimpleChannelKeyV2::class.java)
        assertTrue(key is LocationSimpleChannelKey)
        // The V2 key exposes its kind as an enum, here LOCATION for "location", beside the plain
        // value.
        assertEquals(SimpleChannelKeyV2.Type.LOCATION, key.type)
        assertEquals("l", key.value)
    }

    @Test
    fun aKeyComesBackFromAParcelAsTheSameSubtype() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(HashtagChannelKey("food"), 0)
        parcel.setDataPosition(0)
        // ChannelKey's class loader lets the parcel find the concrete subtype's CREATOR from the
        // class name written with it.
        val read = parcel.readParcelable<ChannelKey>(ChannelKey::class.java.classLoader)
        parcel.recycle()

        assertTrue(read is HashtagChannelKey)
        assertEquals(HashtagChannelKey("food"), read)
        // The text form is the type in capitals, a colon and the value: HashtagChannelKey("food")
        // gives "HASHTAG:food".
        assertEquals("HASHTAG:food", read.toString())
    }
}

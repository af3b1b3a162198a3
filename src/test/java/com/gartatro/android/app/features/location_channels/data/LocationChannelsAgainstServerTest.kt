/*
 * Signs users in by creating them in the server store and loading their tokens into the app's
 * token provider. It then drives three repository implementations over one LocationChannelRPCAPI.
 * Creation runs as "creator", while the suggestion list and the lookup by key run as "visitor".
 * The order of the signIn calls therefore decides which user each request is made as.
 */
package com.gartatro.android.app.features.location_channels.data

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1Type
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.location_channel.data.CreateLocationChannelRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A place one user created is suggested to another, who opens it by its key, through the
 * app's location channel repositories against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class LocationChannelsAgainstServerTest {

    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()

    /**
     * blockingGet waits for the token provider's init to finish, so the next request already
     * carries the new user's tokens.
     */
    private fun signIn(name: String) {
        val tokens = server.store.issueTokens(server.store.newUser(name))
        app.tokenProvider.init(tokens.refresh, tokens.access, 3_600L).blockingGet()
    }

    @Test
    fun createdPlaceIsSuggestedToOthersAndOpensByItsKey() {
        val api = LocationChannelRPCAPI.instance()
        // The same list is later compared with the polygon read back, so its corner order and
        // values must survive the round trip.
        val polygon = listOf(GeoLocation(13.40, 52.50), GeoLocation(13.41, 52.50), GeoLocation(13.41, 52.51))

        signIn("creator")
        // The key returned by creation is what the visitor's suggestion and lookup are checked
        // against.
        val key = CreateLocationChannelRepositoryImpl(api).request(
            CreateLocationChannelRequest(name = "Old harbour", badge = LocationChannelBadgeV1("\u2693", LocationChannelBadgeV1Type.EMOJI), polygon = polygon),
            forceApiRequest = true,
        ).blockingGet().key

        signIn("visitor")
        val suggested = GetSuggestedLocationChannelsRepositoryImpl(api).request(20).blockingGet()
        // The place just created is the only one in the store, so it is the whole suggestion list,
        // paired with its name.
        assertEquals(listOf(key to "Old harbour"), suggested.map { it.key.value to it.name })

        val place = GetLocationChannelByKeyRepositoryImpl(api).request(key).blockingGet()
        // isFollowing is false because the visitor has followed nothing.
        assertEquals(listOf(key, "Old harbour", false), listOf(place.key, place.name, place.isFollowing))
        assertEquals(polygon, place.polygon)
        // The badge is nullable on the read side, but the emoji sent at creation is expected back.
        assertEquals("\u2693", place.badge?.value)
    }
}

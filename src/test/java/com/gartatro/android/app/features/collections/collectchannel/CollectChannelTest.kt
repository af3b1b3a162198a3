/*
 * Drives the collect-channel presenter against a test server that the test application starts.
 * Each test seeds users, a follow and collections straight into the server store, then acts as
 * alice. It fetches bob's channel through the real channels-to-add repository and builds the
 * presenter from real repositories plus a publisher that only records. A recording view writes
 * each view call as a string into `calls`, so the assertions check both which calls happen and
 * their order. Broadcasts go into `published`, and content passed to the view goes into `shown`.
 */
package com.gartatro.android.app.features.collections.collectchannel

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.collections.UserMultiChannelsRepository
import com.gartatro.android.app.features.collections.contentmanagers.CollectionMembersContentManager
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.domain.ChannelsToAddToMultichannelQuery
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.core.rest.buildRetrofitService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Ch
import replacement.server.Multichannel

/** Adding one channel to one of my collections: my collections are offered, the chosen one gets the channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class CollectChannelTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    /**
     * The server is started in a field initializer, and JUnit makes a new instance for each test
     * method, so each test gets its own server and store; `stop` shuts it down after the test.
     */
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val bob = server.store.newUser("bob")
    /**
     * Holds view calls in the form the recorder writes them, such as "showProgress()" or
     * "showError(null)", in the order they were made.
     */
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()
    /**
     * Each broadcast is kept as an action id paired with its data, so one assertion checks both.
     */
    private val published = mutableListOf<Any?>()
    /**
     * One Retrofit proxy, shared by every repository a test builds.
     */
    private val api = buildRetrofitService().create(MultichannelRPCAPI::class.java)

    @After
    fun stop() = app.stopServer(server)

    @Test
    fun theChannelGoesIntoTheChosenCollection() = app.offMain {
        // `single()` below expects the channels-to-add query to return exactly one channel, and
        // this follow from alice to bob is the only follow seeded.
        server.store.follows[alice.key to bob.key] = 0L
        val friends = Multichannel("collection-1", alice.key, "Friends", false, 0L).also { server.store.multichannels[it.key] = it }
        // A collection owned by bob, so the later assertion shows that the offered list keeps only
        // alice's own collections.
        Multichannel("collection-2", bob.key, "Not mine", false, 0L).also { server.store.multichannels[it.key] = it }
        // Must run before the query below, so the query and the presenter's requests are made as
        // alice.
        app.actAs(server, alice)
        val bobChannel = ChannelsToAddToMultichannelRepositoryImpl(api).request(ChannelsToAddToMultichannelQuery()).blockingGet().single()
        val presenter = CollectChannelPresenterImpl(
            bobChannel,
            AddChannelsToMultichannelRepositoryImpl(api),
            UserMultiChannelsRepository(api),
            CollectMultiChannelContentBuilder(CollectionMembersContentManager()),
            object : BroadcastPublisher {
                // Records `actionId to data`, so a broadcast with the right id but a different
                // payload fails the assertion.
                override fun <T> publish(data: BroadcastAction<T>) { published += data.actionId to data.data }
            }
        )
        val recorder = recordingView<CollectChannelView>(calls)
        // Kotlin delegation forwards every view method to the recorder except `showContent`, which
        // is captured in `shown` and never appears in `calls`.
        presenter.attach(object : CollectChannelView by recorder {
            override fun showContent(content: List<FlexGridItem>) { shown += content }
        })

        presenter.loadUserMultiChannels(false)
        // Only `CollectMultiChannelItemView` entries are compared; any other grid item types in
        // the content are filtered out.
        assertEquals(listOf("Friends"), shown.last().filterIsInstance<CollectMultiChannelItemView>().map { it.multichannelView.name })

        presenter.addChannelToMultichannel(friends.key, friends.name)
        // Checks the server's own collection object, so this passes only if the add actually
        // reached the server.
        assertEquals(listOf(Ch("user", bob.key)), friends.channels.toList())
        assertEquals(listOf(BroadcastIntentActions.CHANNEL_COLLECTED_EVENT to true), published)
        // The success path shows progress, then a toast naming the channel and the collection,
        // then exits, with no `hideProgress()` call in between.
        assertEquals(listOf("showProgress()", "showChannelAddedToast(${bobChannel.name}, Friends)", "exit()"), calls)
        presenter.detach()
    }

    @Test
    fun aFailedAddHidesTheProgressAndShowsAnError() = app.offMain {
        server.store.follows[alice.key to bob.key] = 0L
        val gone = Multichannel("collection-1", alice.key, "Gone", false, 0L).also { server.store.multichannels[it.key] = it }
        app.actAs(server, alice)
        val bobChannel = ChannelsToAddToMultichannelRepositoryImpl(api).request(ChannelsToAddToMultichannelQuery()).blockingGet().single()
        val presenter = CollectChannelPresenterImpl(
            bobChannel,
            AddChannelsToMultichannelRepositoryImpl(api),
            UserMultiChannelsRepository(api),
            CollectMultiChannelContentBuilder(CollectionMembersContentManager()),
            object : BroadcastPublisher {
                override fun <T> publish(data: BroadcastAction<T>) { published += data.actionId to data.data }
            }
        )
        presenter.attach(recordingView<CollectChannelView>(calls))
        // Marking the collection deleted after attach and before the add makes the server refuse
        // the add.
        gone.deleted = true // deleted elsewhere while this screen was open

        presenter.addChannelToMultichannel(gone.key, gone.name)
        // The failure path hides the progress and then calls `showError` with a null argument.
        assertEquals(listOf("showProgress()", "hideProgress()", "showError(null)"), calls)
        // A failed add broadcasts nothing.
        assertEquals(emptyList<Any?>(), published)
        presenter.detach()
    }
}

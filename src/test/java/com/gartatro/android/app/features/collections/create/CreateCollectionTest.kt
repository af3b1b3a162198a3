/*
 * Tests the create-collection presenter against a test server, using the real repository, content
 * builder, group-members delegate, commands builder and validator. Each test calls `open` to seed
 * a follow from alice to bob, act as alice and attach a recording view. The happy path sets a name
 * and the favourite flag, adds the followed channels and clicks create, then reads back the one
 * collection the server stored. The second test checks that a blank name is refused on the client
 * and how back behaves before and after an edit. Broadcasts are recorded in `published` and view
 * calls in `calls`.
 */
package com.gartatro.android.app.features.collections.create

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsBuilderImpl
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandsFactoryImpl
import com.gartatro.android.app.features.collections.data.impl.ChannelsToAddToMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.data.impl.CreateCollectionRepositoryImpl
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorImpl
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl
import com.gartatro.android.app.features.collections.domain.ChannelsToAddToMultichannelQuery
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2Impl
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.commands.common.CommonCommandsFactoryImpl
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.core.rest.buildRetrofitService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Ch

/** Creating a collection: channels picked from those the user follows, the name rules and the request the server gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class CreateCollectionTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val bob = server.store.newUser("bob")
    private val calls = mutableListOf<String>()
    private val published = mutableListOf<Any?>()
    private val api = buildRetrofitService().create(MultichannelRPCAPI::class.java)
    /**
     * One validator instance is given both to the presenter and to the validator delegate, so both
     * use the same name rules.
     */
    private val validator = CollectionDataValidatorImpl()
    /**
     * Built in a field initializer, so each test gets a fresh presenter; `open` attaches it and
     * `stop` detaches it.
     */
    private val presenter = CreateCollectionPresenterImpl(
        CreateCollectionRepositoryImpl(api),
        CollectionChannelsContentBuilderImpl(CollectionChannelMapper2Impl()),
        CollectionOpenGroupMembersPresenterDelegateImpl(UserGroupRepositoryImpl(GroupChannelActionsAPI.instance())),
        CreateCollectionCommandsBuilderImpl(CommonCommandsFactoryImpl(), CreateCollectionCommandsFactoryImpl()),
        object : BroadcastPublisher {
            override fun <T> publish(data: BroadcastAction<T>) {
                published += data.actionId to data.data
            }
        },
        validator,
        CollectionDataValidatorPresenterDelegateImpl(validator)
    )

    @After
    fun stop() {
        // The presenter is detached before the server stops.
        presenter.detach()
        app.stopServer(server)
    }

    /**
     * Seeds the follow and switches to alice before attaching, so any request the presenter makes
     * after attach is made as alice.
     */
    private fun open() {
        server.store.follows[alice.key to bob.key] = 0L
        app.actAs(server, alice)
        presenter.attach(recordingView(calls))
    }

    @Test
    fun aCollectionIsCreatedWithTheFollowedChannelsPickedForIt() = app.offMain {
        open()
        val followed = ChannelsToAddToMultichannelRepositoryImpl(api).request(ChannelsToAddToMultichannelQuery()).blockingGet()
        presenter.onCollectionNameChanged("Friends")
        presenter.onAddToFavoritesSwitchChanged(true)
        // The same channel list is added twice, yet the server receives bob only once, so a
        // channel added again is not sent twice.
        presenter.addChannels(followed)
        presenter.addChannels(followed)
        // Clears the calls from setup so the assertion covers only what the create click causes.
        calls.clear()

        presenter.onCreateCollectionClicked()

        // `single()` also checks that exactly one collection was created.
        val collection = server.store.multichannels.values.single()
        assertEquals(alice.key, collection.owner)
        assertEquals("Friends", collection.name)
        assertTrue(collection.favorite)
        assertEquals(listOf(Ch("user", bob.key)), collection.channels.toList())
        assertEquals(listOf(BroadcastIntentActions.CREATE_COLLECTION_EVENT to true), published)
        // In this order `hideProgress()` comes after `exit()`.
        assertEquals(listOf("showProgress()", "showCollectionWasCreatedMessage()", "exit()", "hideProgress()"), calls)
    }

    @Test
    fun aBlankNameIsRefusedBeforeAnyRequestAndBackAsksToDiscardOnlyAfterChanges() = app.offMain {
        open()
        calls.clear()
        // Back with nothing changed exits at once, which gives the first recorded `exit()`.
        presenter.onBackPressed()
        // A name of only spaces counts as empty and shows the empty-name error while typing.
        presenter.onCollectionNameChanged("   ")
        // Create with a blank name shows progress, the empty-name error again, the data-not-valid
        // error and then hides progress, and nothing reaches the server.
        presenter.onCreateCollectionClicked()
        // After the name has changed, back asks to discard the changes instead of exiting.
        presenter.onBackPressed()
        assertTrue(server.store.multichannels.isEmpty())
        assertEquals(
            listOf("exit()", "showEmptyCollectionNameError()", "showProgress()", "showEmptyCollectionNameError()",
                "showCollectionDataNotValidError()", "hideProgress()", "showDiscardChangesConfirmationDialog()"),
            calls
        )
    }
}

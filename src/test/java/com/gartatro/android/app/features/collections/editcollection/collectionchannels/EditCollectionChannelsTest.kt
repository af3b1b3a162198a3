/*
 * Tests removing a channel from a collection through the edit-channels presenter, against a test
 * server, as alice. A collection holding bob and carol is seeded, and the presenter is built from
 * the real repositories, mappers and a commands builder with a delete repository. The view
 * override captures listed content in `shown` and the secondary command list in `secondary`. The
 * test runs bob's row command, which leads to the secondary commands, then runs the single
 * secondary command. It then checks that bob is gone both from the server's collection and from
 * the newest list.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.adapter_delegates.UserChannelListItem2
import com.gartatro.android.app.features.collections.commands.CollectionCommandsFactoryImpl
import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager2Impl
import com.gartatro.android.app.features.collections.data.impl.ChannelsInMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilderImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapperImpl
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2Impl
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.common.CommonCommandsFactoryImpl
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.core.rest.buildRetrofitService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Ch
import replacement.server.Multichannel

/** Managing a collection's channels: the channels are listed, and one removed through its options leaves the list and the collection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class EditCollectionChannelsTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val bob = server.store.newUser("bob")
    private val carol = server.store.newUser("carol")
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()
    /**
     * The secondary commands the view was last asked to show; empty until the presenter shows
     * some.
     */
    private var secondary: List<Command<out EditCollectionChannelsCommandContract>> = emptyList()

    @After
    fun stop() = app.stopServer(server)

    /**
     * Reads channel rows from the newest content only; rows are typed with a star projection,
     * hence the cast below.
     */
    private fun rows() = shown.last().filterIsInstance<UserChannelListItem2<*>>()

    @Test
    fun aChannelRemovedThroughItsOptionsLeavesTheCollection() = app.offMain {
        val friends = Multichannel("collection-1", alice.key, "Friends", false, 0L).also {
            it.channels += Ch("user", bob.key)
            it.channels += Ch("user", carol.key)
            server.store.multichannels[it.key] = it
        }
        app.actAs(server, alice)
        val api = buildRetrofitService().create(MultichannelRPCAPI::class.java)
        // The same builder instance is passed both to the data mapper and to the presenter.
        val commands = EditCollectionChannelsCommandsBuilderImpl(
            CommonCommandsFactoryImpl(), CollectionCommandsFactoryImpl(DeleteChannelsFromMultichannelRepositoryImpl(api))
        )
        val presenter = EditCollectionChannelsPresenterImpl(
            EditCollectionChannelsActivity.EditCollectionData(friends.key, friends.name),
            ChannelsInMultichannelRepositoryImpl(api),
            CollectionChannelsContentBuilderImpl(CollectionChannelMapper2Impl()),
            CollectionChannelsContentManager2Impl(),
            CollectionChannelsDataMapperImpl(commands),
            CollectionOpenGroupMembersPresenterDelegateImpl(UserGroupRepositoryImpl(GroupChannelActionsAPI.instance())),
            commands
        )
        val recorder = recordingView<EditCollectionChannelsView>(calls)
        presenter.attach(object : EditCollectionChannelsView by recorder {
            override fun showChannelsContent(content: List<FlexGridItem>) { shown += content }
            override fun showSecondaryCommands(commands: List<Command<out EditCollectionChannelsCommandContract>>, channelInfo: ChannelInfoFacade) {
                secondary = commands
            }
        })
        // Compared as a set, so the order of the rows is not checked.
        assertEquals(setOf("bob", "carol"), rows().map { it.userName }.toSet())

        // The row's commands are typed with a star projection, so the cast is needed to pass one
        // to `onCommand`.
        @Suppress("UNCHECKED_CAST")
        presenter.onCommand(rows().single { it.userName == "bob" }.commands.single() as Command<out EditCollectionChannelsCommandContract>)
        // Exactly one secondary command is shown, and running it removes bob.
        presenter.onCommand(secondary.single())

        // The server's collection now holds carol only.
        assertEquals(listOf(Ch("user", carol.key)), friends.channels.toList())
        // The list shown after the removal holds only carol.
        assertEquals(listOf("carol"), rows().map { it.userName })
        presenter.detach()
    }
}

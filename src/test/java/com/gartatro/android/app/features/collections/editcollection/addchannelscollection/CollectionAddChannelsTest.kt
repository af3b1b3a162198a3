package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.common.flexgrid.FlexGridItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.Ch
import replacement.server.Multichannel
import replacement.server.now

/** Adding channels to a collection (job 39): the followed channels not in it are offered, and one added joins it on the server. */
@RunWith(RobolectricTestRunner::class)
class CollectionAddChannelsTest : SignedInScreenTest() {

    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()

    @Test
    fun aFollowedChannelNotInTheCollectionIsOfferedAndAdded() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val carol = server.store.newUser("carol")
        server.store.follows[alice.key to bob.key] = now()
        server.store.follows[alice.key to carol.key] = now()
        val friends = Multichannel("collection-1", alice.key, "Friends", false, now()).also {
            it.channels += Ch("user", bob.key)
            server.store.multichannels[it.key] = it
        }
        session.signIn(alice)
        val data = CollectionAddChannelsActivity.CollectionAddChannelsData(
            friends.key, friends.name, addedChannelsList = setOf(CollectionChannelLocalView(UserChannelKey(bob.key), "bob")), saveOnAdd = true
        )
        val presenter = AppComponentHolder.get().collectionAddChannelsPresenterFactory.create(data)
        presenter.attach(object : CollectionAddChannelsView by recordingView(calls) {
            override fun showContent(content: List<FlexGridItem>) { shown += content }
        })
        session.settleUntil { shown.isNotEmpty() }
        val rows = { shown.last().filterIsInstance<UserChannelListItem>() }
        assertEquals(listOf("carol"), rows().map { it.userName })

        presenter.executeAction(rows().single().actions.single())
        session.settleUntil { Ch("user", carol.key) in friends.channels }
        assertEquals(listOf(Ch("user", bob.key), Ch("user", carol.key)), friends.channels.toList())
        assertEquals(emptyList<String>(), rows().map { it.userName })
        presenter.detach()
    }
}

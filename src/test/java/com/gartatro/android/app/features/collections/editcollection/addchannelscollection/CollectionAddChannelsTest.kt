/*
 * Two tests of the add-channels screen, using the server and session set up by
 * `SignedInScreenTest`. The first builds the presenter from the app's dependency graph for a
 * collection that already holds bob. It checks that only the other followed channel, carol, is
 * offered, and that running its action adds carol on the server and removes her from the list. The
 * second walks the real UI from a signed-up start through Home, Channels, the menu dialog and the
 * empty-collections action to create a collection, then opens Add channels. It checks the toolbar
 * title and that the followed channel sits below the toolbar.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.explore.tapTab
import com.gartatro.android.app.features.home.HomeFragment
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.top
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import replacement.server.Ch
import replacement.server.Multichannel
import replacement.server.now

/** Adding channels to a collection: the followed channels not in it are offered, and one added joins it on the server. */
@RunWith(RobolectricTestRunner::class)
class CollectionAddChannelsTest : SignedInScreenTest() {

    /**
     * View calls as the recorder writes them; the first test passes this list to the recorder but
     * never asserts on it.
     */
    private val calls = mutableListOf<String>()
    /**
     * Every content list passed to `showContent`, newest last.
     */
    private val shown = mutableListOf<List<FlexGridItem>>()

    @Test
    fun aFollowedChannelNotInTheCollectionIsOfferedAndAdded() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val carol = server.store.newUser("carol")
        server.store.follows[alice.key to bob.key] = now()
        server.store.follows[alice.key to carol.key] = now()
        // The collection already holds bob on the server, which is why only carol should be
        // offered.
        val friends = Multichannel("collection-1", alice.key, "Friends", false, now()).also {
            it.channels += Ch("user", bob.key)
            server.store.multichannels[it.key] = it
        }
        session.signIn(alice)
        // `addedChannelsList` tells the presenter that bob is already in the collection. With
        // `saveOnAdd = true`, the add is expected to go straight to the server, which the test
        // waits for below.
        val data = CollectionAddChannelsActivity.CollectionAddChannelsData(
            friends.key, friends.name, addedChannelsList = setOf(CollectionChannelLocalView(UserChannelKey(bob.key), "bob")), saveOnAdd = true
        )
        // Taken from the app's dependency graph, so its repositories are the app's real ones.
        val presenter = AppComponentHolder.get().collectionAddChannelsPresenterFactory.create(data)
        presenter.attach(object : CollectionAddChannelsView by recordingView(calls) {
            override fun showContent(content: List<FlexGridItem>) { shown += content }
        })
        // Loading is asynchronous, so the session is advanced until the first content arrives.
        session.settleUntil { shown.isNotEmpty() }
        // A lambda rather than a value, so each call reads the newest content shown.
        val rows = { shown.last().filterIsInstance<UserChannelListItem>() }
        // Bob is left out because he is already in the collection, so carol is the only row.
        assertEquals(listOf("carol"), rows().map { it.userName })

        // Carol's row has exactly one action, the add, and the presenter runs it.
        presenter.executeAction(rows().single().actions.single())
        // Waits until the server's collection holds carol, since the add completes asynchronously.
        session.settleUntil { Ch("user", carol.key) in friends.channels }
        assertEquals(listOf(Ch("user", bob.key), Ch("user", carol.key)), friends.channels.toList())
        // After the add, carol leaves the offered list and the list is empty.
        assertEquals(emptyList<String>(), rows().map { it.userName })
        presenter.detach()
    }

    /**
     * From the start, signed up: Home > Channels > menu > Collections, Create collection: its toolbar
     * shows its title and its name field what it takes; Add channels opens the screen with its
     * toolbar on top and the followed channels below it.
     */
    @Test
    fun fromTheStartTheNewCollectionsAddChannelsScreenListsTheFollowedChannelsUnderItsToolbar() {
        val start = signedUpStart("coll_cleo")
        // Locked on the store because the server may be reading it at the same time. The follow
        // from the new user to bob is what puts bob on the add-channels screen.
        synchronized(server.store) { server.store.follows[server.store.userByName("coll_cleo")!!.key to server.store.newUser("bob").key] = now() }
        val home = start.tapTab<HomeFragment>(0).requireView()
        val tabs = home.findViewById<TabLayout>(R.id.homeTabLayout)
        // Finds the index of the tab titled with the Channels string and taps that tab's view,
        // which is the matching child of the tab strip at child 0.
        start.tap((tabs.getChildAt(0) as ViewGroup).getChildAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == start.app.getString(R.string.main_channels_title) }))
        // The menu icon is checked after the settle, once the Channels tab is showing.
        assertTrue(start.settleUntil { home.findViewById<View>(R.id.menuImageView).isShown })
        start.tap(home.findViewById<View>(R.id.menuImageView))
        start.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The menu opens as a dialog, so the Collections entry is looked up in the dialog's decor
        // view.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, start.app.getString(R.string.main_feed_filter_tab_title_collections))
        // With no collections yet, the empty-state action is the way to reach the create screen,
        // and the next line checks that it started.
        start.tap(start.app.getString(R.string.main_feed_collection_empty_action))
        assertEquals(CreateCollectionActivity::class.java, start.started.last())
        start.shownView("the title") { it is TextView && it.text == start.app.getString(R.string.main_new_collection_create_collection_title) }
        start.tap(start.app.getString(R.string.layout_collection_name))

        start.tap(start.app.getString(R.string.main_new_collection_create_button_add_channel))
        assertEquals(CollectionAddChannelsActivity::class.java, start.started.last())
        val toolbar = start.shown.findViewById<Toolbar>(R.id.toolbar)
        val bob = start.shownView("bob") { it is TextView && it.text == "bob" }
        // The toolbar's bottom edge must be at or above bob's top, so the list is not drawn under
        // the toolbar.
        assertTrue(top(toolbar) + toolbar.height <= top(bob))
        assertEquals(start.app.getString(R.string.main_new_collection_create_button_add_channel), toolbar.title)
    }
}

package com.gartatro.android.app.features.profile

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.at
import com.gartatro.android.app.features.grouplist.GroupListActivity
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.ui.SharePostActivity
import com.gartatro.android.app.features.profile.fullscreenmap.MapRecentPostsActivity
import com.gartatro.android.app.features.profile.delegates.ProfileInfoItem
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryItem
import com.gartatro.android.app.features.home.stories.followingstories.openStory
import com.gartatro.android.app.features.profile.editor.EditProfileActivity
import com.gartatro.android.app.features.profile.postfilters.ProfileCategory
import com.gartatro.android.app.features.profile.postfilters.ProfileCategoryItem
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.profile.settings.SettingsActivity
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.post_feed_item.PostFeedItemView
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view.MediaPickerActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.gartatro.android.app.features.Gallery
import com.gartatro.android.app.features.groups.editor.EditGroupActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import replacement.server.Comment
import replacement.server.Geo
import replacement.server.Post
import replacement.server.Group
import replacement.server.User
import replacement.server.now

/**
 * My profile and its edit, from the launcher's start after signing up, on the
 * Profile tab laid out: my name, counts and posts, the screens its header opens (its map card's map
 * showing my placed post, its groups counter my groups), its liked and saved filters,
 * and a saved edit shown on it; another user's profile opened from a feed laid out too, its
 * live story's tile playing that story;
 * the edit's avatar picker with the device's pictures, a picked one saved as my avatar.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalProfileTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = RealApp.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = RealApp.stopServer()
    }

    private val server get() = RealApp.server
    private val kiel = Geo(54.32, 10.14, "Kiel", listOf("Kiel"))

    @Before
    fun dropComponents() = RealApp.dropComponents()

    @After
    fun stop() = resetRx()

    /** Signed up as [username] ([before] then sets up the server) and started from the launcher. */
    private fun launched(username: String, before: (User) -> Unit): AppStart =
        signedUpStart(username) { before(server.store.userByName(username)!!) }

    /** Launched as [launched] has it, on the Profile tab, its list laid out. */
    private fun profileTab(username: String, before: (User) -> Unit = {}): Pair<AppStart, RecyclerView> {
        val start = launched(username, before)
        start.tap(start.shown.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view)
        val list = start.shown.findViewById<RecyclerView>(R.id.profile_recycler_view)
        assertTrue(start.settleUntil { items(list).any { it is GartatroPostItem } })
        return start to list
    }

    /** The view of [list]'s item at [position], scrolled to as a swipe does and laid out. */
    private fun scrollTo(start: AppStart, list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        assertTrue(start.settleUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The Profile tab's own title above [list] (the home tab's channel bar holds a divider of the same id). */
    private fun title(list: RecyclerView) =
        generateSequence<View>(list) { it.parent as? View }.first { it.id == R.id.mainContent }.findViewById<TextView>(R.id.title).text.toString()

    private fun posts(list: RecyclerView) = items(list).filterIsInstance<GartatroPostItem>().map { it.gartatroPost.caption }

    @Test
    fun theProfileTabLaysOutWithMyPostsAndItsHeaderOpensItsScreens() {
        val pier = Geo(54.321, 10.142, "Kiel", listOf("Kiel"))
        val dawn = Geo(54.319, 10.138, "Kiel", listOf("Kiel"))
        val (start, list) = profileTab("pat") { pat ->
            server.store.follows[server.store.newUser("bob").key to pat.key] = now()
            RealApp.post(pat, "my walk").geo = kiel
            RealApp.post(pat, "my pier", now() - 60_000).geo = pier
            RealApp.post(pat, "my dawn", role = "moment").apply { geo = dawn; expiresAt = now() + 86_400_000L }
        }
        assertEquals("pat", title(list))
        assertEquals(listOf("my walk", "my pier"), posts(list))
        scrollTo(start, list, items(list).indexOfFirst { it is GartatroPostItem })

        val header = scrollTo(start, list, items(list).indexOfFirst { it is ProfileInfoItem })
        assertEquals(listOf("Edit profile", "Settings", "1", "Followers", "0", "Following", "0", "Groups"), texts(header))
        val opened = { shadowOf(start.app).nextStartedActivity?.component?.className }
        tap(header, "Settings")
        assertEquals(SettingsActivity::class.java.name, opened())
        tap(header, "Edit profile")
        assertEquals(EditProfileActivity::class.java.name, opened())
        start.tap(list.findViewById<View>(R.id.cover_ripple))
        assertEquals(MapRecentPostsActivity::class.java, start.started.last())
        // Its bar is titled with the screen's name, not the app's.
        assertEquals(start.app.getString(R.string.layout_map), start.shown.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // The map card's screen shows my placed posts and story on its map (All); its type filter, below the toolbar, applies.
        val mapView = start.shown.findViewById<MapView>(R.id.map_view)
        var places = emptyList<Pair<Double, Double>>()
        val placesAre = { expected: List<Geo> ->
            start.settleUntil {
                mapView.getMapAsync { map -> places = map.style?.sources.orEmpty().filterIsInstance<GeoJsonSource>().flatMap { it.querySourceFeatures(null) }.map { (it.geometry() as Point).let { p -> p.longitude() to p.latitude() } } }
                places.sortedBy { it.first } == expected.map { it.lng to it.lat }.sortedBy { it.first }
            }
        }
        assertTrue(places.toString(), placesAre(listOf(kiel, pier, dawn)))
        start.tap(start.shown.findViewById<View>(R.id.radio_btn_stories))
        assertTrue(places.toString(), placesAre(listOf(dawn)))
        start.tap(start.shown.findViewById<View>(R.id.radio_btn_posts))
        assertTrue(places.toString(), placesAre(listOf(kiel, pier)))
        start.tap(start.shown.findViewById<View>(R.id.radio_btn_all))
        assertTrue(places.toString(), placesAre(listOf(kiel, pier, dawn)))
    }

    @Test
    fun anotherUsersProfileOpensFromTheirNameInTheFeedAndLaysOutAndItsStoryTilePlaysTheirStory() {
        lateinit var story: Post
        val start = launched("max") {
            val una = server.store.newUser("una")
            // Liked the most, so that the spotlight shows it first.
            RealApp.post(una, "una's walk").likes.putAll((1..5).associate { server.store.newUser("una_fan_$it").key to now() })
            story = RealApp.post(una, "una's dawn", role = "moment").apply { expiresAt = now() + 86_400_000L }
        }
        val feed = start.shown.findViewById<RecyclerView>(R.id.feedRecyclerView)
        assertTrue(start.settleUntil { "una" in texts(feed) })
        tap(feed, "una")
        start.settle()
        assertEquals(ProfileActivity::class.java, start.started.last())
        val list = start.shown.findViewById<RecyclerView>(R.id.profile_recycler_view)
        assertTrue(start.settleUntil { items(list).any { it is GartatroPostItem } })
        scrollTo(start, list, items(list).indexOfFirst { it is GartatroPostItem })
        assertEquals(listOf("una's walk"), posts(list))

        // Her live story's tile, below her map card once her stories have come, plays it.
        assertTrue(start.settleUntil { items(list).any { it is ProfileMapAndStoryItem && it.storyThumbnailData != null } })
        start.openStory(scrollTo(start, list, items(list).indexOfFirst { it is ProfileMapAndStoryItem }).findViewById(R.id.storyThumbnailView))
        val max = server.store.userByName("max")!!
        assertTrue(start.settleUntil { synchronized(server.store) { max.key in story.views } })
    }

    @Test
    fun aPostsCommentsShareAndOptionsOpenFromTheSpotlightAndItsAuthorsProfileAndAReportReachesTheServer() {
        val start = launched("sam") { RealApp.post(server.store.newUser("ann"), "ann's walk").likes.putAll(listOf("bob", "cat").associate { server.store.newUser(it).key to now() }) }
        val feed = start.shown.findViewById<RecyclerView>(R.id.feedRecyclerView)
        assertTrue(start.settleUntil { "ann" in texts(feed) })
        val item = start.shownView("a post") { it is PostFeedItemView }
        // The spotlight's first screen shows the post's author, picture and controls whole, the likes counter among them.
        val parts = listOf(R.id.medias_recycler, R.id.like_checkbox, R.id.like_counter_textview, R.id.comments_button, R.id.share_button, R.id.options_button).map { item.findViewById<View>(it) } +
            item.findViewById<View>(R.id.original_info_view).findViewById<View>(R.id.user_name_textview)
        val whole = { view: View -> Rect().let { view.height > 0 && view.getGlobalVisibleRect(it) && it.height() == view.height } }
        assertTrue(parts.joinToString { "${it.resources.getResourceEntryName(it.id)} ${it.width}x${it.height} at ${IntArray(2).also(it::getLocationInWindow)[1]}" }, start.settleUntil { parts.all(whole) })
        opensCommentsShareAndOptions(start) { item }
        start.tap("Report post")
        start.tap(start.app.getString(R.string.general_complaint_title_wrong_category))
        assertTrue(RealApp.until { synchronized(server.store) { server.store.complaints.any { it["by"] == server.store.userByName("sam")!!.key && it["reason"] != null } } })
        start.tap(start.app.getString(R.string.general_action_ok))

        tap(feed, "ann")
        start.settle()
        assertEquals(ProfileActivity::class.java, start.started.last())
        val list = start.shown.findViewById<RecyclerView>(R.id.profile_recycler_view)
        assertTrue(start.settleUntil { items(list).any { it is GartatroPostItem } })
        opensCommentsShareAndOptions(start) { scrollTo(start, list, items(list).indexOfFirst { it is GartatroPostItem }) }
        // Its likes counter lists the two who liked it.
        ShadowDialog.getLatestDialog().dismiss()
        start.tap(scrollTo(start, list, items(list).indexOfFirst { it is GartatroPostItem }).findViewById<View>(R.id.like_counter_textview))
        assertEquals(UsersRelatedToPostListActivity::class.java, start.started.last())
        assertTrue(start.describe(), start.settleUntil { texts(start.shown.findViewById(R.id.list_layout)).containsAll(listOf("bob", "cat")) })
        // Each row's avatar is a small square at its start, its name beside it; the toolbar is on top and its back returns.
        val likers = start.shown.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until likers.childCount).map { likers.getChildAt(it) }.forEach { row ->
            val (avatar, name) = listOf(R.id.user_channel_list_item_avatar, R.id.user_channel_list_item_user_name).map { row.findViewById<View>(it) }
            assertTrue(start.describe(), avatar.width == avatar.height && avatar.width in 1..48 && avatar.left < 16 && name.left >= avatar.right && name.top < avatar.bottom)
        }
        val toolbar = start.shown.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertTrue(start.describe(), toolbar.top == 0 && toolbar.height > 0 && start.shown.findViewById<View>(R.id.list_layout).top >= toolbar.bottom)
        start.tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton })
        assertEquals(ProfileActivity::class.java, start.shown.javaClass)
    }

    @Test
    fun aSpotlightPostsCommentIsRepliedToAndMyReplyDeletedFromItsSwipedRow() {
        val start = launched("rae") { rae ->
            val ida = server.store.newUser("ida")
            server.store.follows[rae.key to ida.key] = now()
            val post = RealApp.post(ida, "ida's pier")
            synchronized(server.store) { server.store.comments["c1"] = Comment("c1", post.key, ida.key, "Lovely morning", now(), null) }
        }
        // The spotlight's post, not its copy on the channels page beside it.
        start.tap(start.shownView("ida's post") { it is PostFeedItemView && "ida" in texts(it) && at(it)[0] == 0 }.findViewById<View>(R.id.comments_button))
        assertTrue(start.describe(), start.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.comments_list)?.isShown == true })
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.comments_list)
        assertTrue(start.settleUntil { "ida Lovely morning" in texts(list) })
        // The sheet, dragged up by its handle as a finger drags it, shows the comment above the editor bar.
        drag(ShadowDialog.getLatestDialog().findViewById(R.id.drag_anchor), 0f, -180f)
        start.settle()
        start.tap(start.app.getString(R.string.layout_reply))
        val text = start.shownView("the editor") { it.id == R.id.comment_text && it is EditText } as EditText
        text.append("thanks!")
        start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.send_action_button))
        val reply = { synchronized(server.store) { server.store.comments.values.singleOrNull { it.parent == "c1" } } }
        assertTrue(start.settleUntil { reply()?.text == "@ida thanks!" })

        // My reply's row, swiped left as a finger swipes it, shows its Delete, which deletes it at the server.
        assertTrue(start.describe(), start.settleUntil { "rae @ida thanks!" in texts(list) })
        val row = (0 until list.childCount).map(list::getChildAt).first { "rae @ida thanks!" in texts(it) }
        drag(row, -160f, 0f)
        start.settle()
        start.tap(start.shownView("Delete") { it.contentDescription == start.app.getString(R.string.general_action_delete) })
        assertTrue(start.settleUntil { reply()?.deleted == true })
    }

    /** A finger's drag by ([dx], [dy]) px from near [view]'s end, halfway down it, sent to its window. */
    private fun drag(view: View, dx: Float, dy: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width - 16f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 16L * step, action, x + dx * minOf(step, 9) / 9, y + dy * minOf(step, 9) / 9, 0))
        }
    }

    @Test
    fun aSpotlightPostIsSharedToMyChannelWithACaption() {
        val start = launched("tia") { tia ->
            val eve = server.store.newUser("eve")
            server.store.follows[tia.key to eve.key] = now()
            RealApp.post(eve, "eve's bridge")
        }
        start.tap(start.shownView("eve's post") { it is PostFeedItemView && "eve" in texts(it) }.findViewById<View>(R.id.share_button))
        start.tap(start.app.getString(R.string.main_channel_post_share_action_to_channel))
        assertEquals(SharePostActivity::class.java, start.started.last())
        start.tap(start.app.getString(R.string.layout_add_caption))
        (start.shownView("the caption editor") { it.id == R.id.caption_text } as EditText).setText("Worth a walk")
        start.tap(start.app.getString(R.string.layout_done))
        start.tap(start.app.getString(R.string.general_action_share))
        val tia = server.store.userByName("tia")!!.key
        assertTrue(start.settleUntil { synchronized(server.store) { server.store.posts.values.any { it.owner == tia && server.store.post(it.sharedFrom)?.caption == "eve's bridge" && it.caption == "Worth a walk" } } })
    }

    /** The post [row] shows opens its comments (whose field opens the editor), share sheet and options as a finger taps them. */
    private fun opensCommentsShareAndOptions(start: AppStart, row: () -> View) {
        fun sheetShows(text: String) = start.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && text in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        start.tap(row().findViewById<View>(R.id.comments_button))
        assertTrue(start.describe(), start.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.comments_list)?.isShown == true })
        val comments = ShadowDialog.getLatestDialog()
        start.tap(start.app.getString(R.string.comments_editor_hint))
        assertTrue(start.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.comment_text)?.isShown == true })
        ShadowDialog.getLatestDialog().dismiss()
        comments.dismiss()
        start.tap(row().findViewById<View>(R.id.share_button))
        assertTrue(start.describe(), sheetShows("Copy link"))
        ShadowDialog.getLatestDialog().dismiss()
        start.tap(row().findViewById<View>(R.id.options_button))
        assertTrue(start.describe(), sheetShows("Report post"))
    }

    @Test
    fun theLikedAndSavedFiltersShowThePostsILikedOrSavedInsteadOfMine() {
        val (start, list) = profileTab("lee") { lee ->
            val bob = server.store.newUser("bob")
            RealApp.post(lee, "mine")
            RealApp.post(bob, "liked").likes[lee.key] = now()
            RealApp.post(bob, "saved").saves[lee.key] = now()
        }
        assertEquals(listOf("mine"), posts(list))

        val section = items(list).indexOfFirst { it is ProfileCategoryItem }
        for ((category, shown) in listOf(ProfileCategory.LIKED to "liked", ProfileCategory.SAVED to "saved")) {
            val filters = scrollTo(start, list, section).findViewById<RecyclerView>(R.id.posts_filter_carousel)
            filters.findViewHolderForAdapterPosition((items(list)[section] as ProfileCategoryItem).categories.indexOf(category))!!.itemView.let(start::tap)
            assertTrue(start.settleUntil { posts(list) == listOf(shown) })
            scrollTo(start, list, items(list).indexOfFirst { it is GartatroPostItem })
        }
    }

    @Test
    fun theGroupsCounterOpensMyGroups() {
        val (start, list) = profileTab("gus") { gus ->
            server.store.groups["g1"] = Group("g1", gus.key, now()).apply { name = "Hikers"; members[gus.key] = "owner" }
            RealApp.post(gus, "hi")
        }
        val header = scrollTo(start, list, items(list).indexOfFirst { it is ProfileInfoItem })
        assertEquals(listOf("0", "Followers", "0", "Following", "1", "Groups"), texts(header.findViewById(R.id.profileCounters)))
        tap(header, "Groups")
        start.settle()
        assertEquals(GroupListActivity::class.java, start.started.last())
        val groups = start.shown.findViewById<RecyclerView>(R.id.content_list)
        assertTrue(start.settleUntil { "Hikers" in texts(groups) && groups.getChildAt(0).height > 0 })
        // Its toolbar, titled Groups with the way back up, shows inside the window above the list.
        val toolbar = start.shown.findViewById<View>(R.id.toolbar)
        assertTrue(toolbar.getGlobalVisibleRect(Rect()) && toolbar.bottom <= start.shown.findViewById<View>(R.id.refresh_layout).top)
        assertEquals("Groups", (toolbar as androidx.appcompat.widget.Toolbar).title)
        // A row's Options opens the group's menu.
        val hikers = { (0 until groups.childCount).map(groups::getChildAt).first { "Hikers" in texts(it) } }
        tap(hikers(), "Options")
        assertTrue(start.describe(), start.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()

        // Admin's Edit group opens the group's editor, whose Save puts the new name on it at the server.
        tap(hikers(), "Admin")
        assertTrue(start.describe(), start.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Edit group")
        start.settle()
        assertEquals(EditGroupActivity::class.java, start.started.last())
        val name = start.shown.findViewById<TextView>(R.id.group_name_edit_view)
        start.tap(name)
        name.text = "Hill Hikers"
        start.tap("Save")
        assertTrue(start.describe(), start.settleUntil { synchronized(server.store) { server.store.groups["g1"]?.name } == "Hill Hikers" })
    }

    @Test
    fun aSavedEditShowsOnTheProfileTab() {
        val (start, list) = profileTab("kim") { RealApp.post(it, "hello") }
        val main = start.shown
        tap(scrollTo(start, list, items(list).indexOfFirst { it is ProfileInfoItem }), "Edit profile")
        start.settle()
        val editor = start.shown as EditProfileActivity
        // It shows its title and close control, my avatar as a square, and what each field takes.
        start.shownView("title") { it is TextView && it.text == editor.getString(R.string.general_action_edit_profile) }
        start.shownView("close") { it.id == R.id.closeButton }
        val avatar = editor.findViewById<View>(R.id.avatar_view)
        assertTrue(avatar.width == avatar.height && editor.findViewById<View>(R.id.channelImageView).height >= avatar.height * 3 / 4)
        val fields = listOf(R.id.edit_name_view_layout, R.id.edit_full_name_view_layout, R.id.edit_bio_view_layout, R.id.edit_location_view_layout, R.id.edit_website_view_layout)
        assertEquals(listOf("Username", "Name", "Bio", "Location", "Website"), fields.map { editor.findViewById<TextInputLayout>(it).hint.toString() })
        start.tap(editor.findViewById<View>(R.id.edit_name_view))
        // A taken user name is refused on the field, and nothing is saved.
        synchronized(server.store) { server.store.newUser("kim.taken") }
        editor.findViewById<TextView>(R.id.edit_name_view).text = "kim.taken"
        start.tap(editor.findViewById<View>(R.id.confirmActionLayout))
        assertTrue(start.settleUntil { editor.findViewById<TextInputLayout>(R.id.edit_name_view_layout).error != null })
        assertTrue(!editor.isFinishing && server.store.userByName("kim") != null)
        editor.findViewById<TextView>(R.id.edit_name_view).text = "kim.walks"
        start.tap(editor.findViewById<View>(R.id.edit_bio_view))
        editor.findViewById<TextView>(R.id.edit_bio_view).text = "Walker"
        start.tap(editor.findViewById<View>(R.id.confirmActionLayout))
        assertTrue(start.settleUntil { editor.isFinishing })
        assertEquals("Walker", server.store.userByName("kim.walks")?.about)

        // The system hands the editor's result back to the screen that started it.
        shadowOf(main).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertTrue(start.settleUntil { title(list) == "kim.walks" })
        assertTrue("Walker" in texts(scrollTo(start, list, items(list).indexOfFirst { it is ProfileInfoItem })))
    }

    /** [username]'s profile editor, opened from the Profile tab, and the avatar picker its Choose from gallery opened, the device holding two pictures the app may read; its grid shows them. */
    private fun avatarPicker(username: String): Triple<AppStart, EditProfileActivity, MediaPickerActivity> {
        val (start, list) = profileTab(username) { RealApp.post(it, "hi") }
        Gallery.pictures = listOf(Color.ORANGE, Color.BLUE).mapIndexed { i, color ->
            File(start.app.cacheDir, "IMG_000$i.jpg").also { file ->
                ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { this.color = color; fillRect(0, 0, 640, 480) } }, "jpg", file)
            }
        }
        Robolectric.buildContentProvider(Gallery::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // As a device has it once the user allowed the app to read the pictures when asked.
        shadowOf(start.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        tap(scrollTo(start, list, items(list).indexOfFirst { it is ProfileInfoItem }), "Edit profile")
        start.settle()
        val editor = start.shown as EditProfileActivity
        start.tap(editor.findViewById<View>(R.id.avatar_view_container))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, editor.getString(R.string.general_action_choose_from_gallery))
        start.settle()
        val picker = start.shown as MediaPickerActivity
        val grid = picker.findViewById<View>(R.id.media_gallery_fragment).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(start.settleUntil { grid.childCount == 2 && grid.getChildAt(1).height > 0 })
        return Triple(start, editor, picker)
    }

    @Test
    fun theAvatarsPickerShowsTheDevicesPicturesAndTakesATappedOne() {
        val (start, editor, picker) = avatarPicker("ava")
        val grid = picker.findViewById<View>(R.id.media_gallery_fragment).findViewById<RecyclerView>(R.id.recyclerView)
        // The newest picture is taken first; a tap takes the other one instead.
        val taken = { i: Int -> grid.getChildAt(i).findViewById<View>(R.id.selection_overlay).isShown }
        assertTrue(taken(0))
        start.tap(grid.getChildAt(1))
        assertTrue(start.settleUntil { taken(1) && !taken(0) })
        assertTrue(picker.findViewById<View>(R.id.action_done).isEnabled)
        // The crop editor shows the tapped 640x480 picture at its own proportions, covering its square frame.
        val frame = picker.findViewById<View>(R.id.media_scale_view_container)
        val picture = { frame.findViewById<ImageView>(R.id.imageView) }
        assertTrue(start.settleUntil { picture()?.let { it.width * 3 == it.height * 4 && it.height * it.scaleY >= frame.height } == true })

        // Done hands the processed picture to the editor, and Save puts it on me at the server.
        start.tap(picker.findViewById<View>(R.id.action_done))
        assertTrue(start.settleUntil { picker.isFinishing })
        assertTrue(start.settleUntil { editor.findViewById<TextView>(R.id.avatar_view_label).text == editor.getString(R.string.avatar_view_change_photo_label) })
        // The editor's avatar shows the picture at the avatar's size.
        val photo = { editor.findViewById<ImageView>(R.id.channelImageView) }
        assertTrue(start.settleUntil { photo().drawable is BitmapDrawable && photo().height >= editor.findViewById<View>(R.id.avatar_view).height * 3 / 4 })
        start.tap(editor.findViewById<View>(R.id.confirmActionLayout))
        assertTrue(start.settleUntil { editor.isFinishing })
        val avatar = server.store.media[server.store.userByName("ava")!!.image]!!
        assertTrue(avatar.width == avatar.height && avatar.width in 1..640)
    }

    @Test
    fun theAvatarsPickerRecreatedByARotationClosesBackToTheProfileEditor() {
        val (start, editor, picker) = avatarPicker("rio")
        // Turning the device recreates the shown screen (the system's relaunch, which Robolectric runs on the main looper).
        picker.recreate()
        start.settle()
        assertTrue(start.describe(), start.shown === editor && !editor.isFinishing)
        assertTrue(start.describe(), editor.findViewById<View>(R.id.avatar_view_container).isShown)
    }
}

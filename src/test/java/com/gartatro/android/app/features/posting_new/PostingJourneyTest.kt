package com.gartatro.android.app.features.posting_new

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostActivity
import com.gartatro.android.app.features.top
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view.MediaPickerActivity
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.app.start.signUp
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.google.android.material.tabs.TabLayout
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.gartatro.android.app.features.Gallery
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Posting from the launcher's start, signed up, with two camera pictures in the device's gallery:
 * the "+" tab, the post gallery, the preview, the caption editor's Done (a caption too long refused), a place
 * through the location picker's Search and Done, a topic and Publish, the post then on the Profile tab;
 * an own post's caption edited from its options there; a
 * profile photo picked from the gallery in the avatar picker, left with Done.
 */
@RunWith(RobolectricTestRunner::class)
class PostingJourneyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            RealApp.startServer()
            RealApp.server.store.loadSeed()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = RealApp.stopServer()
    }

    @Before
    fun dropComponents() = RealApp.dropComponents()

    @After
    fun stop() {
        System.clearProperty("mapbox.geocoding.base_url")
        resetRx()
    }

    /** Camera pictures: JPEGs with the EXIF tags a phone writes. */
    private fun cameraPictures(dir: File, vararg colors: Color) = colors.mapIndexed { i, color ->
        File(dir, "IMG_000$i.jpg").also { file ->
            val image = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { this.color = color; fillRect(0, 0, 640, 480) }
            ImageIO.write(image, "jpg", file)
            ExifInterface(file.path).apply {
                setAttribute(ExifInterface.TAG_MAKE, "Phone")
                setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2026:12:15 18:0$i:00")
                saveAttributes()
            }
        }
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The roots the user sees: the shown activity's window and each dialog fragment's. */
    private fun AppStart.roots(): List<View> = listOf(shown.window.decorView) +
        ((shown as? FragmentActivity)?.supportFragmentManager?.all().orEmpty().mapNotNull { it.view })

    private fun View.find(test: (View) -> Boolean): View? = when {
        !isShown -> null
        test(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(test) }
        else -> null
    }

    private fun AppStart.view(id: Int) = shownView(app.resources.getResourceEntryName(id)) { it.id == id }

    private val store get() = RealApp.server.store

    /** The main screen the launcher started. */
    private lateinit var main: Activity

    /** Signed up as [username] ([before] then sets up the server) and started from the launcher. */
    private fun AppStart.signedUp(username: String, before: () -> Unit = {}) = apply {
        signUp(app, "$username@example.com", username) { id -> synchronized(store) { store.outbox.filter { it.first == id }.map { it.second } } }
        before()
        main = launch()
    }

    /** Signed up as [username], with two camera pictures in the gallery and the posting permissions granted, on the "+" tab's record screen. */
    private fun recordScreen(username: String): AppStart {
        val start = AppStart()
        Gallery.pictures = cameraPictures(start.app.cacheDir, Color.ORANGE, Color.BLUE)
        Robolectric.buildContentProvider(Gallery::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        shadowOf(start.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_MEDIA_LOCATION)
        start.signedUp(username)
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        start.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!! }.single { it.hasOnClickListeners() })
        return start
    }

    /** The main screen's Profile tab, tapped, and its list once it shows a post captioned [caption]. */
    private fun AppStart.profileList(caption: String): RecyclerView {
        settle()
        tap(main.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view)
        val list = main.findViewById<RecyclerView>(R.id.profile_recycler_view)
        assertTrue(settleUntil { caption in items(list).filterIsInstance<GartatroPostItem>().map { it.gartatroPost.caption } })
        return list
    }

    private fun AppStart.grid() = roots().reversed().firstNotNullOf { r -> r.find { it is RecyclerView && (it.adapter?.itemCount ?: 0) >= 2 } } as RecyclerView

    private fun livePosts(username: String) = synchronized(store) { store.posts.values.filter { it.owner == store.userByName(username)!!.key && it.live } }

    @Test
    fun aStoryOfOneGalleryPictureIsPublished() {
        val start = recordScreen("storyteller")
        start.tap(R.id.story_caption)
        start.tap(R.id.gallery_container)
        start.tap(start.grid().getChildAt(0))
        start.tap(R.id.next_button)
        // The preview's toolbar lies at its top, above Publish; its back returns to the picked picture, whose Next opens the preview again.
        val toolbar = start.view(R.id.story_preview_toolbar)
        val root = toolbar.parent as View
        assertEquals(start.describe(), top(root) + root.paddingTop, top(toolbar))
        assertTrue(top(start.view(R.id.story_preview_button_publish_post)) >= top(toolbar) + toolbar.height)
        start.tap(toolbar.findViewById<View>(R.id.closeButton))
        assertTrue(start.settleUntil { !toolbar.isShown })
        start.tap(R.id.next_button)
        start.tap("Publish")
        assertTrue(start.settleUntil { livePosts("storyteller").isNotEmpty() })
        val story = livePosts("storyteller").single()
        assertEquals("moment", story.role)
        assertEquals(1, story.media.size)
        assertTrue(synchronized(store) { store.media[story.media.single()]!!.processed })
    }

    @Test
    fun aPostOfTwoGalleryPicturesWithACaptionAPlaceAndATopicIsPublished() {
        System.setProperty("mapbox.geocoding.base_url", "http://127.0.0.1:${RealApp.server.boundPort}/")
        val start = recordScreen("poster")
        start.tap(R.id.gallery_container)
        val grid = start.grid()
        // The newest picture shows as the preview; a tap on another selects that one, then one on the newest adds it.
        listOf(1, 0).forEach { start.tap(grid.getChildAt(it)) }
        // Each picked picture shows its number on it.
        assertEquals(setOf("1", "2"), (0..1).map { i ->
            val number = grid.getChildAt(i).findViewById<TextView>(R.id.selection_index)
            val on = Rect().also { number.getGlobalVisibleRect(it) }
            val picture = Rect().also { grid.getChildAt(i).findViewById<View>(R.id.image_view).getGlobalVisibleRect(it) }
            assertTrue("$on on $picture", number.isShown && !on.isEmpty && picture.contains(on))
            number.text.toString()
        }.toSet())
        start.tap(R.id.action_done)
        start.tap(R.id.next_button)

        // The preview opens scrolled down to its options; the user swipes back up to the caption.
        start.view(R.id.post_preview_scrollview).scrollTo(0, 0)
        start.tap("Add a caption")
        // A caption over 2,000 characters is refused with a message, the editor left open.
        (start.view(R.id.caption_text) as EditText).setText("a".repeat(2_100))
        start.settle()
        start.tap("Done")
        assertEquals(start.app.getString(R.string.posting_post_preview_message_caption_too_long), ShadowToast.getTextOfLatestToast())
        val caption = "Sunset at the pier #goldenhour with @mira.holm"
        (start.view(R.id.caption_text) as EditText).setText(caption)
        start.settle()
        start.tap("Done")
        assertEquals(caption, (start.view(R.id.post_preview_caption_button) as TextView).text.toString())

        // A place is found with the location picker's Search; the picker, opened again, shows it and Done keeps it.
        start.tap("Add location")
        start.tap(R.id.search_button)
        // The place search's toolbar lies at its top, the field below it with its hint; its close returns to the picker.
        val field = start.shownView("the search field") { it is EditText } as EditText
        val toolbar = field.rootView.findViewById<View>(R.id.toolbar)
        val root = toolbar.parent as View
        assertEquals(start.describe(), top(root) + root.paddingTop, top(toolbar))
        assertTrue(top(field) >= top(toolbar) + toolbar.height)
        assertEquals(start.app.getString(R.string.layout_search), field.hint.toString())
        assertEquals(start.app.getString(R.string.posting_new_add_location), field.rootView.findViewById<TextView>(R.id.startSearchLabel).text.toString())
        start.tap(toolbar.findViewById<View>(R.id.closeButton))
        assertTrue(start.settleUntil { !field.isShown })
        start.tap(R.id.search_button)
        (start.shownView("the search field") { it is EditText } as EditText).setText("Ber")
        start.tap("Berlin")
        start.tap(R.id.chooseLocationContainer)
        assertEquals("Berlin", (start.view(R.id.address_name) as TextView).text.toString())
        start.tap("Done")

        // The user swipes down to the topic.
        start.settle()
        start.tap("Choose topic")
        start.tap("Travel")
        start.tap("Publish")

        assertTrue(start.settleUntil { livePosts("poster").isNotEmpty() })
        val post = livePosts("poster").single()
        assertEquals(caption, post.caption)
        assertEquals(listOf("#goldenhour", "@mira.holm"), post.tags)
        assertEquals(2, post.media.size)
        // Each uploaded copy is processed and keeps its picture's EXIF date.
        val uploaded = synchronized(store) { post.media.map { store.media[it]!! } }
        assertTrue(uploaded.all { it.processed })
        assertEquals(setOf("2026:12:15 18:00:00", "2026:12:15 18:01:00"),
            uploaded.map { ExifInterface(it.bytes!!.inputStream()).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) }.toSet())
        assertTrue(post.category != null)
        assertEquals("Berlin", post.geo?.name)
        // Back on the main screen, the Profile tab lists it.
        start.profileList(caption)
    }

    @Test
    fun aProfilePhotoIsPickedFromTheGalleryAndTheAvatarPickerIsLeftWithDone() {
        val start = AppStart()
        Gallery.pictures = cameraPictures(start.app.cacheDir, Color.GREEN, Color.RED)
        Robolectric.buildContentProvider(Gallery::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        shadowOf(start.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
        start.signedUp("portrait")
        start.tap(main.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view)
        start.tap(R.id.channel_avatar_view)
        start.tap("Choose from gallery")
        assertEquals(MediaPickerActivity::class.java, start.started.last())
        val picker = start.shown
        start.tap(start.grid().getChildAt(0))
        start.tap(R.id.action_done)
        assertTrue(start.settleUntil { picker.isFinishing })
        assertTrue(start.settleUntil { synchronized(store) { store.userByName("portrait")!!.image != null } })
    }

    @Test
    fun anOwnPostsCaptionIsEditedFromItsOptionsOnTheProfileTab() {
        val start = AppStart().signedUp("editor") { RealApp.post(store.userByName("editor")!!, "Morning run") }
        val list = start.profileList("Morning run")
        val position = items(list).indexOfFirst { it is GartatroPostItem }
        list.scrollToPosition(position)
        assertTrue(start.settleUntil { list.findViewHolderForAdapterPosition(position) != null })
        start.tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.options_button))
        assertTrue(start.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Edit post")
        start.settle()
        assertEquals(EditPostActivity::class.java, start.started.last())

        start.tap("Morning run")
        val caption = "Morning run by the river #river with @mira.holm"
        (start.view(R.id.caption_text) as EditText).setText(caption)
        start.settle()
        start.tap("Done")
        assertEquals(caption, (start.view(R.id.edit_post_caption_button) as TextView).text.toString())
        val editor = start.shown
        start.tap("Save")
        assertTrue(start.settleUntil { editor.isFinishing })
        val post = livePosts("editor").single()
        assertEquals(caption, post.caption)
        assertEquals(listOf("#river", "@mira.holm"), post.tags)
        // The system hands the editor's result back to the screen that started it.
        shadowOf(main).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        start.profileList(caption)
    }
}

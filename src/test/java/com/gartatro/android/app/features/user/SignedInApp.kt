package com.gartatro.android.app.features.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.core.application.GartatroApplication
import com.google.firebase.FirebaseApp
import java.lang.reflect.Modifier
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import replacement.server.ReplacementServer
import replacement.server.User

/**
 * The real application (GartatroApplicationMobile, the manifest's) against an in-process replacement
 * server, with a user signed in as the sign-in flow leaves one: the tokens in the app's token provider,
 * the user's key and name in its preferences. [server] must run, and the app's base URL point at it,
 * before the application is created (a test's @BeforeClass): its start builds the REST services.
 */
class SignedInApp(val server: ReplacementServer) {

    val app: GartatroApplication = ApplicationProvider.getApplicationContext()

    private val opened = mutableListOf<ActivityController<*>>()

    init {
        // Components an earlier test of this JVM built (with its application, and REST services
        // pointed at its server) are dropped, so the screens build this application's.
        val componentRef = LazyComponentHolderDelegate::class.java.getDeclaredField("componentRef").apply { isAccessible = true }
        HOLDERS.split(' ').map { Class.forName("com.gartatro.$it") }.forEach { holder ->
            val instance = holder.getField("INSTANCE").get(null)
            holder.declaredFields.forEach { field ->
                val value = field.apply { isAccessible = true }.get(if (Modifier.isStatic(field.modifiers)) null else instance)
                if (value is LazyComponentHolderDelegate<*, *, *>) componentRef.set(value, null)
            }
        }
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    fun signIn(user: User) {
        val tokens = server.store.issueTokens(user)
        app.tokenProvider.init(tokens.refresh, tokens.access, server.store.accessTtl).blockingGet()
        UserInfoSharedPreferencesImpl(object : AppContextProvider { override val appContext = app }).apply {
            userKey = user.key
            userName = user.username
        }
    }

    /**
     * Starts the screen [intent] names, as the app starts it, up to resumed; its window is not laid
     * out, so lists hold their items in their adapters and [bind] shows one.
     */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.create().start().postCreate(null).resume().get()

    /** Ends the screens opened, so nothing of theirs calls the server after the test. */
    fun close() = opened.reversed().forEach { it.pause().stop().destroy() }

    /** The list of the screen's only fragment (a profile screen's [id]) and the items it holds. */
    fun list(screen: androidx.fragment.app.FragmentActivity, id: Int): RecyclerView =
        screen.supportFragmentManager.fragments.single().requireView().findViewById(id)

    /** Runs the main looper while the app's background work goes on, until [done] holds (or 20 s pass). */
    fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        private const val HOLDERS = "android.app.di.AppComponentHolder android.core_new.CoreComponentHolder " +
            "android.CommonUiComponentHolder android.common.CommonUtilsComponentHolder android.analytics.AnalyticsComponentHolder " +
            "android.app.network.di.NetworkComponentHolder android.comments.PostCommentsComponentHolder " +
            "android.location_channel.LocationChannelComponentHolder android.app.features.map_domain.MapDomainComponentHolder " +
            "android.app.features.map_ui.MapUiComponentHolder android.app.features.posting_new.posting_service.PostingServiceComponentHolder " +
            "android.app.features.posting_new.posting_ui.PostingUiComponentHolder " +
            "android.app.features.story_player.story_player_source.StoryPlayerSourceComponentHolder " +
            "android.app.features.story_player.story_player_service.StoryPlayerServiceComponentHolder " +
            "android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder " +
            "android.app.ui_components.media_picker.MediaPickerComponentHolder android.app.ui_components.gallery_view.GalleryViewComponentHolder " +
            "android.domain.media_processing2.MediaProcessingComponentHolder android.domain.media_source_gallery.MediaSourceGalleryComponentHolder " +
            "android.install_referrer.InstallReferrerComponentHolder video_player.impl.di.VideoPlayerComponentHolder " +
            "gartatro_config.di.GartatroConfigComponentHolder android.app.features.profile.settings.notifications.di.SettingsNotificationUiComponentHolder"

        fun startServer(): ReplacementServer = ReplacementServer(0).start().also {
            System.setProperty("gartatro.api.base_url", "http://127.0.0.1:${it.boundPort}/api/")
        }

        fun stopServer(server: ReplacementServer) {
            server.stop()
            System.clearProperty("gartatro.api.base_url")
        }

        /** The texts of the visible views under [root], in screen order. */
        fun texts(root: View): List<String> = when {
            root.visibility != View.VISIBLE -> emptyList()
            root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            root is TextView && !root.text.isNullOrBlank() -> listOf(root.text.toString())
            else -> emptyList()
        }

        fun items(list: RecyclerView): List<Any> = (list.adapter as GenericDelegateAdapter<*>).items

        /** The view of [list]'s item at [position], as the list binds it. */
        fun bind(list: RecyclerView, position: Int): View {
            val adapter = list.adapter!!
            return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }

        /** Taps the view showing [text] under [root] (or the nearest of its parents that takes taps). */
        fun tap(root: View, text: String) {
            fun find(v: View): View? = when {
                v is TextView && v.text.toString() == text -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var view: View? = requireNotNull(find(root)) { "no \"$text\" in ${texts(root)}" }
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            requireNotNull(view) { "\"$text\" takes no taps" }.performClick()
        }
    }
}

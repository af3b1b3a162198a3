package com.gartatro.android.app.features

import androidx.test.core.app.ApplicationProvider
import java.io.File
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.database.GartaTroPostsDataBase
import com.gartatro.android.app.di.AppComponentHolder
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import replacement.server.Media
import replacement.server.Post
import replacement.server.ReplacementServer
import replacement.server.User
import replacement.server.now

/**
 * The app's own application (GartatroApplicationMobile, named in the manifest) against an
 * in-process replacement server, for tests that take a screen's presenter from the app's Dagger
 * component: [startServer] in @BeforeClass (the application's start builds its REST services,
 * which read the base URL once), [open] in @Before, [stopServer] in @AfterClass.
 */
object RealApp {

    private lateinit var served: ServerRule

    val server: ReplacementServer get() = served.server

    /** [dataDir]: the server's data folder (categories, privacy-policy text), if the job needs it. */
    fun startServer(dataDir: File? = null) {
        dropComponents()
        served = ServerRule(dataDir)
    }

    /** Stops the server; the components built for it go too, so no later test class meets them. */
    fun stopServer() {
        served.stop()
        dropComponents()
    }

    /**
     * This test's application, with components of its own, an empty post cache (the in-memory
     * database of a new process, which outlives a test here), io work on RxJava's own threads (as
     * many as the app's blocking calls need, unlike the fixed pool of runInBackground) and
     * main-thread work in place.
     */
    fun open(): GartatroApplicationMobile {
        dropComponents()
        Thread { GartaTroPostsDataBase.instance.clearAllTables() }.apply { start(); join() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        return ApplicationProvider.getApplicationContext()
    }

    /**
     * The component holders (the app's, core's, the story player's ...) keep the components an
     * earlier test built, with that test's REST services, for as long as they are reachable:
     * each holder of the app's classes drops its component, so the next use builds a new one.
     */
    fun dropComponents() {
        val known = AppComponentHolder::class.java.name.replace('.', '/') + ".class"
        val root = File(File(requireNotNull(javaClass.classLoader!!.getResource(known)).toURI()).path.removeSuffix(known))
        File(root, "com/gartatro").walk().filter { it.name.lowercase().endsWith("componentholder.class") }.forEach { file ->
            val holder = Class.forName(file.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, javaClass.classLoader)
            val instance = holder.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null) ?: return@forEach
            // The delegate is a named field, or the one an object delegates its holder interface to.
            holder.declaredFields.forEach { field ->
                val delegate = field.apply { isAccessible = true }.get(instance) ?: return@forEach
                delegate.javaClass.declaredFields.firstOrNull { it.name == "componentRef" }?.apply { isAccessible = true }?.set(delegate, null)
            }
        }
    }

    /** Signs [user] in as a sign-in does: the app's token provider takes a refresh token, the user info the key. */
    fun signIn(user: User) {
        val app = ApplicationProvider.getApplicationContext<GartatroApplicationMobile>()
        app.tokenProvider.init(synchronized(server.store) { server.store.issueTokens(user) }.refresh).blockingGet()
        AppComponentHolder.get().userInfoSharedPreferences.userKey = user.key
    }

    /** Whether [condition] holds within 30 s, for work the app runs on its own threads and the main looper. */
    fun until(condition: () -> Boolean): Boolean = idleUntil(30_000, done = condition)

    /** A published post of [owner] with one processed photo. */
    fun post(owner: User, caption: String, createdAt: Long = now(), role: String = "regular"): Post = synchronized(server.store) {
        val key = "p${server.store.posts.size + 1}"
        val photo = Media("m$key", owner.key, "post", key).apply { bytes = ByteArray(4); type = "image/jpeg"; width = 4; height = 3; processed = true }
        server.store.media[photo.key] = photo
        Post(key, owner.key, role, createdAt).apply { draft = false; this.caption = caption; media = listOf(photo.key) }
            .also { server.store.posts[it.key] = it }
    }
}

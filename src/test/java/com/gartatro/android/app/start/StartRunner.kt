package com.gartatro.android.app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its users do, against the server that gartatro.api.base_url names (README
 * "Start"), and prints what the screen it ends on shows. With gartatro.start.signup=EMAIL it first
 * signs that address up through the app (username gartatro.start.username, else derived from the
 * address), reading the code from the server's mailbox file (gartatro.start.mailbox,
 * target/mailbox.txt by default), and waits for the home tab's spotlight. Where Robolectric's
 * native graphics runtime exists for this machine, it also writes a PNG of that screen
 * (gartatro.start.png, target/start.png by default).
 */
@RunWith(StartRunner.Host::class)
class StartRunner {

    /** Runs [drawn] where the machine can draw, else [shown]. */
    class Host(type: Class<*>) : RobolectricTestRunner(type) {
        override fun computeTestMethods() = super.computeTestMethods().filter { (it.name == "drawn") == canDraw }
    }

    @Test
    fun shown() {
        show()
        println("PNG skipped: Robolectric has no native graphics runtime for ${System.getProperty("os.name")} ${System.getProperty("os.arch")}")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawn() {
        val root = show().shown.window.decorView
        val png = File(System.getProperty("gartatro.start.png") ?: "target/start.png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${png.absolutePath}")
    }

    private fun show() = AppStart().apply {
        System.getProperty("gartatro.start.signup")?.let { email ->
            val username = System.getProperty("gartatro.start.username") ?: email.substringBefore('@').replace(Regex("[^0-9a-zA-Z_.-]"), "_")
            val mailbox = File(System.getProperty("gartatro.start.mailbox") ?: "target/mailbox.txt")
            val calls = signUp(app, email, username, mailbox(mailbox))
            check("showMainView()" in calls) {
                "sign-up of $email as $username failed: $calls\nThe server keeps its users in memory: while it runs, an address and " +
                    "a username sign up once; give a new one (or restart the server). Mailbox read: ${mailbox.absolutePath}"
            }
            println("signed up: $email as $username (the server keeps its users in memory: a next run needs a new address)")
        }
        launch()
        println("started: " + started.joinToString(" -> ") { it.simpleName })
        if (System.getProperty("gartatro.start.signup") != null) {
            settleUntil { spotlightPosts().isNotEmpty() }
            println("spotlight: " + spotlightPosts().joinToString("; ") { "@${it.user.userName}: ${it.caption}" }.ifEmpty { "no posts" })
        }
        print(describe())
    }

    companion object {
        private val canDraw: Boolean by lazy {
            val os = System.getProperty("os.name").lowercase().let {
                when {
                    it.startsWith("linux") -> "linux"
                    it.startsWith("mac") -> "mac"
                    it.startsWith("windows") -> "windows"
                    else -> it
                }
            }
            val arch = when (val a = System.getProperty("os.arch")) { "amd64" -> "x86_64"; "arm64" -> "aarch64"; else -> a }
            StartRunner::class.java.classLoader.getResource("native/$os/$arch/") != null
        }
    }
}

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
 * "Start"), and prints what the screen it ends on shows. Where Robolectric's native graphics
 * runtime exists for this machine, it also writes a PNG of that screen (gartatro.start.png,
 * target/start.png by default).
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
        launch()
        println("started: " + started.joinToString(" -> ") { it.simpleName })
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

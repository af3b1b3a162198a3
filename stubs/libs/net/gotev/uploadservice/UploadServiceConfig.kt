// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice; not served by the registry): the settings
// that every upload reads when it starts.
package net.gotev.uploadservice

import android.content.Context
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.okhttp.OkHttpStack
import net.gotev.uploadservice.schemehandlers.ContentResolverSchemeHandler
import net.gotev.uploadservice.schemehandlers.FileSchemeHandler
import net.gotev.uploadservice.schemehandlers.SchemeHandler
import okhttp3.OkHttpClient
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object UploadServiceConfig {
    internal var context: Context? = null
        private set

    var defaultNotificationChannel: String? = null
        private set

    var isDebug: Boolean = false
        private set

    /**
     * This stub's default stack is OkHttp, whereas the library defaults to HurlStack and ships
     * OkHttpStack in a separate module.
     */
    var httpStack: OkHttpStack = OkHttpStack(OkHttpClient())

    var threadPool: ExecutorService = Executors.newCachedThreadPool()

    var retryPolicy: RetryPolicyConfig =
        RetryPolicyConfig(initialWaitTimeSeconds = 1, maxWaitTimeSeconds = 100, multiplier = 2, defaultMaxRetries = 3)

    private val schemeHandlers = linkedMapOf<String, Class<out SchemeHandler>>(
        "/" to FileSchemeHandler::class.java,
        "content://" to ContentResolverSchemeHandler::class.java,
    )

    fun initialize(context: Context, defaultNotificationChannel: String, debug: Boolean) {
        this.context = context.applicationContext
        this.defaultNotificationChannel = defaultNotificationChannel
        this.isDebug = debug
    }

    /** Paths starting with [scheme] are read through a new instance of [handler]. */
    fun addSchemeHandler(scheme: String, handler: Class<out SchemeHandler>) {
        schemeHandlers[scheme] = handler
    }

    internal fun schemeHandlerFor(path: String): SchemeHandler {
        val handler = schemeHandlers.entries.lastOrNull { path.startsWith(it.key) }?.value
            ?: throw UnsupportedOperationException("No scheme handler for $path")
        return handler.getDeclaredConstructor().newInstance().apply { init(path) }
    }
}

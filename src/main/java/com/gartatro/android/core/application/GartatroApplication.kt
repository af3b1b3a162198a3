/*
 * Base application that stores itself as a process-wide singleton in onCreate and sends errors
 * reaching RxJava's global handler to the log. Subclasses supply the current activity, the token
 * provider and, if needed, an HTTP status-code hook.
 */
package com.gartatro.android.core.application

import android.app.Activity
import android.app.Application

import com.gartatro.android.core.auth.TokenProvider

import io.reactivex.plugins.RxJavaPlugins

import timber.log.Timber

const val UPLOAD_NOTIFICATIONS_CHANNEL_ID = "GARTATRO_UPLOAD_NOTIFICATIONS_CHANNEL_ID"

abstract class GartatroApplication : Application() {

    open fun handleHttpResponseCode(code: Int) {}

    override fun onCreate() {
        super.onCreate()

        // Until this runs, reading instance throws, because the lateinit field is still unset.
        instance = this

        // Errors that reach the global RxJava handler are only logged
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            Timber.e(e)
        }
    }

    abstract val currentActivity: Activity?

    abstract val tokenProvider: TokenProvider

    companion object {
        lateinit var instance: GartatroApplication
            private set

        @JvmName("requireInstance")
        fun getInstance(): GartatroApplication {
            return instance
        }
    }
}

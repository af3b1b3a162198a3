/*
 * Holds the application Context for one injected instance shared through the singleton scope.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.data

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ContextProviderImpl @Inject constructor() : ContextProvider {

    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    override lateinit var applicationContext: Context

}

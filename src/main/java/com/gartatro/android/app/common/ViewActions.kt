/*
 * Sealed root for view actions, which also serve as view event contexts.
 */
package com.gartatro.android.app.common

sealed class ViewActions: ViewEventContext

package com.gartatro.android.app.features.home

/**
 * The default [HomePage].
 */
val defaultHomePage = HomePage.SPOTLIGHT

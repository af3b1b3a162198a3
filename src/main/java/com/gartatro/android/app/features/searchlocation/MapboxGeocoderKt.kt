/*
 * Holds the language code that MapboxGeocoder sets on its builders.
 */
@file:JvmName("MapboxGeocoderKt")

package com.gartatro.android.app.features.searchlocation

const val LANGUAGE_EN = "en"

/*
 * Defines the parameter key under which the sign-up type is attached.
 */
package com.gartatro.android.analytics.events

const val SIGNUP_EVENT_PARAM_KEY: String = "signup_type"

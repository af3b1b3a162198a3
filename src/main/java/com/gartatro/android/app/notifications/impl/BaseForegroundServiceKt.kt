/*
 * Intent extra key that makes BaseForegroundService stop itself when set to true.
 */
@file:JvmName("BaseForegroundServiceKt")

package com.gartatro.android.app.notifications.impl

const val EXTRA_STOP_SERVICE = "BaseForegroundService:EXTRA_STOP_SERVICE"

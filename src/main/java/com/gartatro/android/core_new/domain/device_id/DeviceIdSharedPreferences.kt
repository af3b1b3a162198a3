/*
 * Declares a file-private preference key name for the device identifier.
 */
package com.gartatro.android.core_new.domain.device_id

private const val DEVICE_ID = "device_id"

/*
 * Shared names for the Jackson type property and the follow_me_url subtype.
 */
package com.gartatro.android.app.features.install_referrer

internal const val FOLLOW_ME_URL_TYPE_NAME = "follow_me_url"
internal const val TYPE_PROPERTY_NAME = "type"

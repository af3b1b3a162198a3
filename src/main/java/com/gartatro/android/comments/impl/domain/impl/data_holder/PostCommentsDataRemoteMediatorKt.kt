/*
 * Sets the reply chunk size to three, visible only inside this module.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

internal const val REPLY_CHUNK_SIZE = 3

package com.gartatro.android.comments.impl.ui.comment_editor.view

/**
 * Separate keys let each config have its own bundle entry.
 */
private const val CREATE_CONFIG_KEY = "CREATE_CONFIG_KEY"
private const val REPLY_TO_CONFIG_KEY = "REPLY_TO_CONFIG_KEY"
private const val EDIT_CONFIG_KEY = "EDIT_CONFIG_KEY"
private const val POST_ID_KEY = "POST_ID_KEY"

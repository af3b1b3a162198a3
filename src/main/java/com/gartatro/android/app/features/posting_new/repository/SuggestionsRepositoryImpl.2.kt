package com.gartatro.android.app.features.posting_new.repository

/**
 * Top-level so it can be read without an instance of the repository.
 */
const val SUGGESTIONS_SEARCH_LIMIT = 30

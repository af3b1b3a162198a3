/*
 * Wraps a single post id string in a typed data class.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class NewDraftData(val expirablePostId: String)

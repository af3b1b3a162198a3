/*
 * Validation failures for comment text, thrown as exceptions: empty text, or out of range with the
 * allowed symbol count.
 */
package com.gartatro.android.comments.impl.domain

internal sealed class CommentContentValidationError : Exception() {
    object Empty : CommentContentValidationError()
    data class OutOfRange(val maxSymbolsAllowed: Int) : CommentContentValidationError()
}

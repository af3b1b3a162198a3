/*
 * Supplies a PostCommentsProcessor to code that holds only this interface.
 */
package com.gartatro.android.comments

interface PostCommentsProcessorProvider {
    fun get(): PostCommentsProcessor
}

/*
 * Session operations for the posting flow, each returned as an RxJava Completable so the presenter
 * can chain them and react when they finish.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui

import com.gartatro.android.app.common_models.ChannelKey

import io.reactivex.Completable

interface PostingFlowInteractor {

    fun resetSessionState(): Completable

    fun startPostingSession(): Completable

    fun cleanAndCancel(): Completable

    fun setPostToChannel(postToChannel: ChannelKey): Completable
}

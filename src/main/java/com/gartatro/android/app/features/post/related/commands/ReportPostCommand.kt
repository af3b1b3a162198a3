/*
 * Report-post command that only carries its contract: asSingle wraps it in Single.just, so
 * subscribers receive that same contract immediately.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.post.ReportPostCommandContract
import io.reactivex.Single

class ReportPostCommand<CONTRACT: ReportPostCommandContract>(override val contract: CONTRACT): Command<CONTRACT> {
    override fun asSingle(): Single<CONTRACT> = Single.just(contract)
}

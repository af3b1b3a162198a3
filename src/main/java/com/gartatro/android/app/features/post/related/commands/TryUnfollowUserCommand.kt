/*
 * Unfollow command whose asSingle just emits the given contract. Its contract type must be a
 * TryUnfollowUserCommandContract parameterised with that same type.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.follow.TryUnfollowUserCommandContract
import io.reactivex.Single

class TryUnfollowUserCommand<CONTRACT: TryUnfollowUserCommandContract<CONTRACT>>(
    override val contract: CONTRACT
): Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return Single.just(contract)
    }
}

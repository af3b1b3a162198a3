package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.repository.models.TokenData
import io.reactivex.Single

/**
 * Exchanges an identity and password for auth tokens, or errors.
 */
interface LoginRepository {

    /**
     * Request AUTH token with [identity] and [password]
     *
     * @return Either AUTH Token or error
     */
    fun login(identity: String, password: String): Single<TokenData>
}

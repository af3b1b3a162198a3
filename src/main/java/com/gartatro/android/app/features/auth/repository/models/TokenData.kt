package com.gartatro.android.app.features.auth.repository.models

/**
 * TokenData model to work in the auth repository
 *  @param refresh refresh token
 *  @param access access token
 *  @param expiresIn access token expiration time
 * */
data class TokenData(
    val refresh: String,
    val access: String,
    val expiresIn: Long
)

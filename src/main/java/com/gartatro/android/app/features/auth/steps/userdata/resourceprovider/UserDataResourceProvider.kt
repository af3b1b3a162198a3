/*
 * Supplies username length bounds and the ready-made error texts for username failures and
 * over-long input.
 */
package com.gartatro.android.app.features.auth.steps.userdata.resourceprovider

interface UserDataResourceProvider {
    val minUserNameLength: Int
    val maxUserNameLength: Int
    val usernameNotValidError: String
    val usernameEmptyError: String
    val usernameNotUniqueError: String
    val usernameGeneralError: String
    val tooLongGeneralError: String
}

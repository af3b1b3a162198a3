/*
 * Maps error code strings returned by the server to enum constants, with UNEXPECTED as the
 * fallback for codes not listed here.
 */
package com.gartatro.android.app.common_models

enum class ServerError(val code: String) {
    UNEXPECTED(""),
    ACCESS_TOKEN_INVALID("access_token_invalid"),
    /**
     * Each string must match the server's code exactly, because findByCode compares with
     * case-sensitive equality.
     */
    LOGIN_WRONG_PASSWORD_ERROR("wrong_passwords"),
    LOGIN_USER_BANNED_ERROR("user_banned"),
    LOGIN_WRONG_AUTH_METHOD_ERROR("wrong_authentication_method"),
    LOGIN_USER_DEACTIVATED_LOGIN_ATTEMPT_ERROR("user_deactivated_login_attempt"),
    USER_DEACTIVATED_ERROR("user_deactivated"),
    REGISTER_KEY_INVALID_ERROR("key_invalid"),
    REGISTER_USER_NAME_EXISTS_ERROR("username_already_exists"),
    REGISTER_EMAIL_NAME_EXISTS_ERROR("email_already_exists"),
    REGISTER_SOCIAL_IDENTITY_EXISTS_ERROR("social_identity_already_exists"),
    REGISTER_PASSWORD_IDENTITY_NOT_FOUND_ERROR("password_identity_not_found"),
    REGISTER_EMAIL_IS_BLOCKED_ERROR("email_is_blocked"),
    REGISTER_OAUTH_TOKEN_IS_INVALID_ERROR("oauth_token_is_invalid"),
    PROFILE_USER_EMAIL_VALIDATION_ERROR("validation_error"),
    INVALID_CODE("invalid_code"),
    BLOCKED("blocked"),
    INVALID_PAYLOAD("invalid_request_payload_format"),
    USER_GROUP_ACCESS_DENIED("user_group_access_denied"),
    USER_GROUP_NOT_FOUND("user_group_not_found"),
    USER_NOT_FOUND("user_not_found"),
    POST_NOT_FOUND("post_not_found")
    ;
    companion object {
        /**
         * A linear search over all constants that compares code. A null code, or an unlisted one
         * such as "some_new_error", matches nothing and yields UNEXPECTED.
         */
        fun findByCode(code: String?): ServerError = values().find { it.code == code } ?: UNEXPECTED
    }
}

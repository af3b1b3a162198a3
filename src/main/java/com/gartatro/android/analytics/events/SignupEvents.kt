package com.gartatro.android.analytics.events

/**
 * Set of user signup funnel events
 */
object SignupEvents {

    /**
     * Event "User pressed signup button".
     *
     * @param signupType type of signup
     */
    fun signupStartEvent(signupType: SignupEventParamValue): Trackable =
        SignupEvent(
            trackingName = "signup_start",
            signupType = signupType
        )

    /**
     * Event "User received access token"
     *
     * @param signupType type of signup
     */
    fun signupSuccessEvent(signupType: SignupEventParamValue): Trackable =
        SignupEvent(
            trackingName = "signup_success",
            signupType = signupType
        )

    /**
     * Event "User opened signup verification screen".
     *
     * @param signupType type of signup
     */
    fun signupOpenVerificationScreenEvent(signupType: SignupEventParamValue): Trackable =
        SignupEvent(
            trackingName = "open_signup_verification",
            signupType = signupType
        )

    /**
     * Event "User received age verification dialog"
     *
     * @param signupType type of signup
     */
    fun signupRequestAgeConfirmationEvent(signupType: SignupEventParamValue): Trackable =
        SignupEvent(
            trackingName = "request_age_confirmation",
            signupType = signupType
        )

    /**
     * Event "User confirmed age verification"
     *
     * @param signupType type of signup
     */
    fun signupAgeConfirmedEvent(signupType: SignupEventParamValue): Trackable =
        SignupEvent(
            trackingName = "confirm_age_confirmation",
            signupType = signupType
        )

    /**
     * Event "User declined age verification"
     *
     * @param signupType type of signup
     */
    fun signupAgeDeclinedEvent(signupType: SignupEventParamValue): Trackable =
        SignupEvent(
            trackingName = "decline_age_confirmation",
            signupType = signupType
        )

    /**
     * Event "User opened username input screen".
     *
     * @param signupType type of signup
     */
    fun signupOpenUsernameScreenEvent(signupType: SignupEventParamValue): Trackable =
        SignupEvent(
            trackingName = "open_signup_username",
            signupType = signupType
        )

    /**
     * Event "User opened username and password input screen".
     *
     * @param signupType type of signup
     */
    fun signupOpenUsernameAndPasswordScreenEvent(signupType: SignupEventParamValue): Trackable =
        SignupEvent(
            trackingName = "open_signup_username_and_password",
            signupType = signupType
        )

}

/*
 * Declares the user actions a presenter bound to IntroductionView must handle: login option
 * clicks, legal link clicks, age confirmation outcomes per social network type and reactivation by
 * code, plus the inherited social callback contract.
 */
package com.gartatro.android.app.features.auth.introduction

import com.gartatro.android.app.features.auth.options.SocialCallbackPresenter
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.generic.GenericPresenter

interface IntroductionPresenter : GenericPresenter<IntroductionView>, SocialCallbackPresenter {
    fun onMoreOptionsClick()
    fun onGoogleLoginClick()

    fun onTermsOfServiceClick(url:String)
    fun onPrivacyPolicyClick(url:String)
    fun onMoreTermsClick()

    /**
     * Confirmation carries the token and user id, but the two rejection paths below receive only
     * the network type.
     */
    fun onAgeConfirmed(token: String, userId: String, type: SocialNetworkType)
    fun onAgeRejected(type: SocialNetworkType)
    fun onDeclineAgeConfirmed(type: SocialNetworkType)

    fun reactivateUser(activationCode: String)
}

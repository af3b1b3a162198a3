/*
 * Holds the text and page type that one introduction page displays.
 */
package com.gartatro.android.app.features.auth.introduction.view.adapter

data class IntroductionInfoPage(
    val title: String,
    val subtitle: String,
    val type: PageType
)

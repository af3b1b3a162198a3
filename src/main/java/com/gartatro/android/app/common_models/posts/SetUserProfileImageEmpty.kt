package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Set user profile image result
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SetUserProfileImageEmpty

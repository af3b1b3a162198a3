/*
 * Pairs each flag with its firebaseName string key.
 */
package com.gartatro.gartatro_config.provider

enum class FeatureToggle(val firebaseName: String) {
    IS_APP_VERSION_DEPRECATED("isAppVersionDeprecated"),
    STORIES_SECTION_ENABLED("storiesSection")
}

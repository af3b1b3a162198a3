/*
 * Page-size key for the followers request; limit defaults to 100.
 */
package com.gartatro.android.app.features.comments.data.impl

data class MyFollowersQuery(val limit: Int = 100)

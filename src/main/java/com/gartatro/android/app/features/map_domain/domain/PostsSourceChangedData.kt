/*
 * Empty class with no fields or members, so its instances carry no data.
 */
package com.gartatro.android.app.features.map_domain.domain

class PostsSourceChangedData

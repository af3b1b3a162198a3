/*
 * Creates a SinglePostDataStatePublisher; create takes no post key, unlike the monitor factory.
 */
package com.gartatro.android.app.features.post.data_holder

interface SinglePostDataStatePublisherFactory {
    fun create(): SinglePostDataStatePublisher
}

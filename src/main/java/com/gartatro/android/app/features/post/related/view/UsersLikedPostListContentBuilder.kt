/*
 * Marks the liked-post variant of the related-users content builder and adds no members.
 */
package com.gartatro.android.app.features.post.related.view

interface UsersLikedPostListContentBuilder : UsersRelatedToPostListContentBuilder

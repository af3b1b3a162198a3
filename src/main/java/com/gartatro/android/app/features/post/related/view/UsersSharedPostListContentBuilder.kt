/*
 * Adds no members of its own; it only gives UsersRelatedToPostListContentBuilder a distinct type
 * to inject by.
 */
package com.gartatro.android.app.features.post.related.view

interface UsersSharedPostListContentBuilder : UsersRelatedToPostListContentBuilder

/*
 * Names the three ways a user can relate to a post.
 */
package com.gartatro.android.app.features.post.related.view

enum class UserToPostRelation {
  SHARED,
  LIKED,
  VIEWED
}

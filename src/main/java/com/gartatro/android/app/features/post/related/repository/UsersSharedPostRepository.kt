/*
 * Marks the repository for users who shared a post, which uses the shared related-users contract.
 */
package com.gartatro.android.app.features.post.related.repository

interface UsersSharedPostRepository : UsersRelatedToPostRepository

package com.gartatro.android.app.features.post.related

/*
Users related to post feature supports three modes: LIKED, SHARED and VIEWED.
Mode can be selected via UserToPostRelation class in view package.
 */

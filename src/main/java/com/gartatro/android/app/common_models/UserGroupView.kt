package com.gartatro.android.app.common_models

/**
 * Only ALL_MEMBERS allows this; every other role gives false.
 */
fun UserGroupView.canMemberInvite(): Boolean =
    this.settings.whoCanInvite == UserGroupView.Role.ALL_MEMBERS

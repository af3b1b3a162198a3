package com.gartatro.android.commands.avatar

import com.gartatro.android.commands.base.CommandViewBuilder

/**
 * Build views for [ChooseFromGalleryCommand], [RemovePhotoCommand], [EditCurrentPhotoCommand] and [TakePhotoCommand]
 */
interface AvatarCommandsViewBuilder: CommandViewBuilder {
}

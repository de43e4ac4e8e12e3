package data

import kotlinx.serialization.Serializable

/** Whether the user granted a permission that the settings ask for. */
@Serializable
enum class PermissionState { DENIED, GRANTED }

// Material 3: the snackbar host's state, as the code names it.
package material

typealias MessageHost = androidx.compose.material3.SnackbarHostState

// Compose UI's edit commands: g an edit command, v_2 set the selection, e_2 delete around the
// cursor, a commit text.
package W0

typealias g = androidx.compose.ui.text.input.EditCommand

typealias v_2 = androidx.compose.ui.text.input.SetSelectionCommand

typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

typealias a = androidx.compose.ui.text.input.CommitTextCommand

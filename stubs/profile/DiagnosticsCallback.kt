// The profile installer's callback as the code writes it: a diagnostic, and a result code.
package profile

import java.io.Serializable

interface DiagnosticsCallback {
    fun onDiagnosticReceived()

    fun onResultReceived(code: Int, serializable: Serializable?)
}

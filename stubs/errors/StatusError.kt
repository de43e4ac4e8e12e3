// Play services' exception that carries a status.
package errors

typealias StatusError = com.google.android.gms.common.api.ApiException

// AboutLibraries' library and license, as the licences code names them.
package about

typealias Library = com.mikepenz.aboutlibraries.entity.Library

typealias License = com.mikepenz.aboutlibraries.entity.License

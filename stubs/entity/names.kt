// AboutLibraries' library entity, as the licences text names it.
package entity

typealias Library = about.Library

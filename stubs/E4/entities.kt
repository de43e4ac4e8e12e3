// AboutLibraries' entities: the licence (l_2, whose text the code reads as e and its key as f) and
// the funding (f_2).
package E4

import com.mikepenz.aboutlibraries.entity.License

typealias l_2 = License

val License.e: String? get() = licenseContent

val License.f: String get() = hash

typealias f_2 = com.mikepenz.aboutlibraries.entity.Funding

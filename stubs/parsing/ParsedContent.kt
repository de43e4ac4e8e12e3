// The libraries that the licences screen lists (aboutlibraries).
package parsing

typealias ParsedContent = com.mikepenz.aboutlibraries.Libs

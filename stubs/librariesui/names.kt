// AboutLibraries' Compose colours and paddings, as the licences code names them: the stand-in
// renderer's styles (contentstyle).
package librariesui

typealias LibraryColors = contentstyle.ContentColors

typealias LibraryPadding = contentstyle.ContentPaddings

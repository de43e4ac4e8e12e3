// A stand-in for emoji2's edit text helper (the library keeps its helper private).
package edit

class EmojiEditor(val helper: Any?)

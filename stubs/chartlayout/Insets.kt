// A stand-in for a chart layout's mutable insets (top and bottom are lowered to limits).
package chartlayout

class Insets(var start: Float = 0f, var top: Float = 0f, var end: Float = 0f, var bottom: Float = 0f)

// Lottie: a loaded animation composition.
package N2

typealias a = com.airbnb.lottie.LottieComposition

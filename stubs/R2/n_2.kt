// Lottie Compose: the result of loading a composition.
package R2

typealias n_2 = com.airbnb.lottie.compose.LottieCompositionResult

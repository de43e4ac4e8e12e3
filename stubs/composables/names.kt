// Compose runtime's composable lambdas (as d0): the lambda, and rememberComposableLambda.
package composables

typealias ComposableLambda = d0.d_2

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, body: Any, composer: V.l_2): d0.d_2 = d0.j_2.d(key, body, composer)
}

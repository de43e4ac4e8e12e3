package routing

/** The timer screen's navigation actions, picked by kind; kind 13 opens the labels list. */
class RouterActionLambda(private val router: androidx.navigation.NavController, private val kind: Int) : () -> Any? {
    /**
     * Pushes the labels route onto this controller's back stack.
     */
    override fun invoke(): Any? = router.navigate(d3.LabelsRoute)
}

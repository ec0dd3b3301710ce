package app.ui2

// A callback that does nothing
fun NoOpUnitLambda(): () -> Unit = {}

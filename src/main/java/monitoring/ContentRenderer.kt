package monitoring

/** Whether events and breadcrumbs also go to New Relic; nothing in the app turns it on. */
object ContentRenderer {
    @JvmStatic
    var newRelicEnabled: Boolean = false
}

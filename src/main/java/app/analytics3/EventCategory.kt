package app.analytics3

/** The kinds of analytics event, each reported under its analytics event type. */
enum class EventCategory {
    Navigation,
    User,
    UserContent,
    Social,
}

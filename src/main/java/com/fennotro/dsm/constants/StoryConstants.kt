/*
 * Holds the minimum story length and the three outcomes of checking a story.
 */
package com.fennotro.dsm.constants

object StoryConstants {
    const val MIN_STORY_LENGTH = 30

    enum class StoryErrorState {
        Empty, TooShort, None
    }
}

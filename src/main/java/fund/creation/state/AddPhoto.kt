package fund.creation.state

import photo.StoryPhoto

/**
 * Add photo action
 *
 * @property option Chosen photo option
 */
data class AddPhoto(val option: StoryPhoto) : PhotoAction()

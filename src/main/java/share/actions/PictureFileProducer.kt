/*
 * Wraps a picture-to-file function as a no-argument callable that returns the file made from the
 * stored picture.
 */
package share.actions

class PictureFileProducer(
    private val kind: Int,
    private val pictureSource: (android.graphics.Picture) -> java.io.File,
    private val picture: android.graphics.Picture
) : (() -> Any?) {
    override fun invoke(): Any? = produceFile()

    /**
     * Every kind, known or not, makes the same call, so kind never changes the result.
     */
    fun produceFile(): java.io.File = when (kind) {
        0 -> pictureSource(picture)
        1 -> pictureSource(picture)
        2 -> pictureSource(picture)
        3 -> pictureSource(picture)
        else -> pictureSource(picture)
    }
}

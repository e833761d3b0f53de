/*
 * Process-wide mutable lists of categories and games, shared across screens and empty until
 * filled.
 */
package app.model

object GameCache {
    @JvmField
    val categories = ArrayList<CategoryItem>()

    @JvmField
    val games = ArrayList<GameItem>()
}

/*
 * Holds one user's hit and miss counts plus a creation timestamp.
 */
package elravan.sociales

data class Resultado(
    val id: Int = 0,
    val usuario: String,
    val aciertos: Int,
    val fallos: Int,
    val fecha: Long = System.currentTimeMillis()
)

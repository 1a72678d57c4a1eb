/*
 * Flattened row that pairs a user's name with one level result.
 */
package elravan.sociales

data class ResultadoConUsuario(
    val usuario: String,
    val nivel: Int,
    val aciertos: Int,
    val fallos: Int,
    val superado: Boolean,
    val fecha: Long
)

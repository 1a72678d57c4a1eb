/*
 * Room row for one level attempt. An id of 0 lets Room generate the key, and fecha defaults to the
 * creation time in milliseconds.
 */
package elravan.sociales

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "resultados_nivel")
data class ResultadoNivel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val usuarioId: Int,
    val nivel: Int,
    val aciertos: Int,
    val fallos: Int,
    val superado: Boolean,
    val fecha: Long = System.currentTimeMillis()
)

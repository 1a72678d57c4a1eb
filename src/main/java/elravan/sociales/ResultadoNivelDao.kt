/*
 * Room access to resultados_nivel: it inserts a ResultadoNivel or returns one user's rows, newest
 * first by fecha.
 */
package elravan.sociales

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ResultadoNivelDao {

    @Insert
    suspend fun insertar(resultado: ResultadoNivel)

    @Query("SELECT * FROM resultados_nivel WHERE usuarioId = :usuarioId ORDER BY fecha DESC")
    suspend fun getResultados(usuarioId: Int): List<ResultadoNivel>
}

/*
 * Room access to the resultados table: it inserts a Resultado or reads every row, with no filter
 * or order.
 */
package elravan.sociales

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ResultadoDao {

    @Insert
    suspend fun insertarResultado(resultado: Resultado)

    @Query("SELECT * FROM resultados")
    suspend fun obtenerResultados(): List<Resultado>
}

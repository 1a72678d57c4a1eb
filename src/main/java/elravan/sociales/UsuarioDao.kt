/*
 * Room queries over the Usuario table. Every call suspends, so callers run them from a coroutine.
 * getTodos orders by nombre, which fixes the order of the user list rows; getByNombre is the
 * duplicate check before insertar.
 */
package elravan.sociales

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface UsuarioDao {
    @Query("SELECT * FROM Usuario ORDER BY nombre")
    suspend fun getTodos(): List<Usuario>

    @Query("SELECT * FROM Usuario WHERE id = :id")
    suspend fun getById(id: Int): Usuario?

    @Query("SELECT * FROM Usuario WHERE nombre = :nombre LIMIT 1")
    suspend fun getByNombre(nombre: String): Usuario?

    @Query("SELECT EXISTS(SELECT 1 FROM Usuario WHERE nombre = :nombre)")
    suspend fun existeNombre(nombre: String): Boolean

    @Insert
    suspend fun insertar(usuario: Usuario): Long  // devuelve el id generado

    @Update
    suspend fun actualizar(usuario: Usuario)
}

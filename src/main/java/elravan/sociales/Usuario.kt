/*
 * Room entity for a user; inserting with id 0 makes Room generate the key.
 */
package elravan.sociales

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Usuario(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val nombre: String,
    val nivelMaximo: Int = 1
)

package elravan.sociales

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Version 1 with two entities; changing either entity's columns requires raising this number and
 * supplying a migration for existing installs.
 */
@Database(entities = [Usuario::class, ResultadoNivel::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun usuarioDao(): UsuarioDao
    abstract fun resultadoNivelDao(): ResultadoNivelDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Skips the lock once an instance has been published; the @Volatile field makes that
            // publication visible to other threads. Inside the lock it is read again, so a thread
            // that waited there takes the instance that the first one built.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "what_animals_db"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}

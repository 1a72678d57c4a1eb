/*
 * Helpers for Robolectric tests that use Room. They reset the shared database, run suspending DAO
 * calls to completion, pump the main looper until an asynchronous result shows, read private
 * fields, and find dialogs and their text fields.
 */
package elravan.sociales

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test helpers shared by the screen tests. */
object Pruebas {

    /** A new, empty database: AppDatabase keeps one instance for the whole JVM. */
    fun nuevaBase(): AppDatabase {
        // The cached instance is closed and cleared by reflection, so getDatabase builds a new one
        // after the file is deleted.
        val campo = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (campo.get(null) as AppDatabase?)?.close()
        campo.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        // Deleting the file before reopening gives empty tables.
        app.deleteDatabase("what_animals_db")
        return AppDatabase.getDatabase(app)
    }

    /** Runs the main looper until the condition holds: Room answers on its own threads. */
    fun esperar(condicion: () -> Boolean) {
        // Gives up after 10 s, when check throws an IllegalStateException with that message.
        val limite = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condicion()) return
            check(System.currentTimeMillis() < limite) { "condition not met in time" }
            // The short sleep gives Room's threads time to post their results between looper runs.
            Thread.sleep(10)
        }
    }

    /**
     * runBlocking waits for the suspending call, so the caller receives its result directly.
     */
    fun <T> db(bloque: suspend AppDatabase.() -> T): T =
        runBlocking { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).bloque() }

    @Suppress("UNCHECKED_CAST")
    fun <T> campo(objeto: Any, nombre: String): T =
        objeto.javaClass.getDeclaredField(nombre).apply { isAccessible = true }.get(objeto) as T

    /** The latest dialog, once its show listener has run. */
    fun dialogo(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The text field that a dialog was given with setView. */
    fun campoTexto(dialogo: AlertDialog): EditText = buscar(dialogo.window!!.decorView)!!

    /**
     * Depth-first search that returns the first EditText in child order, or null if there is none.
     */
    private fun buscar(vista: View): EditText? = when (vista) {
        is EditText -> vista
        is ViewGroup -> (0 until vista.childCount).firstNotNullOfOrNull { buscar(vista.getChildAt(it)) }
        else -> null
    }
}

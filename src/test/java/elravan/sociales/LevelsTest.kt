/*
 * Robolectric tests for the level mode and the UsuarioDao queries. They cover choosing and
 * creating users, the level picker that unlocks levels up to a user's maximum, and playing a level
 * with the results saved when it ends. Every test starts from an empty database; rows are written
 * and read through Pruebas.db. Pruebas.esperar runs the main looper until Room's background
 * answers have reached the screen. A level ends in a dialog whose positive button returns to the
 * level picker and whose negative button restarts the level.
 */
package elravan.sociales

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LevelsTest {

    @Before
    fun setUp() {
        // Replaces the single shared AppDatabase, so rows from one test never appear in another.
        Pruebas.nuevaBase()
    }

    @Test
    fun userSelectListsUsersByNameAndOpensLevelSelect() {
        // Zoe is inserted first, so the later check shows the list order comes from sorting by
        // name, not from insert order.
        Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Zoe", nivelMaximo = 4)) }
        // insertar returns the row id as a long, while the screens pass it as an int extra.
        val ana = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Ana")) }.toInt()
        val pantalla = Robolectric.buildActivity(UserSelectActivity::class.java).setup().get()
        val lista = pantalla.findViewById<ListView>(R.id.listUsuarios)
        // The list fills only after an asynchronous query, so the test waits for both rows.
        Pruebas.esperar { lista.adapter.count == 2 }
        // A user inserted with only a name shows a maximum of 1.
        assertEquals(listOf("Ana (Nivel máx: 1)", "Zoe (Nivel máx: 4)"), filas(lista))

        // Clicking the first row must open NivelSelectActivity with that user's id.
        shadowOf(lista).performItemClick(0)
        val siguiente = shadowOf(pantalla).nextStartedActivity
        assertEquals(NivelSelectActivity::class.java.name, siguiente.component!!.className)
        assertEquals(ana, siguiente.getIntExtra("usuarioId", -1))
    }

    @Test
    fun newUserDialogRefusesBlankAndExistingNamesAndAddsANewOne() {
        Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Zoe")) }
        val pantalla = Robolectric.buildActivity(UserSelectActivity::class.java).setup().get()
        val lista = pantalla.findViewById<ListView>(R.id.listUsuarios)
        Pruebas.esperar { lista.adapter.count == 1 }
        pantalla.findViewById<Button>(R.id.btnNuevoUsuario).performClick()
        val dialogo = Pruebas.dialogo()
        val nombre = Pruebas.campoTexto(dialogo)

        // A name of only a space counts as blank and is refused at once, with no database wait.
        nombre.setText(" ")
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("Escribe un nombre", nombre.error)
        nombre.setText("Zoe")
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The duplicate check goes through the database, so its error only appears after waiting.
        Pruebas.esperar { nombre.error == "Ese nombre ya existe" }
        // After the duplicate is refused, the dialog stays open and no row has been added.
        assertTrue(dialogo.isShowing)
        assertEquals(1, Pruebas.db { usuarioDao().getTodos() }.size)

        nombre.setText("Beto")
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A new name closes the dialog and reloads the list, sorted, with the new user at maximum
        // 1.
        Pruebas.esperar { lista.adapter.count == 2 }
        assertFalse(dialogo.isShowing)
        assertEquals(listOf("Beto (Nivel máx: 1)", "Zoe (Nivel máx: 1)"), filas(lista))
    }

    @Test
    fun levelSelectUnlocksLevelsUpToTheMaximum() {
        val ana = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Ana", nivelMaximo = 3)) }.toInt()
        val pantalla = seleccion(ana)
        assertEquals("Usuario: Ana  |  Nivel máx: 3", pantalla.findViewById<TextView>(R.id.txtUsuario).text)
        val botones = botonesNivel(pantalla)
        // With maximum 3, the first three buttons are enabled at full opacity and the other six
        // are disabled at half opacity.
        assertEquals(List(3) { true } + List(6) { false }, botones.map { it.isEnabled })
        assertEquals(List(3) { 1.0f } + List(6) { 0.5f }, botones.map { it.alpha })

        // Index 1 is the level 2 button.
        botones[1].performClick()
        val siguiente = shadowOf(pantalla).nextStartedActivity
        assertEquals(NivelActivity::class.java.name, siguiente.component!!.className)
        assertEquals(ana, siguiente.getIntExtra("usuarioId", -1))
        assertEquals(2, siguiente.getIntExtra("nivel", -1))
    }

    @Test
    fun levelSelectWithoutAUserCloses() {
        // Without a usuarioId extra, the picker shows a toast and finishes.
        val pantalla = Robolectric.buildActivity(NivelSelectActivity::class.java).setup().get()
        assertEquals("Debes seleccionar un usuario primero", ShadowToast.getTextOfLatestToast())
        assertTrue(pantalla.isFinishing)
    }

    @Test
    fun passingALevelSavesItUnlocksTheNextAndGoesBackToLevels() {
        val ana = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Ana")) }.toInt()
        val nivel = nivel(ana, 1)
        assertEquals("Nivel 1 - Ana", nivel.findViewById<TextView>(R.id.txtHeader).text)
        // The four options must all show different texts.
        assertEquals(4, opciones(nivel).map { it.text.toString() }.toSet().size)
        // One miss, then ten hits: the tenth hit still ends the level as passed, and every option
        // is then disabled.
        responder(nivel, false)
        repeat(10) { responder(nivel, true) }
        assertEquals("Aciertos: 10 | Fallos: 1", nivel.findViewById<TextView>(R.id.txtMarcador).text)
        assertTrue(opciones(nivel).none { it.isEnabled })

        val dialogo = finDeNivel("¡Nivel superado!")
        // Passing level 1 raises the maximum to 2 and stores exactly one result row with level,
        // hits, misses and a passed flag.
        assertEquals(2, Pruebas.db { usuarioDao().getById(ana) }!!.nivelMaximo)
        val r = Pruebas.db { resultadoNivelDao().getResultados(ana) }.single()
        assertEquals(listOf(1, 10, 1), listOf(r.nivel, r.aciertos, r.fallos))
        assertTrue(r.superado)

        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles the looper so the click's work, including starting the next activity, runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val vuelta = shadowOf(nivel).nextStartedActivity
        assertTrue(nivel.isFinishing)
        // The picker is built from the intent the level screen sent. It must open level 2 and keep
        // level 3 locked.
        val pantalla = Robolectric.buildActivity(NivelSelectActivity::class.java, vuelta).setup().get()
        Pruebas.esperar { botonesNivel(pantalla)[1].isEnabled }
        assertFalse(botonesNivel(pantalla)[2].isEnabled)
    }

    @Test
    fun failingALevelKeepsTheMaximumAndRetryStartsOver() {
        val ana = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Ana", nivelMaximo = 2)) }.toInt()
        val nivel = nivel(ana, 2)
        // Nine hits and then three misses: the third miss ends the level before a tenth hit can.
        repeat(9) { responder(nivel, true) }
        repeat(3) { responder(nivel, false) }
        val dialogo = finDeNivel("Nivel no superado")
        // The result is stored as not passed, and the maximum stays at 2.
        assertFalse(Pruebas.db { resultadoNivelDao().getResultados(ana) }.single().superado)
        assertEquals(2, Pruebas.db { usuarioDao().getById(ana) }!!.nivelMaximo)

        // The negative button restarts the same level in place: counters reset to zero, options
        // are enabled again, and the activity keeps running.
        dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Aciertos: 0 | Fallos: 0", nivel.findViewById<TextView>(R.id.txtMarcador).text)
        assertTrue(opciones(nivel).all { it.isEnabled })
        assertFalse(nivel.isFinishing)
        responder(nivel, true)
        assertEquals("Aciertos: 1 | Fallos: 0", nivel.findViewById<TextView>(R.id.txtMarcador).text)
    }

    @Test
    fun theMaximumStopsAtNineAndIsNeverLowered() {
        val nueve = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Ana", nivelMaximo = 9)) }.toInt()
        val cinco = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Beto", nivelMaximo = 5)) }.toInt()
        // One user plays level 9 at its maximum; the other replays level 2, below its maximum of
        // 5.
        for ((id, jugado) in listOf(nueve to 9, cinco to 2)) {
            val nivel = nivel(id, jugado)
            repeat(10) { responder(nivel, true) }
            // Waits until the result row is stored before closing the dialog.
            Pruebas.esperar { Pruebas.db { resultadoNivelDao().getResultados(id) }.isNotEmpty() }
            finDeNivel("¡Nivel superado!").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Clears the shown dialogs, so finDeNivel on the next pass finds only that pass's
            // dialog.
            ShadowDialog.reset()
        }
        // Passing level 9 keeps the maximum at 9, and passing level 2 leaves 5 in place instead of
        // lowering it.
        assertEquals(9, Pruebas.db { usuarioDao().getById(nueve) }!!.nivelMaximo)
        assertEquals(5, Pruebas.db { usuarioDao().getById(cinco) }!!.nivelMaximo)
    }

    @Test
    fun usuarioDaoQueries() {
        // Uses the same database instance the screens use.
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).usuarioDao()
        val zoe = Pruebas.db { dao.insertar(Usuario(nombre = "Zoe")) }
        val ana = Pruebas.db { dao.insertar(Usuario(nombre = "Ana", nivelMaximo = 3)) }
        // AUTOINCREMENT hands out consecutive ids, so the second insert gets the first id plus
        // one.
        assertEquals(zoe + 1, ana)
        assertEquals(listOf("Ana", "Zoe"), Pruebas.db { dao.getTodos() }.map { it.nombre })
        assertEquals(Usuario(ana.toInt(), "Ana", 3), Pruebas.db { dao.getById(ana.toInt()) })
        // An id with no row gives null.
        assertNull(Pruebas.db { dao.getById(99) })
        assertEquals(zoe.toInt(), Pruebas.db { dao.getByNombre("Zoe") }!!.id)
        assertNull(Pruebas.db { dao.getByNombre("Nadie") })
        assertTrue(Pruebas.db { dao.existeNombre("Ana") })
        assertFalse(Pruebas.db { dao.existeNombre("Nadie") })
        // The update touches only the row with that id; the other user's maximum stays at 3.
        Pruebas.db { dao.actualizar(Usuario(zoe.toInt(), "Zoe", 7)) }
        assertEquals(7, Pruebas.db { dao.getById(zoe.toInt()) }!!.nivelMaximo)
        assertEquals(3, Pruebas.db { dao.getById(ana.toInt()) }!!.nivelMaximo)
    }

    private fun filas(lista: ListView) = (0 until lista.adapter.count).map { lista.adapter.getItem(it) }

    private fun seleccion(usuarioId: Int): NivelSelectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NivelSelectActivity::class.java)
            .putExtra("usuarioId", usuarioId)
        val pantalla = Robolectric.buildActivity(NivelSelectActivity::class.java, intent).setup().get()
        // The header text is set only once the user has loaded, so waiting for it means the screen
        // is ready.
        Pruebas.esperar { pantalla.findViewById<TextView>(R.id.txtUsuario).text.isNotEmpty() }
        return pantalla
    }

    private fun botonesNivel(pantalla: NivelSelectActivity) =
        listOf(R.id.btnN1, R.id.btnN2, R.id.btnN3, R.id.btnN4, R.id.btnN5, R.id.btnN6, R.id.btnN7, R.id.btnN8, R.id.btnN9)
            .map { pantalla.findViewById<Button>(it) }

    private fun nivel(usuarioId: Int, nivel: Int): NivelActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NivelActivity::class.java)
            .putExtra("usuarioId", usuarioId).putExtra("nivel", nivel)
        val pantalla = Robolectric.buildActivity(NivelActivity::class.java, intent).setup().get()
        // Waits the same way, for the header that names the level and the user.
        Pruebas.esperar { pantalla.findViewById<TextView>(R.id.txtHeader).text.isNotEmpty() }
        return pantalla
    }

    private fun opciones(nivel: NivelActivity) =
        listOf(R.id.btnO1, R.id.btnO2, R.id.btnO3, R.id.btnO4).map { nivel.findViewById<Button>(it) }

    private fun responder(nivel: NivelActivity, bien: Boolean) {
        // Reads the level screen's private respuestaCorrecta field, the answer to the question on
        // screen.
        val correcta = Pruebas.campo<String>(nivel, "respuestaCorrecta")
        opciones(nivel).first { (it.text == correcta) == bien }.performClick()
    }

    /** Waits for the end dialog and checks that it is the only one and has that title. */
    private fun finDeNivel(titulo: String): AlertDialog {
        // Waits for a dialog, then idles once more so a second dialog would also show, and
        // requires exactly one.
        Pruebas.esperar { ShadowDialog.getShownDialogs().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialogo = Pruebas.dialogo()
        assertEquals(titulo, dialogo.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        return dialogo
    }
}

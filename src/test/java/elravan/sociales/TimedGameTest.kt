/*
 * Robolectric tests of the timed quiz, from choosing a time to the stored results. Tiempo_Crono
 * sends the chosen seconds to GameActivity as TIME_LIMIT. A game ends on ten right answers, a
 * third wrong one or the time running out, and then asks for a name. Saving stores a Usuario and a
 * ResultadoNivel and opens ResultadosActivity. The helpers answer through the game's private
 * correctAnswer field, so a test can pick a right or wrong button without knowing the question,
 * and countdowns advance only when a test idles the main looper.
 */
package elravan.sociales

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TimedGameTest {

    @Before
    fun setUp() {
        Pruebas.nuevaBase()
    }

    @Test
    fun tiempoCronoStartsTheGameWithTheChosenTime() {
        val crono = Robolectric.buildActivity(Tiempo_Crono::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each button must send its own TIME_LIMIT; btn45, for example, must start GameActivity
        // with 45.
        val botones = mapOf(R.id.btn30 to 30, R.id.btn45 to 45, R.id.btn60 to 60, R.id.btn120 to 120)
        for ((id, segundos) in botones) {
            crono.findViewById<Button>(id).performClick()
            // nextStartedActivity removes the intent it returns, so each pass reads only the
            // intent its own click started.
            val siguiente = shadowOf(crono).nextStartedActivity
            assertEquals(GameActivity::class.java.name, siguiente.component!!.className)
            assertEquals(segundos, siguiente.getIntExtra("TIME_LIMIT", -1))
        }

        // A loaded interstitial that can no longer be shown still starts the game, and is dropped.
        val caducado = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            // Showing fails at once through the callback the screen installed, so the screen must
            // set a callback before calling show or the !! throws.
            override fun show(activity: Activity) = callback!!.onAdFailedToShowFullScreenContent(AdError("caducado"))
        }
        // Reflection puts this ad in the screen's private interstitialAd field, which the next
        // click uses.
        val anuncio = Tiempo_Crono::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
        anuncio.set(crono, caducado)
        crono.findViewById<Button>(R.id.btn30).performClick()
        assertEquals(30, shadowOf(crono).nextStartedActivity.getIntExtra("TIME_LIMIT", -1))
        assertNull(anuncio.get(crono))
    }

    @Test
    fun gameSavesTheResultUnderTheNameAndOpensResults() {
        val game = juego(30)
        val opciones = opciones(game)
        assertTrue(game.findViewById<TextView>(R.id.txtPregunta).text.isNotBlank())
        // Four distinct texts, exactly one equal to correctAnswer, so responder always finds both
        // a right and a wrong button.
        assertEquals(4, opciones.map { it.text.toString() }.toSet().size)
        assertEquals(1, opciones.count { it.text == Pruebas.campo<String>(game, "correctAnswer") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After 2 s of 30 the countdown shows about 28; the pattern accepts 20 to 29, so tick
        // rounding cannot break it.
        assertTrue(game.findViewById<TextView>(R.id.txtTimer).text.matches(Regex("Tiempo: 2[0-9] s")))

        // One wrong answer counts a fail but keeps the game going; ten right ones then end it.
        responder(game, false)
        assertEquals("Aciertos: 0 | Fallos: 1", game.findViewById<TextView>(R.id.txtScore).text)
        repeat(10) { responder(game, true) }
        assertEquals("Aciertos: 10 | Fallos: 1", game.findViewById<TextView>(R.id.txtScore).text)
        assertTrue(opciones.none { it.isEnabled })

        guardar("Ana")
        // The screen finishes only once the result is stored, so finishing cannot cut the save short.
        assertFalse(game.isFinishing)
        Pruebas.esperar { game.isFinishing }
        assertEquals(ResultadosActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        val ana = Pruebas.db { usuarioDao().getByNombre("Ana") }!!
        // Passing level 1 raises nivelMaximo to 2, one above the passed level; the single row
        // holds level 1, 10 right, 1 wrong, passed.
        assertEquals(2, ana.nivelMaximo)
        val r = Pruebas.db { resultadoNivelDao().getResultados(ana.id) }.single()
        assertEquals(listOf(1, 10, 1, 1), listOf(r.nivel, r.aciertos, r.fallos, if (r.superado) 1 else 0))
    }

    @Test
    fun gameEndsOnThirdFailOrTimeOutAndCancelSavesNothing() {
        val game = juego(30)
        // Two wrong answers still leave every option enabled; the third ends the game and opens
        // the name dialog.
        repeat(2) { responder(game, false) }
        assertTrue(opciones(game).all { it.isEnabled })
        responder(game, false)
        assertTrue(opciones(game).none { it.isEnabled })
        assertTrue(Pruebas.dialogo().isShowing)
        // The countdown was stopped: time running out later does not end the game again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertFalse(game.findViewById<TextView>(R.id.txtTimer).text == "¡Tiempo terminado!")

        // A 5-second game with one right answer, so running out of time, not a third fail, ends
        // it.
        val lento = juego(5)
        responder(lento, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("¡Tiempo terminado!", lento.findViewById<TextView>(R.id.txtTimer).text)
        assertTrue(opciones(lento).none { it.isEnabled })
        val dialogo = Pruebas.dialogo()
        // Cancelling closes the dialog but neither finishes the screen nor stores any user.
        dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialogo.isShowing)
        assertFalse(lento.isFinishing)
        assertTrue(Pruebas.db { usuarioDao().getTodos() }.isEmpty())
    }

    @Test
    fun leavingTheGameMidwayStopsItsCountdown() {
        // The controller is kept so the game can be left mid-countdown; idling 6 s then passes its
        // 5 s limit, and no time-up text or dialog may appear.
        val controlador = partida(5)
        controlador.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(controlador.get().findViewById<TextView>(R.id.txtTimer).text == "¡Tiempo terminado!")
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun blankNameIsRefusedAndASecondGameReusesTheUser() {
        val perdida = juego(30)
        repeat(3) { responder(perdida, false) }
        val dialogo = Pruebas.dialogo()
        // A name of only spaces counts as blank: the field shows an error, the dialog stays open
        // and nothing is stored.
        guardar("   ")
        assertEquals("Escribe un nombre", Pruebas.campoTexto(dialogo).error)
        assertTrue(dialogo.isShowing)
        assertTrue(Pruebas.db { usuarioDao().getTodos() }.isEmpty())

        guardar("Ana")
        // The lost level-1 game gives one result, not passed, and leaves nivelMaximo at 1.
        var ana = esperarUsuario("Ana", resultados = 1, nivelMaximo = 1)
        assertFalse(Pruebas.db { resultadoNivelDao().getResultados(ana.id) }.single().superado)

        val ganada = juego(30, nivel = 2)
        repeat(10) { responder(ganada, true) }
        guardar("Ana")
        // Passing level 2 lifts the maximum to 3, and saving under the same name reuses the user:
        // still one user, now two results.
        ana = esperarUsuario("Ana", resultados = 2, nivelMaximo = 3)
        assertEquals(1, Pruebas.db { usuarioDao().getTodos() }.size)

        // Passing a level below the user's maximum leaves it where it is.
        val baja = juego(30, nivel = 1)
        repeat(10) { responder(baja, true) }
        guardar("Ana")
        esperarUsuario("Ana", resultados = 3, nivelMaximo = 3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, Pruebas.db { usuarioDao().getById(ana.id) }!!.nivelMaximo)
    }

    @Test
    fun resultsListUsersByNameAndEachUsersResultsNewestFirst() {
        val zoe = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Zoe")) }.toInt()
        // The user that sorts last by name is inserted first, so insertion order alone would list
        // it first.
        val ana = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Ana")) }.toInt()
        Pruebas.db {
            // Its result is the newest overall (3000) yet must come last: users sort by name, then
            // each user's results newest first, 2000 before 1000.
            resultadoNivelDao().insertar(ResultadoNivel(usuarioId = zoe, nivel = 1, aciertos = 10, fallos = 0, superado = true, fecha = 3000))
            resultadoNivelDao().insertar(ResultadoNivel(usuarioId = ana, nivel = 1, aciertos = 4, fallos = 3, superado = false, fecha = 1000))
            resultadoNivelDao().insertar(ResultadoNivel(usuarioId = ana, nivel = 2, aciertos = 10, fallos = 2, superado = true, fecha = 2000))
        }
        val pantalla = Robolectric.buildActivity(ResultadosActivity::class.java).setup().get()
        val lista = pantalla.findViewById<RecyclerView>(R.id.rvResultados)
        // The adapter may be attached after setup returns, so the test waits for it before reading
        // rows.
        Pruebas.esperar { lista.adapter != null }
        val adapter = lista.adapter!!
        // Binding a fresh holder for each position by hand renders every row without a layout
        // pass, as name plus data text.
        val filas = (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(lista, 0)
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(R.id.txtUsuario).text.toString() + " " +
                holder.itemView.findViewById<TextView>(R.id.txtDatos).text
        }
        // Dates use the default locale and time zone, in the screen's dd/MM/yyyy HH:mm pattern.
        val fecha = { ms: Long -> SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(ms) }
        assertEquals(listOf(
            "Ana Nivel: 2 | Aciertos: 10 | Fallos: 2 | Superado: true\nFecha: ${fecha(2000)}",
            "Ana Nivel: 1 | Aciertos: 4 | Fallos: 3 | Superado: false\nFecha: ${fecha(1000)}",
            "Zoe Nivel: 1 | Aciertos: 10 | Fallos: 0 | Superado: true\nFecha: ${fecha(3000)}"
        ), filas)
    }

    private fun juego(segundos: Int, nivel: Int = 1): GameActivity = partida(segundos, nivel).get()

    /** A game screen that has been created, started and resumed, still under its controller. */
    private fun partida(segundos: Int, nivel: Int = 1) = Robolectric.buildActivity(GameActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GameActivity::class.java)
            .putExtra("TIME_LIMIT", segundos).putExtra("NIVEL", nivel)).setup()

    private fun opciones(game: GameActivity) =
        listOf(R.id.btnOption1, R.id.btnOption2, R.id.btnOption3, R.id.btnOption4).map { game.findViewById<Button>(it) }

    private fun responder(game: GameActivity, bien: Boolean) {
        val correcta = Pruebas.campo<String>(game, "correctAnswer")
        // Clicks the first button whose match with correctAnswer equals bien: true picks the right
        // one, false the first wrong one; first throws if none fits.
        opciones(game).first { (it.text == correcta) == bien }.performClick()
    }

    /**
     * Types the name into the dialog's text field and confirms with the positive button; the game
     * must already have ended so the dialog is up.
     */
    private fun guardar(nombre: String) {
        val dialogo = Pruebas.dialogo()
        Pruebas.campoTexto(dialogo).setText(nombre)
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Waits until the save has stored that many results and that maximum for the user. */
    private fun esperarUsuario(nombre: String, resultados: Int, nivelMaximo: Int): Usuario {
        Pruebas.esperar {
            val u = Pruebas.db { usuarioDao().getByNombre(nombre) }
            // All conditions must hold together, so a user row written before its result, or
            // before its maximum is raised, does not end the wait early.
            u != null && u.nivelMaximo == nivelMaximo &&
                Pruebas.db { resultadoNivelDao().getResultados(u.id) }.size == resultados
        }
        return Pruebas.db { usuarioDao().getByNombre(nombre) }!!
    }
}

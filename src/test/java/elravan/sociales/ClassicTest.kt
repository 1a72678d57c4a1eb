/*
 * Robolectric tests for the timed Game and the levelled Game_Niveles rounds and their end screens.
 * Answers are given by reading which bank index the answer buttons' listeners hold, then clicking
 * a button whose text matches, or does not match, the stored answer. Time-outs are produced by
 * advancing the main looper's clock. Each test checks the extras a round hands to its end screen,
 * and the extras that end screen hands back into a new round.
 */
package elravan.sociales

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClassicTest {

    @Test
    fun gameCountsAnswersAndAtTimeOutEndGamePlaysAgainWithTheSameTime() {
        val game = clasico().get()
        val botones = botones(game)
        // The four answer texts must appear already sorted in the order button1, Button03,
        // Button02, Button01.
        assertEquals(botones.map { it.text.toString() }.sorted(), botones.map { it.text.toString() })
        responder(game, true)
        responder(game, false)
        // After one right and one wrong answer, both counters read 1.
        assertEquals("1", game.findViewById<TextView>(R.id.TextView05).text)
        assertEquals("1", game.findViewById<TextView>(R.id.TextView01).text)
        // Two seconds into a 30 s clock, the chronometer must show a value in the twenties, and no
        // end screen has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(game.findViewById<TextView>(R.id.chronometer1).text.matches(Regex("TIME: 2[0-9]")))
        assertNull(shadowOf(game).nextStartedActivity)

        // 2 s plus 29 s passes the 30000 ms limit, so the round finishes and starts its end screen
        // with the counts and the original tiempo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        val fin = shadowOf(game).nextStartedActivity
        assertTrue(game.isFinishing)
        assertEquals(listOf(1, 1, 30000), listOf("aciertos", "fallos", "tiempo").map { fin.getIntExtra(it, -1) })
        val endGame = Robolectric.buildActivity(EndGame::class.java, fin).setup().get()
        assertEquals("Aciertos: 1\nFallos: 1", endGame.findViewById<TextView>(R.id.textView1).text)
        // Playing again must start Game with the same 30000 ms limit.
        endGame.findViewById<Button>(R.id.button1).performClick()
        val otra = shadowOf(endGame).nextStartedActivity
        assertEquals(Game::class.java.name, otra.component!!.className)
        assertEquals(30000, otra.getIntExtra("tiempo", -1))
    }

    @Test
    fun tenthHitEndsTheRoundOneLevelUpAndEndGameNivelesPlaysThatLevel() {
        val ronda = Robolectric.buildActivity(Game_Niveles::class.java, niveles(2))
        val game = ronda.setup().get()
        // Ten hits end the round at once, without any clock advance.
        repeat(10) { responder(game, true) }
        val fin = shadowOf(game).nextStartedActivity
        assertTrue(game.isFinishing)
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast())
        // Level 2 played with 10 hits and 0 misses hands on nivel 3.
        assertEquals(listOf(10, 0, 3), listOf("aciertos", "fallos", "nivel").map { fin.getIntExtra(it, -1) })
        assertEquals("Ana", fin.getStringExtra("usuario"))
        // Once the round has closed, its 60 s clock does not end it a second time.
        ronda.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertNull(shadowOf(game).nextStartedActivity)

        // The end screen shows level 3 and restarts Game_Niveles at that level for the same user.
        val endGame = Robolectric.buildActivity(EndGame_Niveles::class.java, fin).setup().get()
        assertEquals("Aciertos: 10\nFallos: 0\nNivel: 3", endGame.findViewById<TextView>(R.id.textView1).text)
        endGame.findViewById<Button>(R.id.button1).performClick()
        val otra = shadowOf(endGame).nextStartedActivity
        assertEquals(Game_Niveles::class.java.name, otra.component!!.className)
        assertEquals("Ana", otra.getStringExtra("usuario"))
        assertEquals(3, otra.getIntExtra("nivel", -1))
    }

    @Test
    fun quizLeftMidwayOpensNoEndGame() {
        val quiz = clasico()
        quiz.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertNull(shadowOf(quiz.get()).nextStartedActivity)
    }

    @Test
    fun roundsDrawFromTheWholeBank() {
        // Collects every bank index shown across six rounds of ten questions.
        val vistas = mutableSetOf<Int>()
        repeat(6) {
            val game = Robolectric.buildActivity(Game_Niveles::class.java, niveles(2)).setup().get()
            // Nine hits, then the tenth question is read but not answered, because answering it
            // would end the round.
            repeat(9) { vistas += indice(game); responder(game, true) }
            vistas += indice(game)
        }
        // At least one index must be 252 or higher, so rounds are not confined to the lower part
        // of the bank.
        assertTrue(vistas.any { it >= 252 })
    }

    @Test
    fun continentQuestionsCarryTheRightAnswerInEveryBank() {
        // Reads the private "preguntas" list of both GameActivity and NivelActivity by reflection.
        for (clase in listOf(GameActivity::class.java, NivelActivity::class.java)) {
            val banco = Pruebas.campo<List<Pair<String, String>>>(Robolectric.buildActivity(clase).setup().get(), "preguntas")
            for ((pais, continente) in listOf("Egipto" to "África", "Japón" to "Asia"))
                // Every entry holding a given continent question must carry one and the same
                // answer.
                assertEquals(setOf(continente), banco.filter { it.first == "¿En qué continente se encuentra $pais?" }.map { it.second }.toSet())
        }
        val quiz = clasico().get()
        val ronda = Robolectric.buildActivity(Game_Niveles::class.java, niveles(2)).setup().get()
        // Game and Game_Niveles keep parallel pregunta and respuesta arrays, so an answer sits at
        // its question's index.
        for ((pregunta, respuesta) in listOf(quiz.pregunta to quiz.respuesta, ronda.pregunta to ronda.respuesta)) {
            assertEquals("Asia", respuesta[pregunta.indexOf("El desierto de Gobi se ubica en...")])
            assertEquals("África", respuesta[pregunta.indexOf("¿En qué continente se sitúa Egipto?")])
        }
    }

    @Test
    fun thirdMissEndsTheRoundAtTheSameLevel() {
        // Level 2 with one hit, then three misses.
        val game = Robolectric.buildActivity(Game_Niveles::class.java, niveles(2)).setup().get()
        responder(game, true)
        repeat(3) { responder(game, false) }
        val fin = shadowOf(game).nextStartedActivity
        // The third miss ends the round with the level kept at 2.
        assertEquals(listOf(1, 3, 2), listOf("aciertos", "fallos", "nivel").map { fin.getIntExtra(it, -1) })
        assertEquals("Ana", fin.getStringExtra("usuario"))
    }

    @Test
    fun timeOutRaisesTheLevelOnlyWhenHitsLeadByMoreThanTen() {
        // Each case pairs hits and misses with the expected next level. With 11 to 1 the lead is
        // 10 and the level stays at 2; with 12 to 1 the lead is 11 and it rises to 3.
        val casos = listOf(Pair(11, 1) to 2, Pair(12, 1) to 3)
        for ((cuenta, esperado) in casos) {
            val game = Robolectric.buildActivity(Game_Niveles::class.java, niveles(2)).setup().get()
            // The counters are set directly, and then 60 s of clock runs the round out.
            game.aciertos = cuenta.first
            game.fallos = cuenta.second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            val fin = shadowOf(game).nextStartedActivity
            assertEquals(EndGame_Niveles::class.java.name, fin.component!!.className)
            assertEquals(esperado, fin.getIntExtra("nivel", -1))
            assertEquals("Ana", fin.getStringExtra("usuario"))
        }
    }

    /** A Game screen with 30 s on the clock, still under its controller. */
    private fun clasico() = Robolectric.buildActivity(Game::class.java, intent(Game::class.java).putExtra("tiempo", 30000)).setup()

    private fun intent(clase: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), clase)

    /**
     * An intent for Game_Niveles with a fixed user name and the given starting level.
     */
    private fun niveles(nivel: Int) = intent(Game_Niveles::class.java).putExtra("usuario", "Ana").putExtra("nivel", nivel)

    /**
     * The order of this list is the order that the sorted-text check at the top of the first test
     * relies on.
     */
    private fun botones(activity: Activity) =
        listOf(R.id.button1, R.id.Button03, R.id.Button02, R.id.Button01).map { activity.findViewById<Button>(it) }

    /**
     * One overload per activity type, each handing its own respuesta array to the shared helper
     * below.
     */
    private fun responder(game: Game, bien: Boolean) = responder(game, game.respuesta, bien)

    private fun responder(game: Game_Niveles, bien: Boolean) = responder(game, game.respuesta, bien)

    /**
     * Clicks the right answer, or a wrong one, of the question on screen. Some questions stand twice
     * in the bank with another answer, so the entry is the one that the click listeners were given.
     */
    private fun responder(activity: Activity, respuesta: Array<String>, bien: Boolean) {
        val i = indice(activity)
        // A right answer clicks the button whose text equals the stored answer. A wrong answer
        // clicks the first button whose text differs from it.
        botones(activity).first { (it.text == respuesta[i]) == bien }.performClick()
    }

    /** The bank index of the question on screen, as its click listeners hold it. */
    private fun indice(activity: Activity): Int {
        // Only the first button's listener is read, and the index it captured is taken as the
        // question on screen.
        val oyente = shadowOf(botones(activity)[0]).onClickListener
        // Reads the listener's "val$alea" field by reflection.
        return oyente.javaClass.getDeclaredField("val\$alea").apply { isAccessible = true }.getInt(oyente)
    }
}

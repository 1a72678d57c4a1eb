/*
 * Smoke tests for the app's entry points. The manifest's launcher activity is started as the
 * system would start it, and its three buttons must open their screens. Then every activity is
 * built from an intent carrying the extras it reads, and each must end up with a content view.
 */
package elravan.sociales

import android.app.Activity
import android.content.Intent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** The README's start: the launcher activity named by the manifest, as a user opens it. */
    @Test
    fun launcherFromManifestLeadsToTheThreeParts() {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the launcher activity declared in the manifest; the !! fails the test if none
        // is declared.
        val lanzar = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val clase = Class.forName(lanzar.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(clase, lanzar).setup().get()
        // Prints the launcher's class name and button labels to the test output.
        println("Started ${clase.simpleName}: " + listOf(R.id.nav_crono, R.id.nav_niveles, R.id.nav_puntuacion)
            .joinToString(" | ") { main.findViewById<Button>(it).text })

        val destinos = mapOf(
            R.id.nav_crono to Tiempo_Crono::class.java,
            R.id.nav_niveles to UserSelectActivity::class.java,
            R.id.nav_puntuacion to ResultadosActivity::class.java
        )
        // nextStartedActivity removes each started intent as it is read, so each check sees only
        // the activity from its own click.
        for ((id, destino) in destinos) {
            main.findViewById<Button>(id).performClick()
            assertEquals(destino.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun everyActivityInflatesFromItsStart() {
        // A fresh database with one user gives the user-dependent screens a real id.
        Pruebas.nuevaBase()
        val usuarioId = Pruebas.db { usuarioDao().insertar(Usuario(nombre = "Ana")) }.toInt()
        // Each intent carries the keys its screen reads. GameActivity uses TIME_LIMIT and NIVEL,
        // while the other rounds use tiempo, usuario and nivel.
        val pantallas = listOf(
            Intent().setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java),
            intent(Tiempo_Crono::class.java),
            intent(GameActivity::class.java).putExtra("TIME_LIMIT", 30).putExtra("NIVEL", 1),
            intent(ResultadosActivity::class.java),
            intent(UserSelectActivity::class.java),
            intent(NivelSelectActivity::class.java).putExtra("usuarioId", usuarioId),
            intent(NivelActivity::class.java).putExtra("usuarioId", usuarioId).putExtra("nivel", 1),
            intent(Game::class.java).putExtra("tiempo", 60000),
            intent(EndGame::class.java).putExtra("aciertos", 1).putExtra("fallos", 2).putExtra("tiempo", 60000),
            intent(Game_Niveles::class.java).putExtra("usuario", "Ana").putExtra("nivel", 1),
            intent(EndGame_Niveles::class.java).putExtra("aciertos", 10).putExtra("fallos", 0)
                .putExtra("nivel", 2).putExtra("usuario", "Ana")
        )
        for (pantalla in pantallas) {
            @Suppress("UNCHECKED_CAST")
            val clase = Class.forName(pantalla.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(clase, pantalla).setup().get()
            // The screen's simple name is the failure message, so a failing run names the screen
            // that did not build.
            assertNotNull(clase.simpleName, activity.window.decorView.findViewById(android.R.id.content))
        }
    }

    private fun intent(clase: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), clase)
}

/*
 * Entry screen whose three buttons each start another activity: Tiempo_Crono, UserSelectActivity
 * or ResultadosActivity. It keeps no state and never finishes, so Back from any of those screens
 * returns here.
 */
package elravan.sociales

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

/**
 * Start screen. It leads to the three parts of the app: the timed game, the levels and the
 * results.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        findViewById<Button>(R.id.nav_crono).setOnClickListener {
            startActivity(Intent(this, Tiempo_Crono::class.java))
        }
        findViewById<Button>(R.id.nav_niveles).setOnClickListener {
            startActivity(Intent(this, UserSelectActivity::class.java))
        }
        findViewById<Button>(R.id.nav_puntuacion).setOnClickListener {
            startActivity(Intent(this, ResultadosActivity::class.java))
        }
    }
}

/*
 * Shows the level picker for one user. onCreate reads the user id from the launching intent and
 * closes with a toast when it is absent. Otherwise it loads a banner ad, reads the user from the
 * database in a coroutine, and enables one button per level up to the user's stored maximum. Each
 * enabled button opens NivelActivity with the user id and that button's level.
 */
package elravan.sociales

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import kotlinx.coroutines.launch

class NivelSelectActivity : AppCompatActivity() {

    private lateinit var txtUsuario: TextView
    private lateinit var adView: AdView
    private var usuario: Usuario? = null

    /**
     * This is lazy so findViewById runs on first use, after setContentView has inflated the
     * layout.
     */
    private val botones by lazy {
        listOf(
            findViewById<Button>(R.id.btnN1),
            findViewById<Button>(R.id.btnN2),
            findViewById<Button>(R.id.btnN3),
            findViewById<Button>(R.id.btnN4),
            findViewById<Button>(R.id.btnN5),
            findViewById<Button>(R.id.btnN6),
            findViewById<Button>(R.id.btnN7),
            findViewById<Button>(R.id.btnN8),
            findViewById<Button>(R.id.btnN9)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nivel_select)

        txtUsuario = findViewById(R.id.txtUsuario)
        MobileAds.initialize(this) {}
        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // -1 is the default returned when the extra is missing, so it marks a launch without a
        // selected user.
        val usuarioId = intent.getIntExtra("usuarioId", -1)
        if (usuarioId == -1) {
            Toast.makeText(this, "Debes seleccionar un usuario primero", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val db = AppDatabase.getDatabase(this)

        lifecycleScope.launch {
            // If no user has this id, the label and buttons are left as the layout defines them.
            usuario = db.usuarioDao().getById(usuarioId)
            usuario?.let { user ->
                runOnUiThread {
                    txtUsuario.text = "Usuario: ${user.nombre}  |  Nivel máx: ${user.nivelMaximo}"
                    configurarBotones(user.nivelMaximo, user.id)
                }
            }
        }
    }

    private fun configurarBotones(nivelMax: Int, usuarioId: Int) {
        // Index 0 is level 1. With nivelMax 3, btnN1 to btnN3 are enabled and btnN4 to btnN9 are
        // dimmed to half opacity. Any nivelMax of 9 or more enables all nine buttons.
        botones.forEachIndexed { index, button ->
            val nivel = index + 1
            button.isEnabled = nivel <= nivelMax
            button.alpha = if (button.isEnabled) 1.0f else 0.5f
            // Every button gets a listener, but disabled buttons do not deliver clicks, so only
            // unlocked levels start NivelActivity.
            button.setOnClickListener {
                val intent = Intent(this, NivelActivity::class.java).apply {
                    putExtra("usuarioId", usuarioId)
                    putExtra("nivel", nivel)
                }
                startActivity(intent)
            }
        }
    }
}

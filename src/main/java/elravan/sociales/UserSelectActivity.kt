/*
 * Shows the stored users as a list, opens level selection for the tapped user, and creates new
 * users through a name dialog, while loading a banner and an interstitial ad. The list is reread
 * from the database in every onResume. Adapter rows are built by mapping usuarios in order, so a
 * tapped position indexes straight back into usuarios.
 */
package elravan.sociales

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.launch

class UserSelectActivity : AppCompatActivity() {

    val TAG = "UserSelectActivity"

    private lateinit var listView: ListView
    private lateinit var btnNuevo: Button
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var adView: AdView
    /**
     * Replaced wholesale on each load; adapter row i shows usuarios[i], and the list stays empty
     * until the first load finishes.
     */
    private var usuarios: MutableList<Usuario> = mutableListOf()

    /**
     * Holds the interstitial only between load and dismissal; it is cleared on dismiss and on load
     * failure.
     */
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_select)

        listView = findViewById(R.id.listUsuarios)
        btnNuevo = findViewById(R.id.btnNuevoUsuario)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mutableListOf())
        listView.adapter = adapter

        // Al hacer click en un usuario ir a selección de nivel
        listView.setOnItemClickListener { _, _, position, _ ->
            val usuario = usuarios[position]
            val intent = Intent(this, NivelSelectActivity::class.java)
            intent.putExtra("usuarioId", usuario.id)
            startActivity(intent)
        }

        // Botón crear nuevo usuario
        btnNuevo.setOnClickListener {
            mostrarDialogoNuevoUsuario()
        }

        MobileAds.initialize(this) {}
        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Runs on every onCreate, so the interstitial is loaded and shown again whenever the
        // activity is recreated.
        loadAndShowInterstitial()
    }

    private fun loadAndShowInterstitial() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.admob_inter_unit_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The callback is attached before show so that dismissal can drop the
                    // reference.
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Interstitial inicial cerrado")
                            mInterstitialAd = null
                        }
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e(TAG, "Error mostrando interstitial inicial: ${adError.message}")
                        }
                    }
                    // Mostrar de inmediato
                    mInterstitialAd?.show(this@UserSelectActivity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "Fallo al cargar interstitial inicial: ${adError.message}")
                    mInterstitialAd = null
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not only in onCreate, refreshes names and levels whenever the screen
        // comes back to the front.
        cargarUsuarios()
    }

    fun cargarUsuarios() {
        val db = AppDatabase.getDatabase(this)
        lifecycleScope.launch {
            // The list arrives sorted by nombre, and that order becomes the row order.
            usuarios = db.usuarioDao().getTodos().toMutableList()
            // A user Ana with nivelMaximo 3 becomes the row "Ana (Nivel máx: 3)".
            val nombres = usuarios.map { "${it.nombre} (Nivel máx: ${it.nivelMaximo})" }
            runOnUiThread {
                adapter.clear()
                adapter.addAll(nombres)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun mostrarDialogoNuevoUsuario() {
        val input = EditText(this)
        input.hint = "Nombre de usuario"

        // The positive button gets no listener here; a real one is attached once the dialog is
        // shown, so a failed check keeps the dialog open instead of closing it automatically.
        val dialog = AlertDialog.Builder(this)
            .setTitle("Nuevo usuario")
            .setView(input)
            .setPositiveButton("Crear", null)
            .setNegativeButton("Cancelar") { d, _ -> d.dismiss() }
            .create()

        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Trimming makes a name of only spaces count as empty.
                val nombre = input.text.toString().trim()
                if (nombre.isEmpty()) {
                    input.error = "Escribe un nombre"
                    return@setOnClickListener
                }
                val db = AppDatabase.getDatabase(this)
                lifecycleScope.launch {
                    // Exact-name lookup: if Ana exists, typing Ana sets an error and the dialog
                    // stays open; otherwise the user is inserted.
                    val existe = db.usuarioDao().getByNombre(nombre)
                    if (existe != null) {
                        runOnUiThread { input.error = "Ese nombre ya existe" }
                    } else {
                        db.usuarioDao().insertar(Usuario(nombre = nombre))
                        runOnUiThread {
                            dialog.dismiss()
                            // Reloading after dismiss shows the new user in its sorted place.
                            cargarUsuarios()
                        }
                    }
                }
            }
        }

        dialog.show()
    }
}

/*
 * Lists every stored level result with its user's name, then loads a banner ad. onCreate sets db
 * and rvResultados before calling cargarResultados, because the coroutine uses both fields.
 * cargarResultados reads all users, queries each user's results and sets the adapter once
 * everything is collected.
 */
package elravan.sociales

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.launch

class ResultadosActivity : AppCompatActivity() {

    private lateinit var db: AppDatabase
    private lateinit var rvResultados: RecyclerView
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resultados)

        db = AppDatabase.getDatabase(this)
        rvResultados = findViewById(R.id.rvResultados)
        rvResultados.layoutManager = LinearLayoutManager(this)

        cargarResultados()

        // Inicializar AdMob

        MobileAds.initialize(this) {}
        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
    private fun cargarResultados() {

        // lifecycleScope cancels these queries with the activity and resumes on the main thread,
        // so setting the adapter there touches the view correctly.
        lifecycleScope.launch {

            val usuarios = db.usuarioDao().getTodos()
            val listaCompleta = mutableListOf<ResultadoConUsuario>()

            // This runs one query per user. Rows end up grouped by user in getTodos order, each
            // group newest first, and a user with no results adds nothing.
            for (usuario in usuarios) {

                val resultados =
                    db.resultadoNivelDao().getResultados(usuario.id)

                for (r in resultados) {
                    listaCompleta.add(
                        ResultadoConUsuario(
                            usuario = usuario.nombre,
                            nivel = r.nivel,
                            aciertos = r.aciertos,
                            fallos = r.fallos,
                            superado = r.superado,
                            fecha = r.fecha
                        )
                    )
                }
            }

            rvResultados.adapter =
                ResultadoAdapterConUsuario(listaCompleta)
        }
    }
}

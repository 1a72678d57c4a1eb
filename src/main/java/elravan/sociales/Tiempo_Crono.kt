package elravan.sociales

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class Tiempo_Crono : AppCompatActivity() {

    private lateinit var adView: AdView

    //  variables internas
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    private val TAG = "Tiempo_Crono"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tiempo_crono)

        // Inicializar Mobile Ads SDK
        MobileAds.initialize(this)

        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        loadInterstitialAd()
        loadRewardedAd()
        // Loads report back asynchronously, so the load started just above has not set
        // interstitialAd yet. On a fresh start this takes the else branch, which issues its own
        // load.
        showInterstitialOnStart()  // Mostrar interstitial al abrir

        // REFERENCIAS A BOTONES E INICIO DE JUEGOS (con anuncios)
        val btn30: Button = findViewById(R.id.btn30)
        val btn45: Button = findViewById(R.id.btn45)
        val btn60: Button = findViewById(R.id.btn60)
        val btn120: Button = findViewById(R.id.btn120)

        // 30 s and 45 s go through the interstitial, while 60 s and 120 s go through the rewarded
        // ad.
        btn30.setOnClickListener {
            showInterstitialOrStart(30)
        }
        btn45.setOnClickListener {
            showInterstitialOrStart(45)
        }
        btn60.setOnClickListener {
            // Rewarded por desbloquear 60s
            showRewardedOrStart(60)
        }
        btn120.setOnClickListener {
            // Rewarded por desbloquear 120s
            showRewardedOrStart(120)
        }
    }

    // ================================
    // CARGA DE INTERSTITIAL
    // ================================
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        val adUnitId = getString(R.string.admob_inter_unit_id)
        InterstitialAd.load(this, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                Log.d(TAG, "Interstitial cargado")
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e(TAG, "Fallo al cargar interstitial: ${adError.message}")
                // A failed load leaves null, so the buttons fall back to starting the game at
                // once.
                interstitialAd = null
            }
        })
    }

    private fun showInterstitialOnStart() {
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Interstitial inicial cerrado")
                interstitialAd = null
                loadInterstitialAd()  // Preparar siguiente Interstitial
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Error mostrando interstitial inicial: ${adError.message}")
            }
        }
        // The dismissal callback set above only applies when an ad was already loaded. Otherwise
        // the freshly loaded ad gets its own callback before showing.
        if (interstitialAd != null) {
            interstitialAd?.show(this)
        } else {
            // Si no hay un interstitial cargado al inicio, cargarlo y mostrarlo
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, getString(R.string.admob_inter_unit_id), adRequest, object :
                InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Interstitial inicial cerrado")
                            interstitialAd = null
                            loadInterstitialAd()
                        }
                    }
                    // Inside the object expression, plain `this` is the load callback, so the
                    // activity must be named.
                    interstitialAd?.show(this@Tiempo_Crono)
                }
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "Fallo al cargar interstitial inicial: ${adError.message}")
                }
            })
        }
    }

    // ================================
    // CARGA DE REWARDED
    // ================================
    private fun loadRewardedAd() {
        val adRequest = AdRequest.Builder().build()
        val adUnitId = getString(R.string.admob_bono_unit_id)  // en strings.xml

        RewardedAd.load(this, adUnitId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                Log.d(TAG, "Rewarded cargado")
            }
            override fun onAdFailedToLoad(err: LoadAdError) {
                Log.e(TAG, "Fallo al cargar rewarded: ${err.message}")
                rewardedAd = null
            }
        })
    }

    // ================================
    // MÉTODO PARA CONTENIDO NORMAL
    // ================================
    private fun showInterstitialOrStart(seconds: Int) {
        // Configura el FullScreenContentCallback para saber cuándo el ad se cierra:
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // El Interstitial ya terminó:
                // entonces llamamos a startGame(seconds) AQUÍ
                startGame(seconds)

                // Preparamos la próxima carga
                interstitialAd = null
                loadInterstitialAd()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // An ad that cannot be shown, such as an expired one, is handled as if it had been
                // closed: the game starts and the ad is replaced, so the button keeps working.
                onAdDismissedFullScreenContent()
            }
        }

        // When an ad is shown, the game starts only from the callback above, never here, so it
        // does not open underneath the ad.
        if (interstitialAd != null) {
            interstitialAd?.show(this)
            // Aquí ya NO llamamos a startGame(). Lo hará el callback de arriba cuando el usuario
            // cierre el anuncio.
        } else {
            // Si no hay interstitial cargado sí arrancamos de inmediato
            startGame(seconds)
        }
    }


    // ================================
    // MÉTODO PARA CONTENIDO BLOQUEADO (Rewarded)
    // ================================
    private fun showRewardedOrStart(seconds: Int) {
        if (rewardedAd != null) {
            // startGame runs only from the reward listener, so closing the ad before the reward is
            // earned opens no game.
            rewardedAd?.show(this) { rewardItem ->
                Log.d(TAG, "Usuario obtuvo recompensa: ${rewardItem.amount}")
                startGame(seconds)
            }
            // The ad shown above is used once. Clearing the field right after show() means a
            // second tap starts the game directly until the reload below finishes. The reward
            // listener still holds `seconds`.
            rewardedAd = null
            loadRewardedAd()
        } else {
            // Si no hay rewarded cargado
            startGame(seconds)
        }
    }

    // ================================
    // INICIAR ACTIVIDAD GameActivity
    // ================================
    private fun startGame(seconds: Int) {
        val intent = Intent(this, GameActivity::class.java)
        // GameActivity must read the same "TIME_LIMIT" key. The value is in seconds: 30, 45, 60 or
        // 120.
        intent.putExtra("TIME_LIMIT", seconds)
        startActivity(intent)
    }
}

/*
 * Runs one level of a four-option history and geography quiz and decides whether the player passes
 * it. Startup reads the player id and level from the intent, looks the player up in the database,
 * and only then fills the header and score and deals the first question. Each tap goes through
 * comprobarRespuesta, which updates the shared counters aciertos and fallos and then either deals
 * the next question from preguntas or ends the level at three misses or ten hits. Ending disables
 * the buttons and hands the result to guardarFinNivel, and the end dialog's return or retry action
 * runs after an interstitial ad when one is loaded.
 */
package elravan.sociales

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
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

/**
 * Screen for a single level: all quiz state (the counters, the current correct answer, the player
 * record and the loaded interstitial) lives in fields of this instance. No state is written to the
 * saved-instance Bundle, so if the system recreates the activity, onCreate runs on a fresh
 * instance with both counters at zero and a new player lookup.
 */
class NivelActivity : AppCompatActivity() {

    /**
     * The five lateinit views are assigned in onCreate before any other method reads them. Reading
     * one earlier throws UninitializedPropertyAccessException, so any new code that touches them
     * must run after setContentView and the findViewById calls.
     */
    private lateinit var txtHeader: TextView
    /**
     * Score line, written only by actualizarMarcador in the form "Aciertos: 4 | Fallos: 1".
     */
    private lateinit var txtMarcador: TextView
    /**
     * Shows the current question text set by prepararPregunta, always ending in a question mark.
     */
    private lateinit var txtPregunta: TextView
    /**
     * Exactly four answer buttons in the order btnO1 to btnO4. prepararPregunta builds exactly
     * four options and writes option i to button i, so the size of this list and the option count
     * must stay equal or the indexing breaks.
     */
    private lateinit var botones: List<Button>
    /**
     * Banner view; its ad is requested once, in onCreate, and never reloaded by this class.
     */
    private lateinit var adView: AdView

    /**
     * Correct answers in the current attempt. Reaching 10 ends the level as passed. Only the retry
     * action in the end dialog resets it to zero, and the end dialog reads it for its message.
     */
    var aciertos = 0
    /**
     * Wrong answers in the current attempt. Reaching 3 ends the level as failed; the failure check
     * runs before the success check in comprobarFin.
     */
    var fallos = 0
    /**
     * Player record from the database, null until the lookup in onCreate returns and still null if
     * that lookup yields null. terminarNivel stops early while it is null, and the header and the
     * return-to-levels intent fall back to "-" and -1 for it.
     */
    private var usuario: Usuario? = null
    /**
     * Level number taken from the "nivel" extra, 1 when the extra is absent; shown in the header.
     */
    var nivel = 1
    /**
     * Exact text of the right answer for the question on screen, replaced on every call to
     * prepararPregunta. The comparison in comprobarRespuesta is plain string equality, so it is
     * case and accent sensitive and must match the button text character for character. It starts
     * empty, which is why the buttons stay disabled until the first question is dealt.
     */
    private var respuestaCorrecta = ""
    /**
     * Interstitial ready to show, or null when none is loaded. The load callback sets it, and it
     * is cleared as soon as an ad is dismissed or fails to show, so one loaded ad is shown at most
     * once.
     */
    private var interstitialAd: InterstitialAd? = null
    // Banco de preguntas: pares (pregunta, respuesta correcta)
    private val preguntas = listOf(
        Pair("¿Quién fue el primer emperador romano?", "Augusto"),
        Pair("¿En qué año cayó el Imperio Romano de Occidente?", "476"),
        Pair("¿Quién escribió 'La Iliada' según la tradición?", "Homero"),
        Pair("¿Qué civilización construyó las pirámides de Giza?", "Egipto antiguo"),
        Pair("¿Quién fue el conquistador del Imperio Azteca?", "Hernán Cortés"),
        Pair("¿En qué año Cristóbal Colón llegó a América?", "1492"),
        Pair("¿Quién encabezó la Revolución Francesa y fue conocido como 'el Incorruptible'?", "Maximilien Robespierre"),
        Pair("¿Qué tratado puso fin a la Primera Guerra Mundial para Alemania en 1919?", "Tratado de Versalles"),
        Pair("¿En qué año comenzó la Segunda Guerra Mundial?", "1939"),
        Pair("¿Qué país lanzó las primeras bombas atómicas en 1945?", "Estados Unidos"),
        Pair("¿Quién fue el líder de la Alemania nazi durante la Segunda Guerra Mundial?", "Adolf Hitler"),
        Pair("¿Qué imperio construyó la Gran Muralla?", "China (dinastías chinas)"),
        Pair("¿Quién fue la primera mujer en gobernar la dinastía inglesa como reina reinante en el siglo XVI llamada 'la reina virgen'?", "Isabel I"),
        Pair("¿Qué evento marcó el inicio de la Edad Moderna (fecha simbólica)?", "Caída de Constantinopla 1453"),
        Pair("¿Quién fue Napoleón Bonaparte?", "Emperador de Francia"),
        Pair("¿En qué año se produjo la Revolución Rusa que llevó al poder a los bolcheviques?", "1917"),
        Pair("¿Qué imperio usó el sistema de caminos 'Qhapaq Ñan'?", "Imperio Inca"),
        Pair("¿Cuál fue la capital del Imperio bizantino?", "Constantinopla"),
        Pair("¿Quién fue el primer presidente de los Estados Unidos?", "George Washington"),
        Pair("¿Qué civilización desarrolló la escritura cuneiforme?", "Mesopotamia / Sumerios"),
        Pair("¿En qué año se firmó la Declaración de Independencia de los Estados Unidos?", "1776"),
        Pair("¿Quién fue Mahatma Gandhi?", "Líder del movimiento de independencia de India (no violencia)"),
        Pair("¿Qué acontecimiento histórico tuvo lugar en 1066 en Inglaterra?", "La conquista normanda / Batalla de Hastings"),
        Pair("¿Qué imperio fue dirigido por Gengis Kan?", "Imperio mongol"),
        Pair("¿Qué rey francés fue conocido como 'El Rey Sol'?", "Luis XIV"),
        Pair("¿En qué año se produjo la caída de Constantinopla?", "1453"),
        Pair("¿Qué fue la Edad Media?", "Periodo entre la Antigüedad y la Edad Moderna"),
        Pair("¿Qué imperio construyó Machu Picchu?", "Imperio Inca"),
        Pair("¿Quién lideró la expedición que circunnavegó el globo (expedición completada por su tripulación)?", "Ferdinand Magellan (completada por Juan Sebastián Elcano)"),
        Pair("¿Dónde tuvo lugar la Revolución Industrial primero de forma significativa?", "Reino Unido"),
        Pair("¿Qué fue la Pax Romana?", "Periodo de relativa paz y estabilidad en el Imperio romano"),
        Pair("¿Quién fue Julio César?", "General y dictador romano"),
        Pair("¿Qué cultura clásica es conocida por la filosofía con Sócrates, Platón y Aristóteles?", "Grecia antigua"),
        Pair("¿Cuál fue la ruta marítima que conectaba Europa con Asia durante la Era de los Descubrimientos?", "Ruta de las Indias / comercio por mar (varias rutas)"),
        Pair("¿Qué acontecimiento inició la Primera Guerra Mundial?", "Asesinato del archiduque Francisco Fernando en 1914"),
        Pair("¿Qué país Colonizó gran parte de Sudamérica en los siglos XV-XVIII?", "España"),
        Pair("¿Qué revolución triunfó en Francia en 1789?", "Revolución Francesa"),
        Pair("¿Quién fue Simón Bolívar?", "Líder de independencia de varias naciones sudamericanas"),
        Pair("¿Qué ciudad fue famosa por su academias e intelectuales en la Edad Media: la Universidad de Bolonia pertenece a qué país?", "Italia"),
        Pair("¿Qué imperio fue gobernado por el zar Nicolás II antes de 1917?", "Imperio ruso"),
        Pair("¿Quién fue el científico que propuso la teoría de la evolución por selección natural?", "Charles Darwin"),
        Pair("¿Qué tratado puso fin a la Guerra de los Siete Años en 1763 entre potencias europeas?", "Tratado de París (1763)"),
        Pair("¿Qué civilización desarrolló la filosofía taoísta y confuciana?", "China"),
        Pair("¿En qué año se produjo la independencia de la India del Imperio Británico?", "1947"),
        Pair("¿Qué rey inglés autorizó la creación de la Iglesia de Inglaterra?", "Enrique VIII"),
        Pair("¿Qué fue el Renacimiento?", "Movimiento cultural y artístico que recuperó la Antigüedad clásica"),
        Pair("¿Quién fue el autor de 'El Príncipe'?", "Nicolás Maquiavelo"),
        Pair("¿Qué imperio controlaba Anatolia y gran parte del Sudeste Europeo hasta el siglo XX?", "Imperio Otomano"),
        Pair("¿Qué fue la Reforma protestante iniciada por Martín Lutero en 1517?", "Movimiento que criticó abusos de la Iglesia católica y dio origen a iglesias protestantes"),
        Pair("¿Qué país fue la Unión Soviética en 1922-1991?", "Unión Soviética / URSS"),
        Pair("¿Quién fue Marco Polo?", "Mercader y viajero veneciano"),
        Pair("¿Qué civilización mesoamericana construyó la ciudad de Teotihuacán?", "Teotihuacán (civ.) — cultura mesoamericana"),
        Pair("¿Qué documento limitó el poder del rey en Inglaterra en 1215?", "Carta Magna (Magna Carta)"),
        Pair("¿Qué imperio fue conocido por los 'hoplitas' y polis como Atenas y Esparta?", "Grecia antigua"),
        Pair("¿Cuál fue la causa principal de la Guerra de Secesión de Estados Unidos?", "Conflicto por esclavitud y estados (norte vs sur)"),
        Pair("¿Quién fue el faraón durante la construcción aproximada de la Gran Pirámide de Guiza?", "Keops (Jufu)"),
        Pair("¿Qué acontecimiento terminó la era de los samuráis y restauró el poder al Emperador en Japón (final siglo XIX)?", "Restauración Meiji"),
        Pair("¿Qué famoso líder africano luchó contra el colonialismo y fue emperador de Etiopía durante la invasión italiana?", "Haile Selassie"),
        Pair("¿Qué país fue dividido por el Muro que cayó en 1989?", "Alemania (Muro de Berlín)"),
        Pair("¿Qué evento marcó la independencia de México del dominio español (inicio) en 1810?", "Grito de Dolores / Miguel Hidalgo"),
        Pair("¿Quién fue el líder sudafricano liberado y primer presidente electo en 1994?", "Nelson Mandela"),
        Pair("¿Qué tratado puso fin a la Guerra de Independencia de los Estados Unidos?", "Tratado de París (1783)"),
        Pair("¿Qué país fue la potencia colonial en India antes de su independencia?", "Reino Unido"),
        Pair("¿Qué ciudad fue incendiada y reconstruida por el Gran Incendio en 1666?", "Londres"),
        Pair("¿Quién fue la reina de Francia que murió durante la Revolución Francesa y era originaria de Austria?", "María Antonieta"),
        Pair("¿Qué dictador italiano lideró Italia durante la Segunda Guerra Mundial?", "Benito Mussolini"),
        Pair("¿Qué guerra se desarrolló entre 1950 y 1953 en la península coreana?", "Guerra de Corea"),
        Pair("¿Qué doctrina de política estadounidense se anunció en 1947 para contener el comunismo?", "Doctrina Truman"),
        Pair("¿Qué epidemia devastó Europa en el siglo XIV?", "Peste Negra / peste bubónica"),
        Pair("¿Quién fue el líder de la Revolución Cubana que gobernó durante décadas?", "Fidel Castro"),
        Pair("¿Qué civilización preincaica construyó geoglifos en el desierto de Nazca?", "Nazca"),
        Pair("¿Qué imperio europeo dominó la India con la Compañía Británica de las Indias Orientales inicialmente?", "Reino Unido / Compañía Británica de las Indias Orientales"),
        Pair("¿Qué batalla de 1066 cambió el curso de la historia inglesa?", "Batalla de Hastings"),
        Pair("¿Qué política económica transformó Japón durante la posguerra y su rápida industrialización?", "Milagro económico japonés / industrialización dirigida"),
        Pair("¿En qué año terminó la Guerra de Vietnam para los Estados Unidos con su retirada significativa?", "1973 (Acuerdos de París)"),
        Pair("¿Qué imperio precolombino tenía capital en Cuzco?", "Imperio Inca"),
        Pair("¿Quién fue la figura clave del arte renacentista italiano, pintor de La Última Cena y La Mona Lisa?", "Leonardo da Vinci"),
        Pair("¿Qué rey germano fue coronado emperador del Sacro Imperio Romano Germánico en 800?", "Carlomagno"),
        Pair("¿Qué ciudad fue atacada con bombas nucleares en 1945 además de Hiroshima?", "Nagasaki"),
        Pair("¿Qué líder político sudamericano fue conocido como 'el Libertador'?", "Simón Bolívar"),
        Pair("¿Qué conflicto global tuvo lugar entre 1914 y 1918?", "Primera Guerra Mundial"),
        Pair("¿Qué fecha se conmemora como fin de la Segunda Guerra Mundial en Europa (VE Day)?", "8 de mayo de 1945"),
        Pair("¿Quién fue el principal autor de la teoría heliocéntrica en la Edad Moderna temprana?", "Nicolás Copérnico"),
        Pair("¿Qué antigua ciudad-estado fue famosa por su democracia directa y filósofos clásicos?", "Atenas"),
        Pair("¿Quién fue la primera mujer en volar sola a través del Atlántico (1932)?", "Amelia Earhart"),
        Pair("¿Qué imperio creó lei de Hammurabi (código legal famoso)?", "Babilonia"),
        Pair("¿En qué país tuvo lugar la Primavera Árabe que comenzó en 2010-2011 con protestas en Túnez?", "Túnez (inicio)"),
        Pair("¿Qué tratado en 1494 dividió las zonas de exploración entre España y Portugal?", "Tratado de Tordesillas"),
        Pair("¿Qué gran dinastía china unificó gran parte de China y construyó la mayor parte de la Gran Muralla? (Dinastía)", "Dinastía Ming (y Qin para tramos iniciales)"),
        Pair("¿Qué líder soviético inició la perestroika y glasnost en los años 80?", "Mijaíl Gorbachov"),
        Pair("¿Qué obra legal romana influenció el derecho moderno en Europa (Corpus...)?", "Corpus Juris Civilis / Derecho romano"),
        Pair("¿Qué régimen totalitario gobernó España desde 1939 hasta 1975?", "Franquismo / Francisco Franco"),
        Pair("¿Qué imperio tenía capital en Tenochtitlán?", "Imperio Azteca"),
        Pair("¿Qué guerra tuvo lugar entre 1936 y 1939 y fue preludio de la Segunda Guerra Mundial?", "Guerra Civil Española"),
        Pair("¿Quién fue la figura central del protestantismo y tradujo la Biblia al alemán?", "Martín Lutero"),
        Pair("¿Qué evento de 1929 provocó una profunda crisis económica mundial?", "Crash de la Bolsa de Nueva York / Gran Depresión"),
        Pair("¿En qué año Cristóbal Colón llegó a América?", "1492"),
        Pair("¿En qué año se inició la Reforma protestante?", "1517"),
        Pair("¿En qué año se firmó la Declaración de Independencia de los EE. UU.?", "1776"),
        Pair("¿En qué año comenzó la Revolución Francesa?", "1789"),
        Pair("¿En qué año Napoleón se coronó emperador?", "1804"),
        Pair("¿En qué año tuvo lugar la Batalla de Waterloo?", "1815"),
        Pair("¿En qué año se publicaron los manifiestos revolucionarios de 1848 aproximadamente?", "1848"),
        Pair("¿En qué año comenzó la Primera Guerra Mundial?", "1914"),
        Pair("¿En qué año ocurrió la Revolución Rusa (Octubre)?", "1917"),
        Pair("¿En qué año comenzó la Segunda Guerra Mundial?", "1939"),
        Pair("¿En qué año terminaron la Segunda Guerra Mundial?", "1945"),
        Pair("¿En qué año el hombre llegó a la Luna (Apollo 11)?", "1969"),
        Pair("¿En qué año cayó el Muro de Berlín?", "1989"),
        Pair("¿En qué año se disolvió oficialmente la URSS?", "1991"),
        Pair("¿En qué año ocurrieron los atentados del 11 de septiembre en EE. UU.?", "2001"),
        Pair("¿Quién dirigió la expedición que descubrió América en nombre de Castilla en 1492?", "Cristóbal Colón"),
        Pair("¿Quién fue el líder del movimiento por los derechos civiles en Estados Unidos que pronunció 'I have a dream'?", "Martin Luther King Jr."),
        Pair("¿Quién fue el primer hombre en pisar la Luna?", "Neil Armstrong"),
        Pair("¿Quién diseñó la teoría de la relatividad?", "Albert Einstein"),
        Pair("¿Quién escribió 'El origen de las especies'?", "Charles Darwin"),
        Pair("¿Quién fue el presidente estadounidense que abolió la esclavitud con la Proclamación de Emancipación?", "Abraham Lincoln"),
        Pair("¿Quién fue la líder india que fomentó la no violencia contra el Imperio británico?", "Mahatma Gandhi"),
        Pair("¿Quién fue el dictador que lideró la Unión Soviética durante la Segunda Guerra Mundial?", "Josef Stalin"),
        Pair("¿Quién fue el líder sudamericano que promovió la independencia de varias naciones y es conocido como El Libertador?", "Simón Bolívar"),
        Pair("¿Quién lideró la independencia de Haití y fue primer gobernante de la nación libre?", "Toussaint Louverture"),
        Pair("¿Cuál es la capital de Francia?", "París"),
        Pair("¿Cuál es la capital de España?", "Madrid"),
        Pair("¿Cuál es la capital de Italia?", "Roma"),
        Pair("¿Cuál es la capital de Alemania?", "Berlín"),
        Pair("¿Cuál es la capital de Reino Unido?", "Londres"),
        Pair("¿Cuál es la capital de Rusia?", "Moscú"),
        Pair("¿Cuál es la capital de China?", "Pekín"),
        Pair("¿Cuál es la capital de Japón?", "Tokio"),
        Pair("¿Cuál es la capital de Brasil?", "Brasilia"),
        Pair("¿Cuál es la capital de Argentina?", "Buenos Aires"),
        Pair("¿Qué batalla marcó el fin de la hegemonía napoleónica en Europa?", "Waterloo"),
        Pair("¿Qué desembarco aliado en 1944 abrió el frente occidental en Europa?", "Desembarco de Normandía / D-Day"),
        Pair("¿Qué tratado puso fin a la Primera Guerra Mundial con Alemania como perdedora?", "Tratado de Versalles"),
        Pair("¿Qué conflicto entre 1939 y 1945 fue el más sangriento del siglo XX?", "Segunda Guerra Mundial"),
        Pair("¿Qué civilización construyó la ciudad de Machu Picchu?", "Inca"),
        Pair("¿Qué civilización creó el sistema de escritura jeroglífica?", "Egipcia"),
        Pair("¿Qué invento se atribuye a Gutenberg y revolucionó la difusión del conocimiento?", "Prensa de imprenta"),
        Pair("¿Qué civilización creó el derecho codificado conocido como Código de Hammurabi?", "Babilonia"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
        Pair("¿En qué continente se encuentra Roma?", "Europa"),
        Pair("¿En qué continente se encuentra Alemania?", "Europa"),
        Pair("¿En qué continente se encuentra Francia?", "Europa"),
        Pair("¿En qué continente se encuentra España?", "Europa"),
        Pair("¿En qué continente se encuentra Inglaterra?", "Europa"),
        Pair("¿En qué continente se encuentra Portugal?", "Europa"),
        Pair("¿En qué continente se encuentra China?", "Asia"),
        Pair("¿En qué continente se encuentra India?", "Asia"),
        Pair("¿En qué continente se encuentra Egipto?", "África"),
        Pair("¿En qué continente se encuentra Japón?", "Asia"),
        Pair("¿En qué continente se encuentra Rusia?", "Eurasia"),
        Pair("¿En qué continente se encuentra México?", "América"),
        Pair("¿En qué continente se encuentra Perú?", "América"),
        Pair("¿En qué continente se encuentra Brasil?", "América"),
        Pair("¿En qué continente se encuentra Argentina?", "América"),
        Pair("¿En qué continente se encuentra Estados Unidos?", "América"),
        Pair("¿En qué continente se encuentra Canadá?", "América"),
        Pair("¿En qué continente se encuentra Australia?", "Oceanía"),
        Pair("¿En qué continente se encuentra Etiopía?", "África"),
        Pair("¿En qué continente se encuentra Grecia?", "Europa"),
    )

    /**
     * Setup runs in a fixed order: bind views, read extras, start the player lookup with the
     * buttons disabled, attach tap listeners, then start the ad requests. The first question is
     * not dealt here directly but from inside the lookup coroutine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide every id looked up below, including adView; a missing id makes
        // findViewById return null and the non-null fields fail on assignment.
        setContentView(R.layout.activity_nivel)

        txtHeader = findViewById(R.id.txtHeader)
        txtMarcador = findViewById(R.id.txtMarcador)
        txtPregunta = findViewById(R.id.txtPregunta)
        // The order here fixes which button gets which shuffled option; it matters only for
        // layout, since the correct answer's position is randomised anyway.
        botones = listOf(
            findViewById(R.id.btnO1), findViewById(R.id.btnO2),
            findViewById(R.id.btnO3), findViewById(R.id.btnO4)
        )

        // -1 stands for "no id passed". It is still sent to getById, and a missing player then
        // shows as "-" in the header.
        val usuarioId = intent.getIntExtra("usuarioId", -1)
        // Defaults to 1 when the caller gives no level, so the header always shows a number.
        nivel = intent.getIntExtra("nivel", 1)
        val db = AppDatabase.getDatabase(this)

        // The header, the score and the first question all wait for this lookup to return. Until
        // then the buttons keep their layout text and take no taps.
        botones.forEach { it.isEnabled = false }
        // The coroutine belongs to lifecycleScope, so it is cancelled when the activity is
        // destroyed and the UI writes below never touch a destroyed screen.
        lifecycleScope.launch {
            // The result may be null; every later read of usuario uses a safe call or an early
            // return, so a missing player does not crash the level.
            usuario = db.usuarioDao().getById(usuarioId)
            // Keeps the view updates on the main thread whatever thread the lookup finished on.
            runOnUiThread {
                // For level 3 and a player record found, the header reads "Nivel 3 - " followed by
                // the player's name; with no record it reads "Nivel 3 - -".
                txtHeader.text = "Nivel $nivel - ${usuario?.nombre ?: "-"}"
                actualizarMarcador()
                // The first question is dealt only here, after the lookup, so respuestaCorrecta is
                // filled before any tap can be counted.
                prepararPregunta()
                // Enabling comes after prepararPregunta so the first tap always sees real button
                // texts and a non-empty respuestaCorrecta.
                botones.forEach { it.isEnabled = true }
            }
        }

        // Each listener reads the button's text at tap time, not when it is attached, so the same
        // four listeners serve every question that prepararPregunta writes into the buttons.
        botones.forEach { btn ->
            btn.setOnClickListener { comprobarRespuesta(btn.text.toString()) }
        }
        // Starts the ads SDK with an empty completion callback; the banner and interstitial
        // requests below are issued without waiting for it to finish.
        MobileAds.initialize(this) { }
        adView = findViewById(R.id.adView)
        // Requests one banner with a default request; the view handles display on its own once
        // loaded.
        adView.loadAd(AdRequest.Builder().build())
        // The first interstitial load starts at level start so that one can be ready by the time
        // the end dialog asks for it.
        cargarInterstitial()
    }

    /**
     * Requests one interstitial and stores it in interstitialAd when it arrives. The load is
     * asynchronous, so the field stays null until the callback fires and mostrarInterstitialAntes
     * simply skips the ad if it is called earlier. Called at startup and again after each
     * dismissed ad.
     */
    private fun cargarInterstitial() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id comes from the string resource admob_inter_unit_id; this object receives
        // exactly one of the two callbacks below.
        InterstitialAd.load(this, getString(R.string.admob_inter_unit_id), adRequest, object : InterstitialAdLoadCallback() {
            // Storing the ad here makes it available to the next call of mostrarInterstitialAntes.
            override fun onAdLoaded(ad: InterstitialAd) { interstitialAd = ad }
            // Clearing on failure keeps the field meaning "an ad is ready" and makes the end
            // dialog act at once instead of waiting.
            override fun onAdFailedToLoad(adError: LoadAdError) { interstitialAd = null }
        })
    }

    /**
     * Rewrites the score line from the two counters; called after the player lookup, after every
     * answer and after a retry so the display never lags the counters.
     */
    private fun actualizarMarcador() {
        txtMarcador.text = "Aciertos: $aciertos | Fallos: $fallos"
    }

    /**
     * Deals one question: picks an entry, records its answer as respuestaCorrecta, and fills the
     * four buttons with that answer plus three other answers from the same bank. No record of
     * earlier questions is kept, so the same question can come up again, even twice in a row.
     */
    private fun prepararPregunta() {
        // random() is uniform over list entries, so a question that appears in many entries is
        // drawn more often than one that appears once; for example, each repeated continent
        // question is picked in proportion to its number of copies.
        val p = preguntas.random()
        val pregunta = p.first
        // Stored before the buttons change so that the next tap is judged against this question.
        respuestaCorrecta = p.second
        // Adds a closing question mark only when missing; a text already ending in "?" is shown
        // unchanged.
        txtPregunta.text = if (pregunta.endsWith("?")) pregunta else "$pregunta?"
        // La respuesta correcta más tres respuestas distintas tomadas al azar
        val opciones = mutableSetOf(respuestaCorrecta)
        // Draws answers from random entries until four different strings are collected; the set
        // ignores repeats, so if the correct answer is "Europa" and the draws give "Asia",
        // "Europa", "1492", "Roma", the second "Europa" is dropped and the options are Europa,
        // Asia, 1492, Roma. The loop ends only if preguntas holds at least four distinct answer
        // strings, which any edit of the bank must keep.
        while (opciones.size < 4) opciones.add(preguntas.random().second)
        // The set keeps insertion order, which would always put the correct answer first;
        // shuffling gives it a random button.
        val lista = opciones.shuffled()
        // lista has exactly four items because the loop above stops at four, matching the four
        // buttons index for index.
        botones.forEachIndexed { i, btn -> btn.text = lista[i] }
    }

    /**
     * Judges one tap by comparing the tapped button's text with respuestaCorrecta, then updates
     * the score and either ends the level or deals the next question. Example: at 9 right and 2
     * wrong, a correct tap makes aciertos 10, comprobarFin ends the level as passed, and the guard
     * below skips the next question.
     */
    private fun comprobarRespuesta(seleccion: String) {
        // Exactly one counter rises per tap, so a single tap can cross at most one end threshold.
        if (seleccion == respuestaCorrecta) aciertos++ else fallos++
        actualizarMarcador()
        // The end check runs before the next question so a finished level does not change the
        // buttons behind the end dialog.
        comprobarFin()
        // Repeats the thresholds of comprobarFin; both places must change together, or a level
        // could end and still deal a question, or stop dealing without ending.
        if (fallos < 3 && aciertos < 10) prepararPregunta()
    }

    /**
     * Ends the level when a threshold is reached and does nothing otherwise. Misses are checked
     * first, so three misses fail the level even if the hit check would also hold.
     */
    private fun comprobarFin() {
        when {
            fallos >= 3 -> terminarNivel(false)
            aciertos >= 10 -> terminarNivel(true)
        }
    }

    /**
     * Closes the level: disables input, then stores the result through guardarFinNivel on the
     * player captured here.
     */
    private fun terminarNivel(superado: Boolean) {
        // Disabling comes first and happens even when usuario is null, so no further tap can
        // change the counters once a threshold is reached.
        botones.forEach { it.isEnabled = false }
        // The database handle is passed into guardarFinNivel together with the player and this
        // activity.
        val db = AppDatabase.getDatabase(this)
        // When usuario is null the method stops after disabling the buttons, so nothing is stored
        // and no end dialog appears. The non-null local u is what the coroutine below uses.
        val u = usuario ?: return

        // The save runs on lifecycleScope, tied to this activity's lifetime.
        lifecycleScope.launch {
            // guardarFinNivel shows the end dialog once the result is stored. The coroutine belongs
            // to lifecycleScope, so it is cancelled and no dialog appears if the activity is
            // destroyed first.
            guardarFinNivel(db, u, this@NivelActivity, superado)
        }
    }

    /**
     * End-of-level dialog with the final counters and two choices, both routed through
     * mostrarInterstitialAntes. It is public, so code outside this class can open it with the pass
     * or fail flag.
     */
    fun mostrarDialogoFin(superado: Boolean) {
        // The message reads aciertos and fallos when the dialog is built, so it shows the totals
        // that ended the level.
        AlertDialog.Builder(this)
            .setTitle(if (superado) "¡Nivel superado!" else "Nivel no superado")
            .setMessage("Aciertos: $aciertos | Fallos: $fallos")
            .setPositiveButton("Volver a niveles") { _, _ ->
                mostrarInterstitialAntes {
                    // Returns to level selection, passing the same player id this screen works
                    // with.
                    val i = Intent(this, NivelSelectActivity::class.java)
                    // Sends -1 when no player record was loaded, the same sentinel used when the
                    // extra is missing.
                    i.putExtra("usuarioId", usuario?.id ?: -1)
                    startActivity(i)
                    // Finishing removes this level from the back stack, so Back from level
                    // selection does not reopen a finished level.
                    finish()
                }
            }
            .setNegativeButton("Reintentar") { _, _ ->
                mostrarInterstitialAntes {
                    // A retry keeps nivel and usuario and does no new lookup; only the two
                    // counters go back to zero.
                    aciertos = 0; fallos = 0
                    // The buttons were disabled by terminarNivel, so they must be re-enabled here
                    // or the new attempt would accept no taps.
                    botones.forEach { it.isEnabled = true }
                    // Score is refreshed before the new question so the display shows zeros right
                    // away.
                    actualizarMarcador()
                    prepararPregunta()
                }
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Runs accionDespues after showing the loaded interstitial, or at once when none is loaded.
     * With an ad, the action runs from the ad's callback, either after the user closes the ad or
     * after the ad fails to show, so in every case the dialog choice is carried out exactly once.
     */
    private fun mostrarInterstitialAntes(accionDespues: () -> Unit) {
        // Local copy so the null check and the callback setup act on one ad even if the field
        // changes meanwhile.
        val ad = interstitialAd
        if (ad != null) {
            // The callback is set before show so that dismissal and show failure are both caught
            // and the pending action is never lost.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // A shown ad is cleared so it is never shown twice.
                    interstitialAd = null
                    // Requests a replacement so that a later end dialog in this activity, for
                    // example after a retry, can show an ad again.
                    cargarInterstitial()
                    // The action runs last, after the field and the reload are handled.
                    accionDespues()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // The failed ad is discarded; the pending action still runs so the user's
                    // choice takes effect without an ad.
                    interstitialAd = null
                    accionDespues()
                }
            }
            // Shows the ad over this activity; the action now waits for one of the callbacks
            // above.
            interstitialAd?.show(this)
        } else {
            // No ad loaded, so the return or retry happens immediately.
            accionDespues()
        }
    }
}

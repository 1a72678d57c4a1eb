/*
 * Runs one timed quiz game on a single screen. onCreate binds the four answer buttons, reads the
 * time limit and level from the starting Intent, starts loading a banner and an interstitial ad,
 * starts the countdown and shows the first question. Every tap goes through checkAnswer, which
 * updates the tallies and then either draws the next question or ends the game; the countdown
 * running out also ends it. Both endings disable the buttons and ask for a name. A non-blank name
 * saves the tallies in a coroutine, then shows the interstitial if one is ready, then opens
 * ResultadosActivity and finishes this screen.
 */
package elravan.sociales

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.EditText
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
import java.util.Collections

/**
 * All game state lives in instance fields that nothing here resets, so score and fails start at
 * zero only because each game runs in a new instance of this activity. Click listeners and the
 * countdown callbacks run on the main thread. The coroutine launched on lifecycleScope also
 * resumes there, which is why its follow-up code can touch views and start activities.
 */
class GameActivity : AppCompatActivity() {
    /**
     * Count of correct answers in this game. checkAnswer raises it by one per correct tap and ends
     * the game when it reaches 10. It is saved as aciertos however the game ended: by winning, by
     * failing or by timeout.
     */
    private var score = 0
    /**
     * Count of wrong answers. Three of them end the game, and checkAnswer tests this limit before
     * the score limit. It is saved next to score as fallos.
     */
    private var fails = 0
    /**
     * Countdown length in seconds. onCreate overwrites this 30 with the TIME_LIMIT extra, whose
     * own default is also 30. The value is used only once, to start the single timer, so changing
     * it afterwards would not change a running countdown.
     */
    private var timeLimit = 30
    /**
     * These text views are lateinit and are bound in onCreate before startTimer and nextQuestion
     * run, because onTick writes txtTimer and nextQuestion writes txtPregunta. Reading any of them
     * before that binding throws UninitializedPropertyAccessException.
     */
    private lateinit var txtTimer: TextView
    private lateinit var txtScore: TextView
    private lateinit var txtPregunta: TextView
    /**
     * The four answer buttons in layout order. nextQuestion fills them by index from a four-item
     * option list, so this list must keep exactly four entries to match. Each button's listener
     * sends the button's current text to checkAnswer, so the shown text is also the answer that
     * gets graded.
     */
    private lateinit var optionButtons: List<Button>
    /**
     * Both fields come from the current pair of preguntas. correctAnswer is the pair's second
     * element. currentQuestion is its first element, the question text.
     */
    private var correctAnswer = ""
    /**
     * It is written only in nextQuestion and read there to build the text shown in txtPregunta.
     * Grading uses correctAnswer alone.
     */
    private var currentQuestion = ""
    /**
     * Public, and set from the NIVEL extra in onCreate with a default of 1. Inside this class it
     * is only written, never read. The save call passes the activity itself rather than this
     * number.
     */
    var nivelActual = 1
    /**
     * Holds a loaded interstitial that has not been shown yet. It is null before the load in
     * cargarInterstitial finishes and after a failed load. It is also null once the ad has been
     * dismissed or has failed to show, since each loaded ad is shown at most once here and nothing
     * loads another one.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Banner that onCreate binds and gives its single ad request; no other method uses it.
     */
    private lateinit var adView: AdView
    /**
     * Kept so finalizarPartida can cancel the countdown when the game ends before time runs out,
     * and onDestroy when the screen goes away.
     */
    private var timer: CountDownTimer? = null

    /**
     * Question bank as question-to-answer pairs. nextQuestion draws from the whole list uniformly
     * by position, so an entry that appears several times is asked proportionally more often than
     * one that appears once. The answers also serve as the pool of wrong options, and an answer is
     * kept only when its text differs from every option already chosen. The list must therefore
     * hold at least four different answer strings. Grading compares exact text, so each answer
     * must be written exactly as it should appear on a button.
     */
    private val preguntas = listOf(
        "¿Quién fue el primer emperador romano?" to "Augusto",
        "¿En qué año cayó el Imperio Romano de Occidente?" to "476",
        "¿Quién escribió 'La Iliada' según la tradición?" to "Homero",
        "¿Cuál civilización construyó las pirámides de Giza?" to "Egipto antiguo",
        "¿Quién fue el conquistador del Imperio Azteca?" to "Hernán Cortés",
        "¿En qué año Cristóbal Colón llegó a América?" to "1492",
        "¿Quién encabezó la Revolución Francesa y fue conocido como 'el Incorruptible'?" to "Maximilien Robespierre",
        "¿Qué tratado puso fin a la Primera Guerra Mundial para Alemania en 1919?" to "Tratado de Versalles",
        "¿En qué año comenzó la Segunda Guerra Mundial?" to "1939",
        "¿Qué país lanzó las primeras bombas atómicas en 1945?" to "Estados Unidos",
        "¿Quién fue el líder de la Alemania nazi durante la Segunda Guerra Mundial?" to "Adolf Hitler",
        "¿Qué imperio construyó la Gran Muralla?" to "China (dinastías chinas)",
        "¿Quién fue la primera mujer en gobernar la dinastía inglesa como reina reinante en el siglo XVI llamada 'la reina virgen'?" to "Isabel I",
        "¿Qué evento marcó el inicio de la Edad Moderna (fecha simbólica)?" to "Caída de Constantinopla 1453",
        "¿Quién fue Napoleón Bonaparte?" to "Emperador de Francia",
        "¿En qué año se produjo la Revolución Rusa que llevó al poder a los bolcheviques?" to "1917",
        "¿Qué imperio usó el sistema de caminos 'Qhapaq Ñan'?" to "Imperio Inca",
        "¿Cuál fue la capital del Imperio bizantino?" to "Constantinopla",
        "¿Quién fue el primer presidente de los Estados Unidos?" to "George Washington",
        "¿Qué civilización desarrolló la escritura cuneiforme?" to "Mesopotamia / Sumerios",
        "¿En qué año se firmó la Declaración de Independencia de los Estados Unidos?" to "1776",
        "¿Quién fue Mahatma Gandhi?" to "Líder del movimiento de independencia de India (no violencia)",
        "¿Qué acontecimiento histórico tuvo lugar en 1066 en Inglaterra?" to "La conquista normanda / Batalla de Hastings",
        "¿Qué imperio fue dirigido por Gengis Kan?" to "Imperio mongol",
        "¿Qué rey francés fue conocido como 'El Rey Sol'?" to "Luis XIV",
        "¿En qué año se produjo la caída de Constantinopla?" to "1453",
        "¿Qué fue la Edad Media?" to "Periodo entre la Antigüedad y la Edad Moderna",
        "¿Qué imperio construyó Machu Picchu?" to "Imperio Inca",
        "¿Quién lideró la expedición que circunnavegó el globo (expedición completada por su tripulación)?" to "Ferdinand Magellan (completada por Juan Sebastián Elcano)",
        "¿Dónde tuvo lugar la Revolución Industrial primero de forma significativa?" to "Reino Unido",
        "¿Qué fue la Pax Romana?" to "Periodo de relativa paz y estabilidad en el Imperio romano",
        "¿Quién fue Julio César?" to "General y dictador romano",
        "¿Qué cultura clásica es conocida por la filosofía con Sócrates, Platón y Aristóteles?" to "Grecia antigua",
        "¿Cuál fue la ruta marítima que conectaba Europa con Asia durante la Era de los Descubrimientos?" to "Ruta de las Indias / comercio por mar (varias rutas)",
        "¿Qué acontecimiento inició la Primera Guerra Mundial?" to "Asesinato del archiduque Francisco Fernando en 1914",
        "¿Qué país Colonizó gran parte de Sudamérica en los siglos XV-XVIII?" to "España",
        "¿Qué revolución triunfó en Francia en 1789?" to "Revolución Francesa",
        "¿Quién fue Simón Bolívar?" to "Líder de independencia de varias naciones sudamericanas",
        "¿Qué ciudad fue famosa por su academias e intelectuales en la Edad Media: la Universidad de Bolonia pertenece a qué país?" to "Italia",
        "¿Qué imperio fue gobernado por el zar Nicolás II antes de 1917?" to "Imperio ruso",
        "¿Quién fue el científico que propuso la teoría de la evolución por selección natural?" to "Charles Darwin",
        "¿Qué tratado puso fin a la Guerra de los Siete Años en 1763 entre potencias europeas?" to "Tratado de París (1763)",
        "¿Qué civilización desarrolló la filosofía taoísta y confuciana?" to "China",
        "¿En qué año se produjo la independencia de la India del Imperio Británico?" to "1947",
        "¿Qué rey inglés autorizó la creación de la Iglesia de Inglaterra?" to "Enrique VIII",
        "¿Qué fue el Renacimiento?" to "Movimiento cultural y artístico que recuperó la Antigüedad clásica",
        "¿Quién fue el autor de 'El Príncipe'?" to "Nicolás Maquiavelo",
        "¿Qué imperio controlaba Anatolia y gran parte del Sudeste Europeo hasta el siglo XX?" to "Imperio Otomano",
        "¿Qué fue la Reforma protestante iniciada por Martín Lutero en 1517?" to "Movimiento que criticó abusos de la Iglesia católica y dio origen a iglesias protestantes",
        "¿Qué país fue la Unión Soviética en 1922-1991?" to "Unión Soviética / URSS",
        "¿Quién fue Marco Polo?" to "Mercader y viajero veneciano",
        "¿Qué civilización mesoamericana construyó la ciudad de Teotihuacán?" to "Teotihuacán (civ.) — cultura mesoamericana",
        "¿Qué documento limitó el poder del rey en Inglaterra en 1215?" to "Carta Magna (Magna Carta)",
        "¿Qué imperio fue conocido por los 'hoplitas' y polis como Atenas y Esparta?" to "Grecia antigua",
        "¿Cuál fue la causa principal de la Guerra de Secesión de Estados Unidos?" to "Conflicto por esclavitud y estados (norte vs sur)",
        "¿Quién fue el faraón durante la construcción aproximada de la Gran Pirámide de Guiza?" to "Keops (Jufu)",
        "¿Qué acontecimiento terminó la era de los samuráis y restauró el poder al Emperador en Japón (final siglo XIX)?" to "Restauración Meiji",
        "¿Qué famoso líder africano luchó contra el colonialismo y fue emperador de Etiopía durante la invasión italiana?" to "Haile Selassie",
        "¿Qué país fue dividido por el Muro que cayó en 1989?" to "Alemania (Muro de Berlín)",
        "¿Qué evento marcó la independencia de México del dominio español (inicio) en 1810?" to "Grito de Dolores / Miguel Hidalgo",
        "¿Quién fue el líder sudafricano liberado y primer presidente electo en 1994?" to "Nelson Mandela",
        "¿Qué tratado puso fin a la Guerra de Independencia de los Estados Unidos?" to "Tratado de París (1783)",
        "¿Qué país fue la potencia colonial en India antes de su independencia?" to "Reino Unido",
        "¿Qué ciudad fue incendiada y reconstruida por el Gran Incendio en 1666?" to "Londres",
        "¿Quién fue la reina de Francia que murió durante la Revolución Francesa y era originaria de Austria?" to "María Antonieta",
        "¿Qué dictador italiano lideró Italia durante la Segunda Guerra Mundial?" to "Benito Mussolini",
        "¿Qué guerra se desarrolló entre 1950 y 1953 en la península coreana?" to "Guerra de Corea",
        "¿Qué doctrina de política estadounidense se anunció en 1947 para contener el comunismo?" to "Doctrina Truman",
        "¿Qué epidemia devastó Europa en el siglo XIV?" to "Peste Negra / peste bubónica",
        "¿Quién fue el líder de la Revolución Cubana que gobernó durante décadas?" to "Fidel Castro",
        "¿Qué civilización preincaica construyó geoglifos en el desierto de Nazca?" to "Nazca",
        "¿Qué imperio europeo dominó la India con la Compañía Británica de las Indias Orientales inicialmente?" to "Reino Unido / Compañía Británica de las Indias Orientales",
        "¿Qué batalla de 1066 cambió el curso de la historia inglesa?" to "Batalla de Hastings",
        "¿Qué política económica transformó Japón durante la posguerra y su rápida industrialización?" to "Milagro económico japonés / industrialización dirigida",
        "¿En qué año terminó la Guerra de Vietnam para los Estados Unidos con su retirada significativa?" to "1973 (Acuerdos de París)",
        "¿Qué imperio precolombino tenía capital en Cuzco?" to "Imperio Inca",
        "¿Quién fue la figura clave del arte renacentista italiano, pintor de La Última Cena y La Mona Lisa?" to "Leonardo da Vinci",
        "¿Qué rey germano fue coronado emperador del Sacro Imperio Romano Germánico en 800?" to "Carlomagno",
        "¿Qué ciudad fue atacada con bombas nucleares en 1945 además de Hiroshima?" to "Nagasaki",
        "¿Qué líder político sudamericano fue conocido como 'el Libertador'?" to "Simón Bolívar",
        "¿Qué conflicto global tuvo lugar entre 1914 y 1918?" to "Primera Guerra Mundial",
        "¿Qué fecha se conmemora como fin de la Segunda Guerra Mundial en Europa (VE Day)?" to "8 de mayo de 1945",
        "¿Quién fue el principal autor de la teoría heliocéntrica en la Edad Moderna temprana?" to "Nicolás Copérnico",
        "¿Qué antigua ciudad-estado fue famosa por su democracia directa y filósofos clásicos?" to "Atenas",
        "¿Quién fue la primera mujer en volar sola a través del Atlántico (1932)?" to "Amelia Earhart",
        "¿Qué imperio creó lei de Hammurabi (código legal famoso)?" to "Babilonia",
        "¿En qué país tuvo lugar la Primavera Árabe que comenzó en 2010-2011 con protestas en Túnez?" to "Túnez (inicio)",
        "¿Qué tratado en 1494 dividió las zonas de exploración entre España y Portugal?" to "Tratado de Tordesillas",
        "¿Qué gran dinastía china unificó gran parte de China y construyó la mayor parte de la Gran Muralla? (Dinastía)" to "Dinastía Ming (y Qin para tramos iniciales)",
        "¿Qué líder soviético inició la perestroika y glasnost en los años 80?" to "Mijaíl Gorbachov",
        "¿Qué obra legal romana influenció el derecho moderno en Europa (Corpus...)?" to "Corpus Juris Civilis / Derecho romano",
        "¿Qué régimen totalitario gobernó España desde 1939 hasta 1975?" to "Franquismo / Francisco Franco",
        "¿Qué imperio tenía capital en Tenochtitlán?" to "Imperio Azteca",
        "¿Qué guerra tuvo lugar entre 1936 y 1939 y fue preludio de la Segunda Guerra Mundial?" to "Guerra Civil Española",
        "¿Quién fue la figura central del protestantismo y tradujo la Biblia al alemán?" to "Martín Lutero",
        "¿Qué evento de 1929 provocó una profunda crisis económica mundial?" to "Crash de la Bolsa de Nueva York / Gran Depresión",
        "¿En qué año Cristóbal Colón llegó a América?" to "1492",
        "¿En qué año se inició la Reforma protestante?" to "1517",
        "¿En qué año se firmó la Declaración de Independencia de los EE. UU.?" to "1776",
        "¿En qué año comenzó la Revolución Francesa?" to "1789",
        "¿En qué año Napoleón se coronó emperador?" to "1804",
        "¿En qué año tuvo lugar la Batalla de Waterloo?" to "1815",
        "¿En qué año se publicaron los manifiestos revolucionarios de 1848 aproximadamente?" to "1848",
        "¿En qué año comenzó la Primera Guerra Mundial?" to "1914",
        "¿En qué año ocurrió la Revolución Rusa (Octubre)?" to "1917",
        "¿En qué año comenzó la Segunda Guerra Mundial?" to "1939",
        "¿En qué año terminaron la Segunda Guerra Mundial?" to "1945",
        "¿En qué año el hombre llegó a la Luna (Apollo 11)?" to "1969",
        "¿En qué año cayó el Muro de Berlín?" to "1989",
        "¿En qué año se disolvió oficialmente la URSS?" to "1991",
        "¿En qué año ocurrieron los atentados del 11 de septiembre en EE. UU.?" to "2001",
        "¿Quién dirigió la expedición que descubrió América en nombre de Castilla en 1492?" to "Cristóbal Colón",
        "¿Quién fue el líder del movimiento por los derechos civiles en Estados Unidos que pronunció 'I have a dream'?" to "Martin Luther King Jr.",
        "¿Quién fue el primer hombre en pisar la Luna?" to "Neil Armstrong",
        "¿Quién diseñó la teoría de la relatividad?" to "Albert Einstein",
        "¿Quién escribió 'El origen de las especies'?" to "Charles Darwin",
        "¿Quién fue el presidente estadounidense que aboli\u00f3 la esclavitud con la Proclamación de Emancipación?" to "Abraham Lincoln",
        "¿Quién fue la líder india que fomentó la no violencia contra el Imperio británico?" to "Mahatma Gandhi",
        "¿Quién fue el dictador que lideró la Unión Soviética durante la Segunda Guerra Mundial?" to "Josef Stalin",
        "¿Quién fue el líder sudamericano que promovió la independencia de varias naciones y es conocido como El Libertador?" to "Simón Bolívar",
        "¿Quién lideró la independencia de Haití y fue primer gobernante de la nación libre?" to "Toussaint Louverture",
        "¿Cuál es la capital de Francia?" to "París",
        "¿Cuál es la capital de España?" to "Madrid",
        "¿Cuál es la capital de Italia?" to "Roma",
        "¿Cuál es la capital de Alemania?" to "Berlín",
        "¿Cuál es la capital de Reino Unido?" to "Londres",
        "¿Cuál es la capital de Rusia?" to "Moscú",
        "¿Cuál es la capital de China?" to "Pekín",
        "¿Cuál es la capital de Japón?" to "Tokio",
        "¿Cuál es la capital de Brasil?" to "Brasilia",
        "¿Cuál es la capital de Argentina?" to "Buenos Aires",
        "¿Qué batalla marcó el fin de la hegemonía napoleónica en Europa?" to "Waterloo",
        "¿Qué desembarco aliado en 1944 abrió el frente occidental en Europa?" to "Desembarco de Normandía / D-Day",
        "¿Qué tratado puso fin a la Primera Guerra Mundial con Alemania como perdedora?" to "Tratado de Versalles",
        "¿Qué conflicto entre 1939 y 1945 fue el más sangriento del siglo XX?" to "Segunda Guerra Mundial",
        "¿Qué civilización construyó la ciudad de Machu Picchu?" to "Inca",
        "¿Qué civilización creó el sistema de escritura jeroglífica?" to "Egipcia",
        "¿Qué invento se atribuye a Gutenberg y revolucionó la difusión del conocimiento?" to "Prensa de imprenta",
        "¿Qué civilización creó el derecho codificado conocido como Código de Hammurabi?" to "Babilonia",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa",
        "¿En qué continente se encuentra Roma?" to "Europa",
        "¿En qué continente se encuentra Alemania?" to "Europa",
        "¿En qué continente se encuentra Francia?" to "Europa",
        "¿En qué continente se encuentra España?" to "Europa",
        "¿En qué continente se encuentra Inglaterra?" to "Europa",
        "¿En qué continente se encuentra Portugal?" to "Europa",
        "¿En qué continente se encuentra China?" to "Asia",
        "¿En qué continente se encuentra India?" to "Asia",
        "¿En qué continente se encuentra Egipto?" to "África",
        "¿En qué continente se encuentra Japón?" to "Asia",
        "¿En qué continente se encuentra Rusia?" to "Eurasia",
        "¿En qué continente se encuentra México?" to "América",
        "¿En qué continente se encuentra Perú?" to "América",
        "¿En qué continente se encuentra Brasil?" to "América",
        "¿En qué continente se encuentra Argentina?" to "América",
        "¿En qué continente se encuentra Estados Unidos?" to "América",
        "¿En qué continente se encuentra Canadá?" to "América",
        "¿En qué continente se encuentra Australia?" to "Oceanía",
        "¿En qué continente se encuentra Etiopía?" to "África",
        "¿En qué continente se encuentra Grecia?" to "Europa"
    )

    /**
     * Order matters: views are bound first, then the extras are read, ads are started and
     * listeners attached, and only then do the countdown and the first question begin. Both of
     * those touch the bound views, and nextQuestion needs the buttons list. savedInstanceState is
     * never read, so a recreated activity starts a new game with zero tallies and a full
     * countdown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated layout must contain every id looked up below.
        setContentView(R.layout.activity_game)

        txtTimer = findViewById(R.id.txtTimer)
        txtScore = findViewById(R.id.txtScore)
        txtPregunta = findViewById(R.id.txtPregunta)
        optionButtons = listOf(
            findViewById(R.id.btnOption1),
            findViewById(R.id.btnOption2),
            findViewById(R.id.btnOption3),
            findViewById(R.id.btnOption4)
        )

        // Reads the countdown length in seconds from the starting Intent, falling back to 30 when
        // the extra is absent. A value of 45 gives a 45 000 ms countdown in startTimer. A value of
        // 0 or less gives no time at all, so CountDownTimer finishes as soon as it starts and the
        // name dialog opens at once.
        timeLimit = intent.getIntExtra("TIME_LIMIT", 30)
        // Level number from the NIVEL extra, or 1 when the extra is absent.
        nivelActual = intent.getIntExtra("NIVEL", 1)

        // Starts the Mobile Ads SDK with an empty completion callback. The ad requests below are
        // sent right away rather than inside that callback, so they do not wait for initialization
        // to finish.
        MobileAds.initialize(this) { }
        adView = findViewById(R.id.adView)
        // One banner request per game screen. No listener is attached, so a failed banner load has
        // no effect on play.
        adView.loadAd(AdRequest.Builder().build())

        // Starting the interstitial load here gives it the whole game to finish. If it is still
        // loading when the game ends, the field is still null and the results screen opens without
        // an ad.
        cargarInterstitial()

        // Each listener reads the button's text at tap time, not when the listener is attached, so
        // it always grades whatever option nextQuestion last put on that button.
        optionButtons.forEach { button ->
            button.setOnClickListener { checkAnswer(button.text.toString()) }
        }

        // The countdown covers the whole game, not each question. nextQuestion never restarts it,
        // so time spent on earlier questions counts against later ones.
        startTimer(timeLimit)
        // Fills the question and the four buttons for the first time; until this runs, no option
        // from preguntas is on the buttons.
        nextQuestion()
    }

    /**
     * Asks AdMob for one interstitial for the unit id in the admob_inter_unit_id string resource.
     * The load is asynchronous: this returns at once, and later the callback either stores the ad
     * or clears the field. It is called only from onCreate, so each game screen gets at most one
     * interstitial.
     */
    private fun cargarInterstitial() {
        val adRequest = AdRequest.Builder().build()
        val adUnitId = getString(R.string.admob_inter_unit_id)
        InterstitialAd.load(this, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // Storing the ad is what lets mostrarInterstitialAntes show it; until then that
                // method skips straight to its action.
                interstitialAd = ad
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load leaves no ad, so the end of the game goes straight to the results
                // screen. No retry is made.
                interstitialAd = null
            }
        })
    }

    /**
     * Counts down seconds on txtTimer and ends the game when time reaches zero. The timer is kept
     * in the field so finalizarPartida and onDestroy can cancel it. Once it is cancelled, neither
     * onTick nor onFinish runs again, which stops a won or lost game from also timing out.
     */
    private fun startTimer(seconds: Int) {
        // seconds is multiplied by a Long, so the millisecond product is computed as a Long. For
        // 30 this gives a 30 000 ms countdown with a tick every 1 000 ms.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so the shown value rounds down: 29 987 ms
                // left shows as 29 s, and 999 ms left shows as 0 s.
                txtTimer.text = "Tiempo: ${millisUntilFinished / 1000} s"
            }

            // This is the time-out ending. It runs only if nothing cancelled the countdown first,
            // that is, if the player reached neither 10 correct nor 3 wrong answers in time.
            override fun onFinish() {
                txtTimer.text = "¡Tiempo terminado!"
                // Disables the buttons so no answer can change score or fails while the name
                // dialog is open or the save is running. finalizarPartida does the same for the
                // other two endings.
                optionButtons.forEach { it.isEnabled = false }
                // Opens the same name dialog as the other endings, with the tallies as they stood
                // when time ran out.
                pedirNombreUsuario()
            }
        }.start()
    }

    /**
     * Asks for a player name at the end of a game, and only a valid name leads to saving and
     * navigation. Tapping Guardar with a name that is empty after trimming keeps the dialog open
     * and marks the field with an error. A name typed as ' abc ' is saved as 'abc'. Cancelar
     * closes the dialog without saving or leaving this screen, and the buttons stay disabled.
     */
    private fun pedirNombreUsuario() {
        val input = EditText(this).apply {
            hint = "Escribe tu nombre"
            // Plain single-line text entry. Any non-blank text is accepted as the name, with no
            // length or character limit in this method.
            inputType = android.text.InputType.TYPE_CLASS_TEXT
        }

        // Guardar is created with a null listener. A listener set through the builder would close
        // the dialog on every tap, including a tap with no name, so the real handler is attached
        // to the button after the dialog is shown.
        val dialog = AlertDialog.Builder(this)
            .setTitle("Fin de la partida")
            .setMessage("Introduce tu nombre para guardar el resultado")
            .setView(input)
            .setPositiveButton("Guardar", null)
            .setNegativeButton("Cancelar") { d, _ -> d.dismiss() }
            .create()

        // getButton returns the dialog's button only after the dialog has been shown and its views
        // exist. That is why the listener is replaced inside the show listener rather than right
        // after create.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Trimming first means a name made only of spaces counts as empty.
                val nombre = input.text.toString().trim()
                if (nombre.isEmpty()) {
                    // Shows the error on the field and leaves the dialog open, so nothing is saved
                    // and the player can type again.
                    input.error = "Escribe un nombre"
                } else {
                    // Navigation waits for the save, so finish cannot cancel it half done and the
                    // results screen opens with the new result stored.
                    guardarResultado(nombre, score, fails) {
                        // Mostrar interstitial antes de ir a resultados
                        mostrarInterstitialAntes { irAResultados() }
                    }
                    // Closes the dialog while the save runs; navigation follows when it is done.
                    dialog.dismiss()
                }
            }
        }
        // AlertDialog.Builder leaves the dialog cancelable by default, so Back also closes it
        // without saving, the same as Cancelar.
        dialog.show()
    }

    /**
     * Runs accion after an interstitial if one is ready, or at once if not. accion runs once per
     * call: after the player closes the ad, after the ad fails to show, or immediately when no ad
     * is loaded. Both ad paths clear the field, so a later call would not try to show the same ad
     * again.
     */
    private fun mostrarInterstitialAntes(accion: () -> Unit) {
        // Copies the mutable field into a local so the null check and the callback setup below
        // refer to one value; Kotlin cannot smart-cast a var property.
        val ad = interstitialAd
        if (ad != null) {
            // The callback must be set before show, or the dismiss and failure events that lead on
            // to the results screen would not reach this code.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Runs after the player closes the ad. Navigation happens only now, so the results
                // screen is not opened underneath the ad.
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    accion()
                }
                // If the ad cannot be shown the game still moves on, so a failed ad does not leave
                // the player on this screen after saving.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    accion()
                }
            }
            // Nothing changes the field between the local copy and this line, so this shows the
            // same ad whose callback was just set.
            interstitialAd?.show(this)
        } else {
            // No ad is ready, whether it is still loading or failed to load, so the action runs
            // right away.
            accion()
        }
    }

    private fun irAResultados() {
        // Opens ResultadosActivity with no extras.
        val intent = Intent(this, ResultadosActivity::class.java)
        startActivity(intent)
        // finish removes this screen from the back stack, so Back on the results screen does not
        // return to a finished game. It also leads to onDestroy, where the countdown is cancelled.
        finish()
    }

    /**
     * Draws a random question and puts it on screen with four distinct options. The previous
     * question is not remembered, so the same question, or a repeated entry of it, can come up
     * twice in a row.
     */
    private fun nextQuestion() {
        // random picks uniformly among list positions and throws NoSuchElementException on an
        // empty list, so preguntas must not be empty.
        val pregunta = preguntas.random()
        currentQuestion = pregunta.first
        // Stored before the options are built, because it is both the first option and the value
        // checkAnswer compares taps against.
        correctAnswer = pregunta.second

        // Adds a "?" only when the stored question text does not already end in one.
        txtPregunta.text = if (currentQuestion.endsWith("?")) currentQuestion else "$currentQuestion?"

        // Starting with the correct answer guarantees it is always one of the four options.
        val opciones = mutableListOf(correctAnswer)
        // Repeats until four different texts are collected. Example: with 'Europa' correct, draws
        // of 'Europa', '1492', 'Asia', '1492' and 'Madrid' add only '1492', 'Asia' and 'Madrid',
        // giving four options after five draws. The loop ends only if preguntas holds at least
        // four different answer strings.
        while (opciones.size < 4) {
            val opcionAleatoria = preguntas.random().second
            // contains compares by text, so identical answers stored under different questions
            // count once and no option appears twice.
            if (!opciones.contains(opcionAleatoria)) opciones.add(opcionAleatoria)
        }

        // Shuffles in place so the correct answer lands on a random button instead of always on
        // the first.
        Collections.shuffle(opciones)
        // Option i of the shuffled list goes to button i. Both lists have four items, so every
        // button gets exactly one option.
        optionButtons.forEachIndexed { index, button ->
            button.text = opciones[index]
        }
    }

    /**
     * Grades one tap and decides how the game continues. A tap on the option whose text equals
     * correctAnswer raises score, and any other tap raises fails. The label is updated before the
     * ending checks, so the final tally stays visible under the name dialog. Example: at 9 correct
     * and 2 wrong, a correct tap makes 10 and ends the game, a wrong tap makes 3 fails and also
     * ends it, and in any other state a new question is drawn.
     */
    private fun checkAnswer(answer: String) {
        // The comparison is exact, case-sensitive text equality against the stored answer.
        if (answer == correctAnswer) score++ else fails++
        txtScore.text = "Aciertos: $score | Fallos: $fails"

        // Only one tally changes per tap, so at most one limit is crossed, and the fail limit is
        // tested first. Both limits lead to the same finalizarPartida. What gets saved is the
        // tally, not which limit was hit.
        if (fails >= 3) finalizarPartida()
        else if (score >= 10) finalizarPartida()
        else nextQuestion()
    }

    // A game left with Back or a rotation must not run out later on the destroyed screen.
    override fun onDestroy() {
        // timer is null only if onCreate never reached startTimer. Cancelling a countdown that has
        // already finished or been cancelled has no effect.
        timer?.cancel()
        // The countdown is cancelled before super.onDestroy, so no later tick or finish reaches
        // the views during or after teardown.
        super.onDestroy()
    }

    /**
     * Ends the game on 10 correct or 3 wrong answers and is reached only from checkAnswer. The
     * time-out path repeats these steps from onFinish.
     */
    private fun finalizarPartida() {
        // The countdown must not end the game a second time
        timer?.cancel()
        // Blocks further taps, so checkAnswer can neither change the tallies nor reach this method
        // again while the dialog is open.
        optionButtons.forEach { it.isEnabled = false }
        // The tallies are read when Guardar is tapped, and with the buttons disabled they can no
        // longer change before then.
        pedirNombreUsuario()
    }

    /**
     * Stores a ResultadoNivel row under the Usuario with that name, found or created, through the
     * top-level guardarResultado, then runs despues.
     */
    private fun guardarResultado(nombre: String, aciertos: Int, fallos: Int, despues: () -> Unit) {
        // The database and both DAOs are fetched on the calling thread before the coroutine
        // starts; only the call inside the coroutine does the storing.
        val db = AppDatabase.getDatabase(this)
        val usuarioDao = db.usuarioDao()
        val resultadoNivelDao = db.resultadoNivelDao()

        // The writes run on this activity's lifecycleScope, so they share the activity's lifetime.
        // aciertos and fallos are the values passed in, while nivel is read from nivelActual when
        // the coroutine runs.
        lifecycleScope.launch {
            // With six arguments this call cannot match this four-parameter method, so Kotlin
            // resolves it to the other guardarResultado and passes the activity itself as its
            // fifth argument. If that call throws, or the scope is cancelled because the activity
            // is destroyed, the next line does not run and no navigation happens.
            guardarResultado(usuarioDao, nombre, aciertos, fallos, this@GameActivity, resultadoNivelDao)
            // Runs after the save returns, on the same coroutine. lifecycleScope uses the main
            // dispatcher, so despues can show the ad and start the next activity directly.
            despues()
        }
    }
}

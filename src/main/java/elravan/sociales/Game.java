/*
 * Runs one timed round of a multiple-choice quiz. Each screen shows a random question from a set
 * of parallel string arrays, with its four choices sorted onto four buttons, and a tap scores the
 * choice and loads the next question at once. onCreate reads the round length from the launching
 * intent and starts one countdown for the whole round. It then shows the first question and wires
 * the buttons, and updateQuestion repeats that wiring for every later question. The hit and miss
 * counters are fields shared by every click handler and by the countdown, which on finishing hands
 * them to EndGame and closes this screen.
 */
package elravan.sociales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

/**
 * Holds the state of a single round. The counters, the countdown, the ad view and the question
 * view are fields. Each question's choices and its index live only inside the closures of that
 * question's four click listeners. No state is written to savedInstanceState, so a new instance of
 * this Activity, after a rotation for example, starts again with zero hits, zero misses and a
 * fresh countdown from the full round length.
 */
public class Game extends Activity {
	/**
	 * Banner view taken from the game layout. onCreate loads one ad request into it, and no later
	 * code in this class reads it again.
	 */
	private AdView adView;
	/**
	 * The countdown for the whole round. onCreate assigns it once, already started, and onDestroy
	 * cancels it. Answering a question does not restart or touch it, so all questions share the
	 * same time budget.
	 */
	private CountDownTimer timer;
	/**
	 * Correct taps in this round. It starts at zero for each instance and only the click handlers
	 * raise it. It is shown in the hits view and sent to EndGame under the extra name "aciertos"
	 * when the countdown ends.
	 */
	int aciertos = 0;
	/**
	 * Wrong taps in this round, kept exactly like aciertos. It is raised whenever the tapped
	 * button does not hold the correct answer's string, and it is sent to EndGame under the extra
	 * name "fallos".
	 */
	int fallos = 0;
	/**
	 * Question text view. onCreate sets it before any listener exists, and only those listeners
	 * lead to updateQuestion, so it is never read unset.
	 */
	TextView tv;
	/**
	 * Question bank. Entry i pairs with respuesta[i], the correct answer, and with respuesta1[i],
	 * respuesta2[i] and respuesta3[i], the three wrong choices. The five arrays are matched only
	 * by position, so adding, removing or reordering an entry here needs the same change in all of
	 * them. Every index of pregunta is drawn, so every array needs as many entries as pregunta.
	 */
	String[] pregunta = {
			"¿Como se llamaba la clase social formada por los extranjeros o colonos?",
			"¿Cual es el producto solido más comun en una erupcion volcanica?",
			"¿ A que pueblo colonizador pertenecia la colonia de Mainake?",
			"La civilización mesopotámica se asentó junto al rio",
			"El conjunto de todas las aguas terrestres se llama:",
			"¿Entre qué planetas se encuentran la mayor parte de los asteroides del Sistema Solar?",
			"¿Qué temperatura se alcanza en la termosfera?",
			"¿Cuándo fue expuesta por primera vez la teoría de la tectónica de placas?",
			"¿Cómo se llama el proceso de erosión que provoca la fragmentación de las rocas?",
			"¿Cual de estos árboles es tipico del bosque monzónico?",
			"¿Quién es el llamado Padre de la Historia?",
			"¿Cómo se llama el río más largo de Europa?",
			"El desierto de Gobi se ubica en...",
			"¿En qué país se encuentran las ruinas de Esparta?",
			"¿Cuál es el río más largo del mundo?",
			"¿Cuántos continentes hay en la Tierra?",
			"¿Cuántos continentes poblados hay en la Tierra?",
			"¿Cuántos océanos hay en la Tierra?",
			"¿Cuál es el país más grande de África?",
			"¿Cuál es el país más poblado de África?",
			"¿En qué continente se sitúa Albania?",
			"¿En qué continente se sitúa Alemania?",
			"¿En qué continente se sitúa Andorra?",
			"¿En qué continente se sitúa Armenia?",
			"¿En qué continente se sitúa Azerbaiyán?",
			"¿En qué continente se sitúa Bélgica?",
			"¿En qué continente se sitúa Bielorrusia?",
			"¿En qué continente se sitúa Bosnia y Herzegovina?",
			"¿En qué continente se sitúa Bulgaria?",
			"¿En qué continente se sitúa Chipre?",
			"¿En qué continente se sitúa Croacia?",
			"¿En qué continente se sitúa Dinamarca?",
			"¿En qué continente se sitúa Eslovaquia?",
			"¿En qué continente se sitúa Eslovenia?",
			"¿En qué continente se sitúa España?",
			"¿En qué continente se sitúa Estonia?",
			"¿En qué continente se sitúa Finlandia?",
			"¿En qué continente se sitúa Francia?",
			"¿En qué continente se sitúa Georgia?",
			"¿En qué continente se sitúa Grecia?",
			"¿En qué continente se sitúa Hungría?",
			"¿En qué continente se sitúa Irlanda?",
			"¿En qué continente se sitúa Islandia?",
			"¿En qué continente se sitúa Italia?",
			"¿En qué continente se sitúa Kazajistán?",
			"¿En qué continente se sitúa Letonia?",
			"¿En qué continente se sitúa Liechtenstein?",
			"¿En qué continente se sitúa Lituania?",
			"¿En qué continente se sitúa Luxemburgo?",
			"¿En qué continente se sitúa Macedonia del Norte?",
			"¿En qué continente se sitúa Malta?",
			"¿En qué continente se sitúa Moldavia?",
			"¿En qué continente se sitúa Mónaco?",
			"¿En qué continente se sitúa Montenegro?",
			"¿En qué continente se sitúa Noruega?",
			"¿En qué continente se sitúa Países Bajos?",
			"¿En qué continente se sitúa Polonia?",
			"¿En qué continente se sitúa Portugal?",
			"¿En qué continente se sitúa Reino Unido?",
			"¿En qué continente se sitúa República Checa?",
			"¿En qué continente se sitúa Rumania?",
			"¿En qué continente se sitúa Rusia?",
			"¿En qué continente se sitúa San Marino?",
			"¿En qué continente se sitúa Serbia?",
			"¿En qué continente se sitúa Suecia?",
			"¿En qué continente se sitúa Suiza?",
			"¿En qué continente se sitúa Turquía?",
			"¿En qué continente se sitúa Ucrania?",
			"¿En qué continente se sitúa Ciudad del Vaticano?",
			"¿En qué continente se sitúa Afganistán?",
			"¿En qué continente se sitúa Arabia Saudí?",
			"¿En qué continente se sitúa Armenia?",
			"¿En qué continente se sitúa Azerbaiyán?",
			"¿En qué continente se sitúa Bangladesh?",
			"¿En qué continente se sitúa Baréin?",
			"¿En qué continente se sitúa Birmania8??",
			"¿En qué continente se sitúa Brunéi?",
			"¿En qué continente se sitúa Bután?",
			"¿En qué continente se sitúa Camboya?",
			"¿En qué continente se sitúa Catar?",
			"¿En qué continente se sitúa República Popular China?",
			"¿En qué continente se sitúa Chipre?",
			"¿En qué continente se sitúa Corea del Norte?",
			"¿En qué continente se sitúa Corea del Sur?",
			"¿En qué continente se sitúa Egipto?",
			"¿En qué continente se sitúa Emiratos Árabes Unidos?",
			"¿En qué continente se sitúa Filipinas?",
			"¿En qué continente se sitúa Georgia?",
			"¿En qué continente se sitúa India?",
			"¿En qué continente se sitúa Indonesia?",
			"¿En qué continente se sitúa Irak?",
			"¿En qué continente se sitúa Irán?",
			"¿En qué continente se sitúa Israel?",
			"¿En qué continente se sitúa Japón?",
			"¿En qué continente se sitúa Jordania?",
			"¿En qué continente se sitúa Kazajistán?",
			"¿En qué continente se sitúa Kirguistán?",
			"¿En qué continente se sitúa Kuwait?",
			"¿En qué continente se sitúa Laos?",
			"¿En qué continente se sitúa Líbano?",
			"¿En qué continente se sitúa Maldivas?",
			"¿En qué continente se sitúa Malasia?",
			"¿En qué continente se sitúa Mongolia?",
			"¿En qué continente se sitúa Nepal?",
			"¿En qué continente se sitúa Omán?",
			"¿En qué continente se sitúa Pakistán?",
			"¿En qué continente se sitúa Rusia?",
			"¿En qué continente se sitúa Singapur?",
			"¿En qué continente se sitúa Siria?",
			"¿En qué continente se sitúa Sri Lanka?",
			"¿En qué continente se sitúa Tailandia?",
			"¿En qué continente se sitúa Tayikistán?",
			"¿En qué continente se sitúa Timor Oriental?",
			"¿En qué continente se sitúa Turkmenistán?",
			"¿En qué continente se sitúa Turquía?",
			"¿En qué continente se sitúa Uzbekistán?",
			"¿En qué continente se sitúa Vietnam?",
			"¿En qué continente se sitúa Yemen?",
			"¿En qué continente se sitúa Angola (República de Angola).?",
			"¿En qué continente se sitúa Argelia (República Argelina Democrática y Popular).?",
			"¿En qué continente se sitúa Benín (República de Benín).?",
			"¿En qué continente se sitúa Botsuana (República de Botsuana).?",
			"¿En qué continente se sitúa Burkina Faso (Burkina Faso).?",
			"¿En qué continente se sitúa Burundi (República de Burundi).?",
			"¿En qué continente se sitúa Cabo Verde (República de Cabo Verde).?",
			"¿En qué continente se sitúa Camerún (República de Camerún).?",
			"¿En qué continente se sitúa Chad (República de Chad).?",
			"¿En qué continente se sitúa Comoras (Unión de las Comoras).?",
			"¿En qué continente se sitúa Costa de Marfil (República de Costa de Marfil).?",
			"¿En qué continente se sitúa Egipto (República Árabe de Egipto).?",
			"¿En qué continente se sitúa Eritrea (Estado de Eritrea).?",
			"¿En qué continente se sitúa Etiopía (República Democrática Federal de Etiopía).?",
			"¿En qué continente se sitúa Gabón (República Gabonesa).?",
			"¿En qué continente se sitúa Gambia (República del Gambia).?",
			"¿En qué continente se sitúa Ghana (República de Ghana).?",
			"¿En qué continente se sitúa Guinea (República de Guinea).?",
			"¿En qué continente se sitúa Guinea-Bisáu (República de Guinea-Bisáu).?",
			"¿En qué continente se sitúa Guinea Ecuatorial (República de Guinea Ecuatorial).?",
			"¿En qué continente se sitúa Kenia (República de Kenia).?",
			"¿En qué continente se sitúa Lesoto (Reino de Lesoto).?",
			"¿En qué continente se sitúa Liberia (República de Liberia).?",
			"¿En qué continente se sitúa Libia (Estado de Libia).?",
			"¿En qué continente se sitúa Madagascar (República de Madagascar).?",
			"¿En qué continente se sitúa Malaui (República de Malaui).?",
			"¿En qué continente se sitúa Malí o Mali (República de Malí). (*)?",
			"¿En qué continente se sitúa Marruecos (Reino de Marruecos).?",
			"¿En qué continente se sitúa Mauricio (República de Mauricio).?",
			"¿En qué continente se sitúa Mauritania (República Islámica de Mauritania).?",
			"¿En qué continente se sitúa Mozambique (República de Mozambique).?",
			"¿En qué continente se sitúa Namibia (República de Namibia).?",
			"¿En qué continente se sitúa Níger (República del Níger).?",
			"¿En qué continente se sitúa Nigeria (República Federal de Nigeria).?",
			"¿En qué continente se sitúa República Centroafricana (República Centroafricana).?",
			"¿En qué continente se sitúa República del Congo (República del Congo).?",
			"¿En qué continente se sitúa República Democrática del Congo (República Democrática del Congo).?",
			"¿En qué continente se sitúa Ruanda (República de Ruanda).?",
			"¿En qué continente se sitúa Santo Tomé y Príncipe (República Democrática de Santo Tomé y Príncipe).?",
			"¿En qué continente se sitúa Senegal (República de Senegal).?",
			"¿En qué continente se sitúa Seychelles (República de las Seychelles).?",
			"¿En qué continente se sitúa Sierra Leona (República de Sierra Leona).?",
			"¿En qué continente se sitúa Somalia (República Federal de Somalia).?",
			"¿En qué continente se sitúa Suazilandia (Reino de Suazilandia).?",
			"¿En qué continente se sitúa Sudáfrica (República de Sudáfrica).?",
			"¿En qué continente se sitúa Sudán (República del Sudán).?",
			"¿En qué continente se sitúa Sudán del Sur (República de Sudán del Sur).?",
			"¿En qué continente se sitúa Tanzania (República Unida de Tanzania).?",
			"¿En qué continente se sitúa Togo (República Togolesa).?",
			"¿En qué continente se sitúa Túnez (República Tunecina).?",
			"¿En qué continente se sitúa Uganda (República de Uganda).?",
			"¿En qué continente se sitúa Yibuti (República de Yibuti).?",
			"¿En qué continente se sitúa Zambia (República de Zambia).?",
			"¿En qué continente se sitúa Zimbabue (República de Zimbabue)?",
			"¿En qué continente se sitúa Tanzania (República Unida de Tanzania)?",
			"¿En qué continente se sitúa Togo? (República Togolesa)?",
			"¿En qué continente se sitúa Túnez? (República Tunecina)?",
			"¿En qué continente se sitúa Uganda? ( República de Uganda)?",
			"¿En qué continente se sitúa Yibuti? (República de Yibuti)?",
			"¿En qué continente se sitúa Zambia? (República de Zambia)?",
			"¿En qué continente se sitúa Zimbabue? (República de Zimbabue)?",
			"¿En qué continente se sitúa Antigua y Barbuda?",
			"¿En qué continente se sitúa Argentina?",
			"¿En qué continente se sitúa Bahamas?",
			"¿En qué continente se sitúa Barbados?",
			"¿En qué continente se sitúa Belice?",
			"¿En qué continente se sitúa Bolivia?",
			"¿En qué continente se sitúa Brasil?",
			"¿En qué continente se sitúa Canadá?",
			"¿En qué continente se sitúa Chile?",
			"¿En qué continente se sitúa Colombia?",
			"¿En qué continente se sitúa Costa Rica?",
			"¿En qué continente se sitúa Cuba?",
			"¿En qué continente se sitúa Dominica?",
			"¿En qué continente se sitúa Ecuador?",
			"¿En qué continente se sitúa El Salvador?",
			"¿En qué continente se sitúa Estados Unidos de América?",
			"¿En qué continente se sitúa Granada?",
			"¿En qué continente se sitúa Guatemala?",
			"¿En qué continente se sitúa Guyana?",
			"¿En qué continente se sitúa Haití?",
			"¿En qué continente se sitúa Honduras?",
			"¿En qué continente se sitúa Jamaica?",
			"¿En qué continente se sitúa México?",
			"¿En qué continente se sitúa Nicaragua?",
			"¿En qué continente se sitúa Panamá?",
			"¿En qué continente se sitúa Paraguay?",
			"¿En qué continente se sitúa Perú?",
			"¿En qué continente se sitúa República Dominicana?",
			"¿En qué continente se sitúa San Cristóbal y Nieves?",
			"¿En qué continente se sitúa San Vicente y las Granadinas?",
			"¿En qué continente se sitúa Santa Lucía?",
			"¿En qué continente se sitúa Surinam?",
			"¿En qué continente se sitúa Trinidad y Tobago?",
			"¿En qué continente se sitúa Uruguay?",
			"¿En qué continente se sitúa Venezuela?",
			"¿En qué continente se sitúa Australia?",
			"¿En qué continente se sitúa Micronesia?",
			"¿En qué continente se sitúa Fiyi?",
			"¿En qué continente se sitúa Kiribati?",
			"¿En qué continente se sitúa Islas Marshall?",
			"¿En qué continente se sitúa Nauru?",
			"¿En qué continente se sitúa Nueva Zelanda?",
			"¿En qué continente se sitúa Palaos?",
			"¿En qué continente se sitúa Papúa Nueva Guinea?",
			"¿En qué continente se sitúa Islas Salomón?",
			"¿En qué continente se sitúa Samoa?",
			"¿En qué continente se sitúa Tonga?",
			"¿En qué continente se sitúa Tuvalu?",
			"¿En qué continente se sitúa Vanuatu?",
			"¿En qué región se encuentra el río Nilo?",
			"¿En qué región se encuentra el río Amazona ?",
			"¿En qué región se encuentra el río Mission Mississippi ?",
			"¿En qué región se encuentra el río Yang Tse Kiang ?",
			"¿En qué región se encuentra el río Hoang Ho ?",
			"¿En qué región se encuentra el río Congo ?",
			"¿En qué región se encuentra el río Amur ?",
			"¿En qué región se encuentra el río Liena ?",
			"¿En qué región se encuentra el río Niger ?",
			"¿En qué región se encuentra el río Mekong ?",
			"¿En qué región se encuentra el río Mackenzie ?",
			"¿En qué región se encuentra el río Obi ?",
			"¿En qué región se encuentra el río Yenisei ?",
			"¿En qué región se encuentra el río Voiga ?",
			"¿En qué región se encuentra el lago Superior ?",
			"¿En qué región se encuentra el lago Victoria ?",
			"¿En qué región se encuentra el lago Mar de Aral ?",
			"¿En qué región se encuentra el lago Hurón ?",
			"¿En qué región se encuentra el lago Michigan ?",
			"¿En qué región se encuentra el lago Tanganyka ?",
			"¿En qué región se encuentra el lago Baikal ?",
			"¿En qué región se encuentra el lago Gran Lago de los Osos ?",
			"¿En qué región se encuentra el lago Nyasa ?",
			"¿En qué región se encuentra el lago Chad ?",
			"¿En qué región se encuentra el lago Gran Lago del Esclavo ?",
			"¿En qué región se encuentra el lago Ene ?",
			"¿En qué región se encuentra el lago Winnipeg ?",
			"¿En qué región se encuentra el lago Ontario ?",
			"¿En qué región se encuentra el lago Ladoga ?",
			"¿En qué región se encuentra el lago Baljash ?",
			"¿En qué región se encuentra el lago Maracaibo ?",
			"¿En qué región se encuentra el lago Onega ?",
			"¿En qué región se encuentra el lago Eyre ?",
			"¿En qué región se encuentra el lago Rodolfo ?",
			"¿En qué región se encuentra el lago Nicaragua ?",
			"¿En qué región se encuentra el lago Titicaca ?",
			"¿Cuál es el país menos turístico de Europa?",
			"¿A qué país pertenece la isla de Tasmania?",
			"¿En cuál de los siguientes países NO hay ningún desierto?",
			"¿Cuál es el código internacional para Cuba?",
			"¿Cuál es la capital del estado de Arkansas?",
			"¿En qué país situarías la ciudad de Cali?",
			"¿Cuál de estas características no pertenece al clima Mediterráneo?",
			"¿Qué es el Cabo de Creus?",
			"¿Cuál es principal celebración holandesa?",
			"¿Cuál de las siguientes especialidades NO es típica de la cocina estadounidense?",
			"¿Con cuántos países limita Argentina?",
			"¿Qué es la UA?",
			"¿Cuál es la capital de Suiza?",
			"¿Qué separa las franjas de Gaza y Cisjordania?",
			"¿En qué país está Ushuaia, la ciudad más al sur del mundo?",
			"¿Cuál de estos países africanos no tiene costa?",
			"¿En qué se dividen las rupias indias y pakistanís?",
			"¿Cuál de las siguientes islas está más al sur?",
			"¿Cuál de las siguientes ciudades no es una ciudad santa?",
			"¿Cuál es la capital de Baréin?",
			"¿En qué país está la Laguna Verde?",
			"¿En qué cordillera están la mayoría de las grandes montañas?",
			"¿Qué ciudad europea es famosa por la belleza de su parlamento?",
			"¿Cuál es la capital de Libia?",
			"¿Entre qué dos países está el lago Titicaca?",
			"¿Cuál es la capital de la república de Macedonia?",
			"¿Qué accidente geográfico se define como un conjunto de islas, islotes y diminutas masas de tierra cercanas entre sí?",
			"¿A qué país pertenece la isla Mujeres?",
			"¿Qué país es bañado por la Bahía de Hudson?",
			"¿Qué país africano fue antigua colonia española?",
			"¿En qué continente/s se encuentra Turquía?",
			"¿Cuál es la religión mayoritaria en China?",
			"¿En qué mar desemboca el río Segura?",
			"¿Que accidente geográfico se define como una pendiente vertical abrupta?",
			"¿Cuál es el edificio más famoso en Dubai?",
			"¿Con cuántos países limita la República Argentina?",
			"¿Dónde se encuentra el Cerro Uritorco, conocido por sus avistamientos a O.V.N.I.S.?",
			"¿Dónde está el desierto del Gobi?",
			"¿Dónde se encuentra Baiona?",
			"¿A qué país pertenece la Isla de Pascua?",
			"¿En qué país de África es el español el idioma oficial?",
			"¿Cuál es la capital de Argelia?",
			"¿Dónde está la isla más joven del mundo, nacida en 2011 producto de una erupción volcánica?",
			"¿En qué continente está la India?",
			"¿Cuál es la capital del estado de California?",
			"¿Cuál es el mayor golfo de África?",
			"¿Cúales son las ciudades autónomas de España?",
			"¿Cúal es la capital de Alemania?",
			"¿Dónde está la ciudad de Mostar?",
			"¿De dónde es capital Thimbu?",
			"¿Cuál es la capital de Ecuador?",
			"¿Cuál de estos países no está en una isla?",
			"¿Cuál de las siguientes ciudades sudafricanas es la más poblada?",
			"¿Cuál de las grandes montañas ha sido escalada más veces?",
			"¿Dónde queda el monumento a la mitad del mundo?",
			"¿Dónde se encuentra la cordillera de Los Andes?",
			"¿A qué localidad manchega irías a por 'berenjenas'?",
			"¿En qué ciudad española encontrarás los barrios de la Trinidad, la Palmilla y Carranque?",
			"¿Dónde vivía Pablo Escobar?",
			"¿A qué archipiélago pertenece la isla de Gran Canaria?",
			"¿Cuál es la capital de Corea Del Sur?",
			"¿Dónde se encuentra la ciudad de Bahía Blanca?",
			"Una península es una parte del territorio...",
			"¿A qué ciudad costera europea se la conoce como la Perla del Adriático?",
			"¿En qué continente se encuentra el país México?",
			"¿De qué colores es la bandera de Bélgica?",
			"¿Cuál es la capital de Angola?",
			"¿Dónde están las torres Petronas?",
			"¿Dónde se celebra el Oktoberfest?",
			"¿Cuál es el plato típico de Mallorca?",
			"¿Dónde nació el Hip",
			"¿Cuál es el idioma oficial de Uruguay?",
			"¿Conocida por su barrio rojo y sus cafeterías, en las que se vende cannabis, ¿qué ciudad tiene como símbolo 'xxx'?",
			"¿Cuáles son los ingredientes exclusivos de la paella valenciana son?",
			"¿Cuál es la capital de Kosovo?",
			"¿Cuándo es verano en el hemisferio sur?",
			"¿Qué país NO se encuentra en Asia?",
			"¿Cuál es la capital de Japón?",
			"¿Cuál de estos países africanos NO tiene costa ?",
			"¿Cuál es la capital de Belice ?",
			"¿A qué país tienes que ir para visitar el turístico pueblo costero de Sidi Bou Said?",
			"¿En qué provincia desemboca el Ebro en el Mediterráneo ?",
			"¿Dónde creció Sigmund Freud ?",
			"¿En qué continente queda Chile?",
			"¿Cuántas estrellas tiene la bandera de China?",
			"¿Cuál es la comunidad autónoma más grande de España?",
			"¿Dónde se encuentra Manresa ?",
			"¿Cuál es la capital de Islandia?",
			"¿En qué provincia está Valdelinares el pueblo más alto de España?",
			"¿De que tiene forma Italia?",
			"¿Cuál es la capital de Luxemburgo?",
			"¿Cuál es el océano más profundo ?",
			"¿Dónde se encuentra la Comisión y el Consejo Europeo?",
			"¿En qué provincia vasca se sitúa el pueblo de Soraluze?",
			"¿Cuál es la capital de Vizcaia, País Vasco?",
			"¿Cuál de las siguientes ciudades es la capital autonómica de Extremadura?",
			"¿De dónde eran los vikingos?",
			"¿Dónde están las líneas de Nazca?",
			"¿Qué países integran la alianza centroeuropea llamada Grupo Visegrad?",
			"¿A qué país pertenece el código internacional PA?",
			"¿En qué pais situarías a la bahia Hudson?",
			"¿Qué ciudad es conocida por su carnaval,considerado el segundo más importante del mundo ?",
			"¿En qué ciudad de Andalucía es típico el carnaval?",
			"¿Dónde se encuentran las Lagunas de Ruidera?",
			"¿Dónde está la montaña de Jade ?",
			"¿Cuáles son los colores de la bandera de Bolivia?",
			"¿Dónde están las líneas de Nazca?",
			"¿Cuál es el país más pequeño de Asia ?",
			"¿Cuantas islas tienen las Islas Canarias y cuantos islotes?",
			"¿En qué comunidad autónoma se encuentra la población de Torrijos?",
			"¿Dónde se encuentra el Cabo de Gata ?",
			"¿De qué país es el panda el animal nacional ?",
			"¿Dónde está Pernambuco?",
			"¿Cuál es la capital de la Antártida?",
			"¿En qué ciudad española se celebra todos los años una historia de amor con final trágico?",
			"¿Con cuál de las siguientes provincias no limita la Comunidad de Madrid?",
			"¿Qué es Andorra?",
			"¿En qué comunidad autónoma se encuentra el río Guadarrama?",
			"¿El español es el idioma oficial en todos los países centroamericanos menos en uno. ¿Cuál?",
			"¿Cuál es la religión mayoritaria en la India?",
			"¿Cuál es la capital de Andalucía?",
			"¿Dónde se come haggis?",
			"¿Cuál es la capital del Principado de Andorra?",
			"¿A qué provincia española pertenece la isla de Tabarca?",
			"¿Qué colores tiene la bandera de Irak?",
			"¿Cuál de las Islas Canarias es la más grande?",
			"¿En qué país hay mayor número de budistas?",
			"¿Cuál es el pico más alto de África?",
			"¿En qué capital latinoamericana encontrarías los barrios de Caballito, Palermo y Almagro?",
			"¿Qué río pasa por el País Vasco?",
			"El Barrio de Albaicín está situado en...",
			"¿Cuál es el barrio más grande de Madrid?",
			"¿A qué país pertenecen las islas Azores?",
			"¿De qué origen es el bolero?",
			"¿En qué país europeo está la ciudad de Lyon?",
			"¿Con qué otro nombre se conoce al mar de las Antillas?",
			"¿Dónde hay mayor número de habitantes?",
			"¿Cuál es la capital de Hawai?",
			"¿De cuántas islas consta el archipiélago canario?",
			"¿A qué país pertenece la Camorra?",
			"¿Dónde se encuentra la famosa Puerta de Madrid?",
			"¿Qué montaña es la más alta de la Sierra de Gredos (Ávila)?",
			"¿Cómo se llama el río que pasa por Salamanca?",
			"¿Cuál es la cuidad gallega más poblada?",
			"¿Qué países forman parte de la Península Ibérica?",
			"¿Cuál es la capital del País Vasco?",
			"¿De dónde es tradicional la paella?",
			"¿De qué estado mexicano es originaria el Tequila?",
			"¿Cuál es el único país latinoamericano que tiene 2 lenguas oficiales?",
			"¿Cuál es el segundo municipio más poblado de Cataluña?",
			"¿Cuáles son los colores de la bandera polaca?",
			"¿Dónde se encuentra el monte Vesubio?",
			"¿En qué ciudad esta La Alhambra?",
			"¿Cuál de estos códigos internacionales pertenece a Argentina?",
			"¿Dónde se encuentra el barrio de Greenwich?",
			"¿Con qué país delimita Turkmenistan?",
			"¿De dónde son famosos los cogollos?",
			"¿Cuántas comunidades autónomas hay en España?",
			"¿Cuál es la capital de Guyana?",
			"¿En qué isla del archipiélago canario se encuentra el volcán más alto de España?",
			"¿En el territorio de qué país viven en la actualidad los dragones de Komodo?",
			"¿Qué son Sol, Xi'An y Popayan?",
			"¿Cuál es la isla más grande del archipiélago malayo?",
			"¿Cuál es el río más caudaloso del mundo?",
			"¿En qué provincia española se encuentran las ruinas romanas de Baelo Claudia?",
			"¿Cuál es la patrona de la ciudad de Zaragoza?",
			"¿En qué se dividen los pesos argentinos?",
			"¿Cuál es la capital de Azerbaijan?",
			"¿Cuál es la capital de Hungría?",
			"¿Dónde desemboca el Río Magdalena?",
			"¿Cuál es el nombre actual del antiguo Imperio Otomano?",
			"¿Cuál es el océano más grande del mundo?",
			"¿Cuál es la capital de Corea del Sur?",
			"¿Qué localidad andaluza es famosa por sus 'molletes'?",
			"¿Dónde está el palacio de Versalles?",
			"¿Cuál es la serpiente más venenosa que se conoce?",
			"¿Cuál es la capital del estado de Illinois?",
			"¿En qué provincia española está Barbate?",
			"¿Qué provincias andaluzas limitan con Portugal?",
			"¿A qué municipio pertenece el cabo de Gata?",
			"¿Qué país NO formó parte de la extinta Yugoslavia?",
			"¿Dónde se encuentran Los Montes de Toledo?",
			"¿Dónde situarías el municipio de Orihuela?",
			"¿Cuántos meridianos y paralelos hay en total?",
			"¿En qué país latinoamericano está el famoso salar de Uyuni?",
			"¿Cómo es la bandera de Suiza?",
			"¿Dónde está la Tierra del Fuego?",
			"¿Cuál es la religión mayoritaria en Grecia?",
			"¿En qué continente se encuentra España?",
			"¿Cuál de estos es el plato típico de la Comunidad Valenciana?",
			"¿Qué vía artificial de navegación une al Mar Rojo y el Mar Mediterráneo?",
			"¿Dónde se encuentra Meirena de Aljarafe?",
			"¿Cuál es la mayor atracción turística de Córdoba, España?",
			"¿Cuál es uno de los tragos típicos de Colombia?",
			"¿Cuál es la capital de Gran Canaria?",
			"¿En qué país se encuentra la mayor cantidad del mundo de oro y diamantes?",
			"¿De dónde son típicos los 'Castellers'?",
			"¿Cuándo es invierno en el hemisferio sur?",
			"¿De dónde son típicos los espetos?",
			"¿De qué país es danza nacional la cueca?",
			"¿Cuál es la capital de Finlandia?",
			"¿Cuál es la capital del Sáhara Occidental?",
			"¿Cuál es la ciudad más poblada de Oceanía?",
			"¿Cuál es el país de orgien de la galletita pretzel?",
			"¿En qué provincia se encuentra Elche?",
			"¿Dónde queda Panamá?",
			"¿Qué cataratas separan Brasil y Argentina?",
			"¿A qué país pertenece Gibraltar?",
			"¿Cuál es el país de Europa con mayor altitud media?",
			"¿Cuál es la moneda oficial de Costa Rica?",
			"¿Cuál es la región de origen de la mortadela?",
			"¿De qué país el panda es el animal nacional?",
			"¿Cuál es el pico mas alto de España?",
			"¿Dónde se encuentra el Tribunal de Cuentas de la Unión Europea?",
			"¿Cuál de estas ciudades no es de Argentina?",
			"¿Cuál de los siguientes colores es el menos frecuente en las banderas d elos países árabes?",
			"¿Desde qué ciudad de España puedes ver el monte llamado Mujer Muerta 'Jbell Musa'?",
			"¿Cuál de los siguientes países no es una isla?",
			"¿En qué continente se encuentra Yibuti?",
			"¿Dónde está la torre Eiffel?",
			"¿Cómo se llamaba la gran masa de tierra que formaba un solo gran continente?",
			"¿En qué país se construyó por primera vez una red de subterráneos en el mundo?",
			"¿Cuántas islas denominadas 'Conejera' hay en España?",
			"¿En qué se divide colombia territorialmente, además de su Distrito Capital?",
			"¿Cuál de las siguientes es una isla del archipiélago de Cabrera?",
			"¿De las siguientes ciudades, en cuál está la Estatua de la Libertad?",
			"¿Dónde está el barrio de Charlottenburg?",
			"¿Dónde desemboca el río Ebro?",
			"¿Con qué objeto se asocia a Italia visualmente?",
			"¿Qué océano baña el Cuerno de África?",
			"¿En qué se dividen los pesos argentinos?",
			"¿Cuál es la capital de Georgia?",
			"¿Cuál de estas provincias NO tiene costa?",
			"¿Dónde se encuentra la isla de Koh Samui?",
			"¿Cuál es la capital de Noruega?",
			"¿De dónde es típica la fabada?",
			"¿En qué continente se encuentra el país de Irak?",
			"¿Que país no forma parte de la U.E.?",
			"¿En qué país se ubica el desierto de Atacama?",
			"¿Dónde está el Parque Los picos de Europa?",
			"¿A qué país pertenecen las Islas Feroe?",
			"¿En qué país está la Costa Azul?",
			"¿Qué volcán destruyó la ciudad italiana de Pompeya?",
			"¿En qué provincia de Argentina se encuentra el obelisco?",
			"¿Cuál fue la primer capital de Costa Rica?",
			"¿Cuál es la capital de Uruguay?",
			"¿En qué provincia española está situado el desierto de Tabernas?",
			"¿Dónde se encuentra el enclave arqueológico de Petra, una ciudad excavada y esculpida en la piedra?",
			"¿Cuál es el área urbana más poblada de la India?",
			"¿En qué ciudad se encuentra el distrito de Chamberi?",
			"¿En qué ciudad de Chile se realiza el festival de la Canción más importante de Latinoamérica?",
			"¿Con cuál de los siguientes países NO limita Colombia?",
			"¿Dónde se encuentra el río Nilo?",
			"¿Cuál es la capital de Nueva Zelanda?",
			"¿Cuál es la capital de la comunidad de Castilla",
			"¿Qué colores tiene la bandera de Bosnia y Herzegovina?",
			"¿Cómo se llama el mar donde se ubica Puerto Rico y Rep. Dominicana?",
			"¿Con qué países tiene frontera el Líbano?",
			"¿Si pasas sobre el puente de Angostura, qué río estás cruzando?",
			"¿Dónde se encuentra la Cueva del Milodón?",
			"¿Dónde está el Cabo de Gata?",
			"¿A qué ciudad argentina se la llama 'La Feliz'?",
			"¿Cuál es el código internacional para Irak?",
			"¿Qué es el Tsingy de Bemaraha de Madagascar?",
			"¿A qué país pertenece la Isla Margarita?",
			"¿Qué país tiene el código AO?",
			"¿En dónde nace el famoso río Nilo?",
			"¿De qué isla comparen las jurisdición Francia y España?",
			"¿Qué colores tiene la bandera de Uruguay?",
			"¿Cuáles son los colores de la bandera de Panamá?",
			"¿Cómo se llama el presidente de la Repúclica del Ecuador?",
			"¿De qué continente es originario el cacao?",
			"¿Qué país tiene más territorio en la Amazonía?",
			"¿De dónde es el queso D.O. Idiazabal?",
			"¿Dónde se encuentra la villa portuaria más antigua de Francia?",
			"¿En qué continente se encuentra situado el río Tigris?",
			"¿A qué continente pertenece Ecuador?",
			"¿En qué continente apareció el Ébola?",
			"¿En qué ciudad puedes visitar los jardines y el palacio del Generalife?",
			"¿Por cuenta agua está cubierta la Tierra?",
			"¿A qué continente pertenece Mongolia?",
			"¿En qué país se celebra la tomatina?",
			"¿Cuál es la capital de Croacia?",
			"¿En qué hemisferio está Groenlandia?",
			"¿Cuál es la capital de Madagascar?",
			"¿Que país es el mayor productor de leche del mundo?",
			"¿Dónde tuvo lugar la Expo 2008?",
			"¿A qué continente pertenece Islandia?",
			"¿Cómo se les llama a los habitantes de Huelva?",
			"¿Dónde se encuentra Irak?",
			"¿Dónde se encuentra la Conchinchina?",
			"¿De qué ciudad viene el equipo de fútbol Juventus?",
			"¿Cuál es el gentilicio de la provincia de Huelva (España)?",
			"¿Cuál de estos ríos desemboca en el Mar Mediterráneo?",
			"¿En qué país se encuentra la ciudad de Eindhoven?",
			"¿Cómo se les dice a los nacidos en Cuba?",
			"¿En qué país asiático se encuentra el tempo de Borobudur?",
			"¿En qué país se encuentra Oslo?",
			"¿Con qué provincia no limita el País Vasco?",
			"¿Cuál de los siguientes países no es de Europa?",
			"¿Qué país no tiene costas?",
			"¿En qué país europeo se encuentra la ciudad de Salisbury?",
			"¿Cuál es el idioma predominante en América?",
			"¿Dónde queda el país de Perú?",
			"¿En qué país se encuentra 'Cochabamba'?",
			"¿Qué país es famoso por su 'October Fest'?",
			"¿Cuál de estos países no es un país tropical?",
			"¿En qué país está Poitiers?",
			"¿Qué país es considerado 'el país de los mil lagos'?",
			"¿Dónde se encuentra la región de Medio Oriente?",
			"¿En qué país se encuntra la ciudad de Atenas?",
			"¿Cuál es el sexto país más grande el mundo?",
			"¿Cúal estado se rige por una teocracia?",
			"¿Cuál de los siguientes países NO tiene una bandera de color azul, rojo y amarillo?",
			"¿Qué ciudad se conoce como 'Ciudad Condal'?",
			"¿Cuántas estrellas tiene la bandera de China?",
			"¿Cuál de los siguientes países considera a la vaca como un animal sagrado?",
			"¿En qué país es típico el flamenco?",
			"¿En qué país de sur América se habla portugués?",
			"¿Cuál de los siguientes países tiene al subterráneo como uno de sus sistemas de transporte?",
			"¿Dónde se encuentra Panamá?",
			"¿Cuál de estos países NO se encuentra ubicado en sudamerica?",
			"¿A qué isla pertenece la ciudad de Honolulu?",
			"¿Cómo se le conoce a los habitantes de Málaga?",
			"¿A qué provincia pertenece Arenas de San Pedro?",
			"¿Cúal es el idioma tradicional en Bulgaria?",
			"¿En qué ciudad se encuentra el museo San Telmo?" };
	/**
	 * Correct answers: entry i answers pregunta[i]. The click handlers test a tapped choice
	 * against respuesta[alea] with ==, which compares object identity. This works because the
	 * four-choice array is filled with these same element references, not with copies. The text,
	 * including any trailing spaces such as "Metecos ", appears unchanged on the button and takes
	 * part in the sort that decides which button shows it.
	 */
	String[] respuesta = { "Metecos ", "Rocas y ceniza ", "Griego", "Tigris", "Hidrosfera", "Marte y J?piter ",
			"1.500 ¼C", "1912 ", "Meteorización", "Bamb?", "Heródoto", "Volga", "Asia", "Grecia",
			"Amazonas", "6", "5", "5", "Argelia", "Nigeria", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia",
			"Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "África", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia",
			"Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia",
			"Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia",
			"Asia", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "América",
			"América", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"África", "América del sur", "América del sur", "China", "China", "áfrica",
			"Extremo Oriente", "Siberia", "áfrica", "Asia del sudeste", "América del norte", "Siberia",
			"Siberia", "Europa Oriental", "América del Norte", "áfrica Oriental", "Asia Central",
			"América del Norte", "América del Norte", "áfrica Oriental", "Siberia",
			"América del Norte", "áfrica Oriental", "áfrica Central", "América del Norte",
			"América del Norte", "América del Norte", "América del Norte", "Europa del Noreste",
			"Asia Central", "América del Sur", "Europa del Noreste", "Australia", "áfrica Oriental",
			"América central", "América del Sur", "Liechtenstein", "Australia", "Alemania", "CU",
			"Little Rock", "Colombia", "Lluvias muy abundantes", "El punto más oriental de la Península",
			"El día de la Reina", "Todas son típicas", "Cinco", "Unión Africana", "Berna", "Israel",
			"Argentina", "Todas tienen costa", "En paisas", "Malta", "Burgos", "Manama", "Bolivia", "En el Himalaya",
			"Budapest", "Trípoli", "Bolivia y Perú", "Skopje", "Archipiélago", "México",
			"Canadá", "Guinea Ecuatorial", "Asia y Europa", "Budismo", "Mar Mediterráneo", "Un acantilado",
			"Burjal Arab", "5", "Capilla del Monte, Córdoba", "Al sur de Mongolia", "Pontevedra", "Chile", "Ghana",
			"Argel", "En Yemen", "Asia", "Sacramento", "El de Guinea", "Ceuta y Melilla", "Berlín",
			"Bosnia y Herzegovina", "De Bután", "Quito", "Ghana", "Johannesburgo", "El Everest", "Quito",
			"América", "a Almagro", "Málaga", "Colombia", "Canario", "Seúl", "Argentina",
			"Rodeada de agua menos por una parte", "Dubrovnik", "América", "Negro, amarillo y rojo", "Luanda",
			"En Malasia", "Alemania", "Tumbet", "Nueva York", "El español", "Ámsterdam",
			"Arroz, judías verdes, carne de pollo y conejo", "Prístina", "De diciembre a marzo", "Comores",
			"Tokio", "Chad", "Belmopan", "Túnez", "Tarragona", "Viena", "América", "5", "Andalucía",
			"Centro de Cataluña", "Reikjavik", "Teruel", "Bota", "Luxemburgo", "Pacífico", "Bruselas",
			"Gipuzkoa", "Bilbao", "Mérida", "Noruega", "En Perú",
			"Hungría,Polonia,Rep. Checa y Eslovaquia", "Panamá", "Canadá", "Santa Cruz de Tenerife",
			"Cádiz", "Castilla la Mancha", "Taiwan", "Rojo,amarillo y verde", "En Perú", "Maldivas",
			"7 islas y 6 islotes", "Toledo", "En Almería", "China", "En Brasil", "No tiene", "Teruel",
			"Valladolid", "Un país", "En la comunidad de Madrid", "Belice", "Hinduismo", "Sevilla", "En Escocia",
			"Andorra la Vella", "Alicante", "Rojo,blanco,verde y negro", "Tenerife", "China", "Kilimanjaro",
			"Buenos Aires", "Ebro", "Granada", "Vallecas", "Portugal", "Cuba", "En Francia", "Mar Caribe", "China",
			"Honolulu", "7", "Italia", "Alcalá de Henares", "Almanzor", "Tormes", "Vigo",
			"España, Portugal y Andorra", "Victoria", "Comunidad Valenciana", "Jalisco", "Paraguay",
			"Hospitalet de Llobregat", "Rojo y blanco", "Italia", "Granada", "AR", "Londres", "Uzbequistan", "Tudela",
			"17", "Georgetown", "Tenerife", "Indonesia", "Pirámides", "Nueva Guinea", "El Amazonas", "Cádiz",
			"Virgen del Pilar", "En centavos", "Bakú", "Budapest", "En el mar Caribe", "Turquia",
			"Océano Pacífico", "Seul", "Antequera", "París", "La Mamba Negra", "Springfield",
			"Cádiz", "Solo Huelva", "Nijar", "Polonia", "España", "Alicante", "Infinitos", "Bolivia",
			"Fondo rojo y cruz blanca", "Argentina", "Cristianismo Ortodoxo", "En Europa", "Paella", "El canal de Suez",
			"Sevilla", "La Mezquita", "Aguardiente", "Las Palmas", "Sudáfrica", "Catalunya",
			"De Junio a Septiembre", "De Málaga", "Chile", "Helsinki", "El Aaiún", "Sidney", "Alemania",
			"Alicante", "América Central", "Cataratas del Iguazú", "Reino Unido", "Suíza",
			"Colón costarricense", "Italia", "China", "El Teide", "Luxemburgo", "Cali", "Amarillo", "Ceuta",
			"Todos son islas", "África", "En París", "Pangea", "Inglaterra", "Cuatro", "Departamentos",
			"Conejera", "Nueva York", "Berlín", "Mar Mediterraneo", "Una bota", "El Índico", "En centavos",
			"Tiflis", "Toledo", "Tailandia", "Oslo", "Asturias", "Asia", "Suiza", "Chile",
			"En la Cordillera Cantábrica", "Dinamarca", "Francia", "Vesubio", "Buenos Aires", "Cartago",
			"Montevideo", "Almeria", "En Jordania", "Bombay", "Madrid", "Viña del Mar", "Guyana", "En África",
			"Wellington", "Toledo", "Azul, amarillo y blanco", "Mar Caribe", "Israel y Siria", "El Orinoco", "Chile",
			"España", "Mar del Plata", "IQ", "Un bosque de piedras", "Venezuela", "Angola", "Lago Victoria",
			"La isla de los Faisanes", "Azul, blanco y oro", "Rojo, azul y blanco", "Rafael Correa", "América",
			"Brasil", "Gipuzkoa", "Marseille", "Asia", "América", "En África", "Granada", "0,707", "Asia",
			"España", "Zagreb", "Norte", "Antananarivo", "India", "Zaragoza", "Europa", "Onubenses", "Asia",
			"Vietnam", "Turin", "Onubense", "Ebro", "Holanda", "Cubano", "Indonesia", "Noruega", "Zaragoza", "Nigeria",
			"Bolivia", "Inglaterra", "Español", "Sudamerica", "Bolivia", "Alemania", "Croacia", "Francia",
			"Finlandia", "Entre Siria y la fontera Irán", "Grecia", "Australia", "El Vaticano", "Perú",
			"Barcelona", "5", "India", "España", "Brasil", "Argelia", "América Central", "Haiti", "Hawai",
			"Boquerones", "Ávila", "Búlgaro", "Donostia" };
	/**
	 * First wrong choice for each question. It is read only when the four-choice array is built.
	 * Where it ends up on screen depends only on how its text sorts against the other three, not
	 * on which array it came from, so any of the four buttons can show it.
	 */
	String[] respuesta1 = { "Ciudadanos ", "Gas tóxico ", "Fenicio", "Huang-Ho", "Litosfera", "Saturno y J?piter ",
			"1.000  ¼C ", "1812", "Sedimentación", "Baobab", "Volga", "Amur", "Europa", "Argelia", "Volga",
			"5", "6", "6", "Nigeria", "Europa", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia",
			"Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia",
			"Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia",
			"Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia", "Asia",
			"Asia", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "Asia", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "América", "América", "América", "América", "América",
			"América", "América", "América", "América", "América", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía", "Oceanía",
			"Oceanía", "Oceanía", "Oceanía", "Oceanía", "América", "América",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"América del sur", "China", "China", "áfrica", "áfrica", "América del sur", "Siberia",
			"áfrica", "América del sur", "América del sur", "América del sur", "Europa Oriental",
			"Europa Oriental", "áfrica", "América del sur", "América del sur", "América del sur",
			"América del sur", "América del sur", "América del sur", "China", "América del sur",
			"América del sur", "América del sur", "América del sur", "América del sur",
			"América del sur", "América del sur", "Europa Oriental", "China", "América del Norte",
			"América del Norte", "América del Norte", "China", "China", "América del Norte", "Armenia",
			"Estados Unidos", "España", "CA", "Kansas", "Venezuela", "Variables temperaturas en primavera",
			"El punto más oriental de España", "Navidad", "La hamburguesa", "Tres",
			"Unión Austrohúngara", "Zurich", "Un muro", "Chile", "Mauritania", "En centavos", "Sicilia",
			"Santiago de Compostela", "Baréin", "Chile", "En el Karakórum", "París", "Beirut",
			"Bolivia y Paraguay", "La Valeta", "Islotes", "Argentina", "Estados Unidos", "R.D. Congo", "América",
			"Taoísmo", "Ninguna es correcta", "Un barranco", "Crystal Island", "6",
			"La Banda, Santiago del Estero", "Al sur de China", "Francia", "Indonesia", "Camerún", "Argela",
			"En Omán", "Oceanía", "San Francisco", "El de Sirte", "Melilla y Alhucemas", "Múnich",
			"Serbia", "De Thimbu", "Lima", "Japón", "Ciudad del Cabo", "El K2", "Bogota", "Europa", "al Toboso",
			"Barcelona", "Ecuador", "Chinijo", "Busan", "Uruguay", "Muy montañosa", "Nápoles", "Europa",
			"Negro, amarillo y verde", "Kinasasa", "En Indonesia", "Rusia", "Paella", "San Francisco", "El uruguayo",
			"París", "Arroz, mariscos, guisantes", "Kosovo", "De marzo a junio", "Indonesia", "Kyoto",
			"Sudáfrica", "Kingston", "Marruecos", "Castellón", "París", "Asia", "Ninguna es correcta",
			"Comunidad de Madrid", "Sur de Cataluña", "Riga", "Zaragoza", "Gorro", "Berlín", "Atlántico",
			"Estrasburgo", "Iparralde", "Sopuerta", "Badajoz", "Suiza", "En Chile",
			"Hungría,Polonia,Bosnia y Eslovenia", "Portugal", "Estados Unidos", "Cádiz", "Sevilla",
			"Comunidad Valenciana", "China", "Verde,azul y amarillo", "En Chile", "Nauru", "7 islas y 5 islotes",
			"Cádiz", "En Cádiz", "Canadá", "En Chile", "Oslo", "Las Palmas", "Toledo", "Una comida",
			"Andalucía", "Panamá", "Budista", "Córdoba", "En Irlanda del Norte", "Santa Coloma",
			"Barcelona", "Verde,blanco,azul y rojo", "Gran Canaria", "Japón", "Mckinley", "México DF", "Tajo",
			"Córdoba", "Carabanchel", "España", "México", "En Bélgica", "Mar de Chukotka",
			"Estados Unidos", "Paris", "5", "España", "Aranjuez", "Veleta", "Duero", "A Coruña",
			"Portugal, Andorra y Francia", "Bilbao", "Cataluña", "Guanajuato", "Brasil", "Tarragona",
			"Rojo y azul", "España", "Málaga", "AG", "Edimburgo", "Kirguinistan", "Tulebras", "16",
			"Washington", "Mallorca", "Malasia", "Estrellas", "Borneo", "El Orinoco", "Sevilla",
			"Virgen de los Remedios", "En céntimos", "Ereván", "Kiev", "En el océano Pacífico",
			"Armenia", "Océano Índico", "Pyongyang", "San Fernando", "Madrid", "Serpiente pitón",
			"Chicago", "Jaén", "Cádiz y Huelva", "Nebrija", "Serbia", "Francia", "Murcia", "100", "Perú",
			"Fondo blanco y cruz roja", "Rusia", "Catolicismo", "En África", "Gachamiga", "El canal de la mancha",
			"Oviedo", "La catedral", "Tequila", "Mas palomas", "Brasil", "Andorra", "De Diciembre a Marzo",
			"De Granada", "Perú", "Madrid", "Jartum", "Melbourne", "Austria", "Valencia", "América del Sur",
			"Cataratas del Niágara", "España", "España", "Dólar costarricense", "España",
			"Canadá", "Los Alpes", "Bruselas", "Córdoba", "Verde", "Melilla", "Sri Lanka", "Ásia",
			"En Roma", "Tierra gigante", "España", "Una", "Regiones", "Caracola", "Philadelphia", "Viena",
			"Océano Atlántico", "Una jarra de vino", "El Atlántico", "En céntimos",
			"Jesuralén", "Lugo", "India", "Bergen", "Galicia", "Oceanía", "Suecia", "Colombia",
			"En los Montes de León", "Noruega", "Italia", "Stromboli", "Córdoba", "Alajuela",
			"Punta del Este", "Alicante", "En Egipto", "Calcuta", "Barcelona", "Santiago", "Venezuela", "En Europa",
			"Camberra", "Ciudad Real", "Azul, rojo y blanco", "Mar Índico", "Israel y Jordania", "El Magdalena",
			"Argentina", "Portugal", "Necochea", "IK", "Un desierto", "Brasil", "Andorra", "Mar Mediterráneo",
			"La isla de Montpellier", "Azul y blanco", "Blanco y rojo", "Evo Morales", "Ocanía",
			"Argentina y Venezuela", "Asturias", "Cannes", "América del Sur", "Europa", "En Europa", "Sevilla",
			"0,99", "Oceania", "Perú", "Sarajevo", "Oeste", "Florida", "China", "Madrid", "América",
			"Huelvanos", "África", "China", "París", "Huelvano", "Duero", "Eindhoven", "Cubense", "Nepal",
			"Portugal", "Burgos", "España", "Argentina", "Noruega", "Portugués", "Oceanía", "Perú",
			"Francia", "Madagascar", "Bélgica", "Suecia", "En Yémen", "Polinia", "México", "Grecia",
			"Colombia", "Madrid", "Ninguna es correcta", "Arabia Saudí", "México", "Perú", "Bolivia",
			"América Del Norte", "Ecuador", "Islas Filipinas", "Jureles", "Salamanca", "Inglés", "Madrid" };
	/**
	 * Second wrong choice for each question, used in the same way as respuesta1. Because the
	 * choices are sorted, an entry beginning with an accented capital such as "África" sorts after
	 * entries that start with an unaccented ASCII letter, and so usually lands on the last button.
	 */
	String[] respuesta2 = { "Plebeyos ", "Hielo ", "Cartagines", "Nilo", "Manto", "Marte y Venus ", "500 ¼C",
			"1922", "Transporte", "Roble", "África", "Amazonas", "África", "Nigeria", "Amur", "7", "7", "7",
			"Europa", "Argelia", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "América", "América", "América", "América", "América",
			"América", "América", "América", "América", "América", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "China", "América del norte", "América del norte", "Europa Oriental",
			"Europa Oriental", "China", "Asia del sudeste", "Asia del sudeste", "China", "China", "China",
			"África", "África", "Asia del sudeste", "China", "China", "China", "Europa Oriental",
			"Europa Oriental", "China", "Europa Oriental", "Europa Oriental", "China", "China", "Europa Oriental",
			"Europa Oriental", "Europa Oriental", "Europa Oriental", "Extremo Oriente", "Europa Oriental",
			"Europa Oriental", "Europa Oriental", "Europa Oriental", "Europa Oriental", "Europa Oriental",
			"Europa Oriental", "Moldavia", "Portugal", "Chile", "CB", "Hot Springs", "Costa Rica",
			"Veranos secos y calurosos", "El punto más oriental de Cataluña", "La llegada del verano",
			"El pastel de cangrejo", "Cuatro", "Unión Americana", "Ginebra", "Nada", "Sudáfrica", "Senegal",
			"En céntimos", "Córcega", "Hebrón", "Ammán", "Argentina", "En los Andes", "Madrid",
			"El Cairo", "Bolivia y Brasil", "Chisinau", "Península", "Colombia", "Reino Unido", "Sudáfrica",
			"África y Europa", "Confucianismo", "Mar Cantábrico", "Una montaña", "Torre Eiffel", "4",
			"Logroño, España", "Al sur de Japón", "País Vasco", "Australia", "Gabón", "Arabia",
			"En la Polinesia Francesa", "América", "Los Ángeles", "El de Gabés", "Melilla y Nador",
			"Frankfurt", "Montenegro", "De Nepal", "Bogota", "Jamaica", "Pretoria", "El Annapurna I", "Lima", "Asia",
			"a Orejilla del Sordete", "Sevilla", "Argentina", "Isleño", "Pyongyang", "Chile",
			"Rodeada totalmente de agua", "Barcelona", "Asia", "Negro y amarillo", "Zuberoa", "En Singapur", "Ucrania",
			"Marisco", "Chicago", "El uruguayo y el español", "Praga", "Arroz, garbanzos, costillas, morcillas",
			"Tenerife", "De junio a septiembre", "Sri Lanka", "Pekin", "Túnez", "Managua", "Egipto", "Barcelona",
			"Munich", "Europa", "6", "Extremadura", "Norte de Cataluña", "Dublín", "Granada", "Submarino",
			"Berna", "Índico", "Londres", "Álava", "Donostia", "Zafra", "U.S.A", "En Colombia",
			"Hungría,Polonia,Rep. Checa y Bosnia", "Palestina", "Irlanda", "Las Palmas de Gran Canaria", "Granada",
			"Galicia", "Corea del Sur", "Rojo,naranja y verde", "En Colombia", "Laos", "6 islas y 6 islotes", "Burgos",
			"En Alicante", "Tanzania", "En Sudáfrica", "Sihglandia", "Ceuta", "Cuenca", "Un animal", "Zaragoza",
			"Costa Rica", "Sijismo", "Cádiz", "En Noruega", "Sant Julia de Loria", "Málaga",
			"Negro,blanco y azul", "Fuerteventura", "Nepal", "K2", "Bogotá", "Guadiana", "Sevilla", "Villaverde",
			"Francia", "Puerto Rico", "En Luxemburgo", "Mar de Cortés", "Oceanía", "Toronto", "8", "Francia",
			"Madrid", "Aneto", "Tajo", "Santiago de Compostela", "Francia, España y Portugal", "San Sebastian",
			"Andalucía", "Nayarit", "Argentina", "Girona", "Azul y blanco", "Mongolia", "Córdoba", "AI",
			"Bruselas", "Mongolia", "Valdespartera", "14", "Tegucigalpa", "Sicilia", "Nueva Zelanda",
			"Civilizaciones extintas", "Sumatra", "El Nilo", "Tarragona", "Virgen de los Desamparados", "En peniques",
			"Skopje", "Bucarest", "En el océano Atlántico", "Pakistán", "Océano Antártico",
			"Phnom Phen", "Utrera", "Florencia", "Serpiente de cascabel", "Aurora", "Barcelona",
			"Córdoba y Huelva", "Cádiz", "Montenegro", "Italia", "Castellón", "1000", "Ecuador",
			"Franjas rojas y blancas", "Mongolia", "Protestantismo", "En Asia", "Melón con jamón",
			"El canal de Kiel", "Valencia", "La Torre del Oro", "Chiape", "Vecindario", "Rusia", "Valencia",
			"De Marzo a Junio", "De Barcelona", "España", "Estocolmo", "Sáhara", "Auckland", "Dinamarca",
			"Albacete", "América del Norte", "Cataratas del Paraiso", "Portugal", "Italia", "Lempira", "Austria",
			"Tanzania", "Los Pirineos", "Frankfurt", "Rosario", "Rojo", "Tarifa", "Taiwan", "Europa", "En Budapest",
			"Atlas", "Italia", "Dos", "Entidades federeales", "Llana", "Los Ángeles", "Londres",
			"Estrecho de Gibraltar", "Una barra de pan", "Ambos", "En peniques", "Zagreb", "Girona", "Camboya",
			"Estocolmo", "Cataluña", "América", "Croacia", "Perú", "En los Pirineos", "Finlandia",
			"España", "Etna", "San Luís", "San José", "Asunción", "Murcia", "En Irán",
			"Nueva Delhi", "Paris", "Concepción", "Brasil", "En América", "Sidney", "Guadalajara",
			"Azul, negro y blanco", "Mar de Bering", "Israel, Siria y Jordania", "El Amazonas", "Escocia", "Francia",
			"Santa Clara", "IA", "Un volcán", "Cuba", "Aruba", "Lago Alberto", "La isla de Boira",
			"Azul, blanco y naranja", "Celeste y blanco", "Hugo Chávez", "África", "Perú", "Burgos",
			"Bordeux", "África", "Asia", "En Antártida", "Toledo", "0,5", "Europa", "Ecuador", "Dubrovnik",
			"Sur", "Granada", "Brasil", "Sevilla", "Asia", "Olcaños", "Europa", "Camboya", "Madrid", "Welbense",
			"Tajo", "Noruega", "Cubino", "India", "Gales", "Cantabria", "Italia", "Uruguay", "Irlanda", "Inglés",
			"África", "En el continente asiático", "Inglaterra", "Perú", "Canadá", "Canadá",
			"En Kuwait", "Italia", "Vaticano", "Arabia Saudí", "Ecuador", "Cádiz", "6", "Argentina", "Chile",
			"Bolivia", "Uruguay", "América Del Sur", "Colombia", "Australia", "Sardinas", "Segovia",
			"Francés", "Logroño" };
	/**
	 * Third wrong choice for each question. Like the others it is scored as a miss when tapped.
	 * The one exception is an entry written as the very same literal text as the correct answer
	 * for that index: Java gives equal string literals in one class a single shared object, so the
	 * identity test in the click handlers would accept it.
	 */
	String[] respuesta3 = { "Patricios  ", "Magma", "Romano", "Indo", "Biosfera", "Tierra y Marte ", "100 ¼C",
			"1822 ", "Litomentación", "Haya", "Tigris", "Tigris", "América", "China", "Tigris", "4", "4", "4",
			"América", "América", "América", "América", "América", "América",
			"América", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "America", "America",
			"America", "America", "America", "America", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa",
			"Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "Europa", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "África", "África",
			"África", "África", "África", "África", "África", "Siberia", "áfrica",
			"áfrica", "Siberia", "Siberia", "Siberia", "América del norte", "América del norte",
			"Siberia", "Siberia", "Siberia", "Extremo Oriente", "Extremo Oriente", "América del norte", "Siberia",
			"Siberia", "América del Norte", "Extremo Oriente", "Extremo Oriente", "Siberia", "Extremo Oriente",
			"Extremo Oriente", "Siberia", "Siberia", "Extremo Oriente", "Extremo Oriente", "Extremo Oriente",
			"Extremo Oriente", "China", "Extremo Oriente", "China", "China", "China", "Extremo Oriente",
			"Extremo Oriente", "China", "Hungría", "Ninguna es correcta", "Mongolia", "Ninguna es correcta",
			"Washington", "Chile", "Es un tipo de clima templado", "Ninguna es correcta", "Hallowen",
			"La tarta de manzana", "Seis", "Unión Afroamericana", "Basilea", "Un río", "Nueva Zelanda",
			"Gambia", "En peniques", "Cerdeña", "Asís", "Riad", "Todas son correctas",
			"En las Montañas Rocosas", "Praga", "Riad", "Bolivia y Argentina", "Sarajevo", "Meandro", "Chile",
			"Rep. de Irlanda", "Egipto", "Oceania", "Cristianismo", "Mar Báltico", "Un puente", "Crosgrove", "3",
			"Santiago, Chile", "Ninguna es correcta", "Andalucia", "Es un país", "Guinea Ecuatorial", "Colombo",
			"En Australia", "Antártida", "San Diego", "Ninguna es correcta", "Ceuta y Villa Sanjurjo", "Dublin",
			"Croacia", "Ninguna es correcta", "Guayaquil", "Madagascar", "East London", "El Annapurna II", "Manaos",
			"Oceania", "al Viso del Marqués", "Las Palmas", "España", "Atlántico", "Tegucigalpa",
			"Brasil", "Ninguna es correcta", "Atenas", "Oceania", "Amarillo y marron", "Brazzabille", "En Tailandia",
			"Reino Unido", "Merchines", "Philadelphia", "El español y el guaraní", "Berlín",
			"Arroz, chorizo y mucho limón", "Malí", "De septiembre a diciembre", "Brunei",
			"Ninguna es correcta", "Marruecos", "Saint John", "Libia", "Zaragoza", "Kiev", "Africa", "0",
			"País Vasco", "Oeste de Cataluña", "Minsk", "Gran Canaria", "Nube", "La Valeta", "Ártico",
			"Luxemburgo", "Vizkaia", "Vitoria", "Cáceres", "Italia", "En Paraguay",
			"Hungría,Polonia,Eslovequia,Eslovenia", "Palaos", "Australia", "Sitges", "Málaga",
			"Castilla y Leon", "Singapur", "Amarillo,verde y blanco", "En Paraguay", "Japón",
			"7 islas y 7 islotes", "Lleida", "En Huelva", "Australia", "En India", "Mercus", "Sevilla", "Segovia",
			"Una religión", "Aragón", "En Salvador", "Jainismo", "Málaga", "En el sur de Holanda",
			"Escaldes Engordany", "Pontevedra", "Negro,amarillo y verde", "La Palma", "India", "Monte Perdido",
			"Santiago de Chile", "Guadalquivir", "Cádiz", "Salamanca", "Inglaterra", "Panamá", "En Italia",
			"Golfo de México", "Rusia", "Ecuador", "9", "Grecia", "San Lorenzo del Escorial", "Montcabrer",
			"Pisuerga", "Ourense", "España, Portugal e Italia", "No tiene", "País Vasco", "Michoacán",
			"Venezuela", "Lleida", "Azul, rojo y verde", "México", "Cuenca", "AN", "Kingston", "Síria",
			"Villaconejos", "13", "Cayena", "El Hierro", "China", "Desiertos", "Célebes", "El Congo", "Cartagena",
			"Virgen de Lourdes", "Ninguna es correcta", "Tumbktú", "Sofía", "En el golfo de México",
			"Rusia", "Océano Atlántico", "Riad", "Lucena", "Viena", "Cobra", "Ninguna es correcta",
			"Málaga", "Solo Córdoba", "Málaga", "Croacia", "Madagascar", "Ninguna es correcta",
			"Ninguno", "Paraguay", "Fondo blanco y círculo rojo", "Congo", "Islam", "En Oceanía", "Gazpacho",
			"Ninguna es correcta", "Madrid", "La Giralda", "Pisco", "La Palma", "China", "Canarias",
			"De Septiembre a Diciembre", "De Alicante", "Argentina", "Roma", "Ninguna es correcta", "Adelaida", "Rusia",
			"Murcia", "Europa", "Catararas del Krka", "Francia", "Noruega", "Quetzal", "Francia", "Australia",
			"Ninguna es correcta", "Estrasburgo", "Mendoza", "Blanco", "Badajoz", "Madagascar", "América",
			"En Turín", "Continental", "Alemania", "Tres", "Estados", "De las cabras", "Chicago",
			"Ninguna es correcta", "Golfo de Vizcaya", "Un gorro", "Ninguno", "Ninguna es correcta", "Riad", "Huelva",
			"Vietnam", "Helsinki", "Andalucía", "Europa", "Portugal", "Bolivia", "En el Macizo Galaico",
			"Islandia", "Todas son correctas", "Ninguno", "Salta", "Heredia", "Ciudad de Uruguay", "Albacete",
			"Ninguna es correcta", "Ninguna es correcta", "Vigo", "Los Ángeles", "Ecuador", "En Asia",
			"Antananaribe", "Albacete", "Azul, verde y blanco", "Mar Caspio", "Siria", "El Nilo", "Grecia", "Italia",
			"Villa Gesell", "IR", "Un acantilado", "Mexico", "Antigua y Barbuda", "Lago Eduardo", "La isla de Yves",
			"Azul y naranja", "Rojo, blanco y celeste", "Fidel Castro", "Asia", "Ecuador", "La Rioja", "Saint",
			"América del Norte", "África", "En Asia", "Madrid", "0,358", "África", "Venezuela", "Split",
			"Ninguno", "Bangkok", "Canadá", "Barcelona", "Polo Norte", "Gambores", "América", "No existe",
			"Nápoles", "Huelvense", "Guadalquivir", "Dinamarca", "Cubista", "China", "Ucrania", "La Rioja",
			"Francia", "Brasil", "Islandia", "Francés", "Europa", "Colombia", "Estados Unidos", "Filipinas",
			"Mongolia", "Egipto", "En Oman", "España", "Chile", "Israel", "Venezuela", "Sevilla", "0", "Oman",
			"Francia", "Argentina", "Nueva Zelanda", "Otro continente", "Argentina", "Groenlandia", "Calamares",
			"Madrid", "Alemán", "Salamanca" };

	/**
	 * Sets up the round in a fixed order. The layout comes first, because every findViewById below
	 * needs it. Then come the ad, the round length, the views, the countdown, the first question,
	 * and last the four listeners, which must be built after the choice array they capture.
	 * Rotating the screen runs this again on a new instance.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity requires this call to the superclass. Android throws if an onCreate override
		// returns without making it.
		super.onCreate(savedInstanceState);
		// Must come before every findViewById here and in updateQuestion. Before a content view is
		// set, those lookups find nothing, and the setText calls below would fail.
		setContentView(R.layout.game);

		// The ad view is looked up in the layout just inflated, so its id must exist in
		// R.layout.game.
		adView = this.findViewById(R.id.adView);
		// Built with the builder's defaults: no keywords or other targeting are added to the
		// request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading the ad runs in the background, so the quiz below starts without waiting for an
		// ad to appear.
		adView.loadAd(adRequest);
		// tiempo and alea are each assigned exactly once, so they count as effectively final. That
		// lets the anonymous timer and listener classes below read them. Adding a second
		// assignment to either would stop this method from compiling.
		int tiempo;
		int alea;

		// The launching intent must carry extras. getExtras returns null when it carries none, and
		// the next line would then throw before any view is shown.
		Bundle extras = getIntent().getExtras();
		// getInt gives 0 when the key is absent. The value is taken as milliseconds because it is
		// passed straight to CountDownTimer as the total. With 0, the timer's start calls onFinish
		// at once, so the round goes straight to EndGame with both counters at zero.
		tiempo = extras.getInt("tiempo");

		// Assigned to the field, not a local, because updateQuestion writes each new question into
		// this same view.
		tv = this.findViewById(R.id.textView1);
		// Declared final so every click listener created here can update it. updateQuestion looks
		// up the same id again instead of reusing this local.
		final TextView hits = this.findViewById(R.id.TextView05);
		// The miss counter view. It is paired with TextView01 both here and in updateQuestion, so
		// a change of id must be made in both places.
		final TextView misses = this.findViewById(R.id.TextView01);
		// opcion1 to opcion4 are bound to button1, Button03, Button02 and Button01, in that order.
		// res[0] to res[3] are shown on them in the same sequence, and updateQuestion repeats this
		// mapping, so both places must change together.
		final Button opcion1 = this.findViewById(R.id.button1);
		// Like the other three buttons, it is final so the listeners below can capture it.
		// updateQuestion reaches the button again by its id.
		final Button opcion2 = this.findViewById(R.id.Button03);
		final Button opcion3 = this.findViewById(R.id.Button02);
		final Button opcion4 = this.findViewById(R.id.Button01);

		// Used only as a text display. Its own clock is not started here, and each onTick replaces
		// its text with the remaining whole seconds.
		final Chronometer cronometro = this.findViewById(R.id.chronometer1);

		// CountDownTimer takes both the total and the interval in milliseconds, so ticks arrive
		// about once a second. For example, tiempo = 60000 gives about sixty ticks and then
		// onFinish. It is kept in a field so that onDestroy can stop it.
		timer = new CountDownTimer(tiempo, 1000) {

			// Called on the thread that created the timer, which is the UI thread here, so it may
			// write to the view directly.
			public void onTick(long millisUntilFinished) {
				// Integer division drops the fraction. For example, 45300 ms left shows "TIME: 45"
				// and 999 ms left shows "TIME: 0".
				cronometro.setText("TIME: " + millisUntilFinished / 1000);
			}

			// Runs once when the countdown reaches zero, unless cancel was called first. The
			// counters it sends are whatever the click handlers had reached by that moment.
			public void onFinish() {
				Intent intent = new Intent(Game.this, EndGame.class);
				// A reader of these extras has to use the same names, "aciertos", "fallos" and
				// "tiempo". Renaming any key here breaks that link.
				intent.putExtra("aciertos", aciertos);
				intent.putExtra("fallos", fallos);
				// The round length is passed on unchanged, in the same milliseconds it arrived in.
				intent.putExtra("tiempo", tiempo);
				// EndGame is started before this screen closes, so the user moves straight from
				// the quiz to the results.
				startActivity(intent);
				// finish removes the quiz from the back stack, so Back on the results screen does
				// not return to a round that has ended. Finishing also leads to onDestroy, which
				// cancels the timer.
				finish();
			}
		}.start();

		// Random question; its four answers are shown in alphabetical order
		alea = (int) Math.floor(Math.random() * pregunta.length);
		// alea comes from the line above and lies between 0 and 590. The same index reads the
		// question and all four of its answers.
		tv.setText(pregunta[alea]);
		// Both counters are zero on a fresh instance. They are still written here, so the views
		// show the fields rather than any placeholder text from the layout.
		hits.setText(Integer.toString(aciertos));
		// The miss view is filled in the same way, from fallos.
		misses.setText(Integer.toString(fallos));

		// The four choices for this question, with the correct one at index 0 before sorting. The
		// array is final because all four listeners capture it. Each question gets its own array,
		// so the listeners of different questions never share one.
		final String[] res = { respuesta[alea], respuesta1[alea], respuesta2[alea], respuesta3[alea] };

		// Sorts in place by String.compareTo, which compares UTF-16 char values, so case and
		// accents matter. For question 0 the order becomes "Ciudadanos ", "Metecos ", "Patricios
		// ", "Plebeyos ", which puts the correct "Metecos " in res[1]. For question 20 it becomes
		// "América", "Asia", "Europa", "África", because 'Á' is above every ASCII letter.
		Arrays.sort(res);

		// After these four calls, button text and res agree index for index. The listeners rely on
		// that when they test res[n] for the button they are attached to.
		opcion1.setText(res[0]);
		opcion2.setText(res[1]);
		opcion3.setText(res[2]);
		opcion4.setText(res[3]);

		// Scores a tap on the first button against the question shown now. The call to
		// updateQuestion at its end replaces the listeners on all four buttons, so from each
		// question's set of listeners only one tap is ever scored.
		opcion1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// res[0] holds one of the four references copied from the answer arrays. The test
				// is true when it is the very element respuesta[alea], or the same interned
				// literal as that element.
				if (res[0] == respuesta[alea]) {
					// The counter and its view are updated together. updateQuestion then writes
					// both counter views again from the fields.
					aciertos++;
					hits.setText(Integer.toString(aciertos));
				} else {
					// A wrong tap counts one miss and moves straight on. The correct answer is not
					// shown.
					fallos++;
					misses.setText(Integer.toString(fallos));
				}
				// Loads the next question at once. The countdown keeps running across questions,
				// so a fast player simply answers more questions in the same round.
				updateQuestion();
			}
		});

		// Same scoring as the first button, for the second slot in sorted order, shown on
		// Button03.
		opcion2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// True for the second smallest choice. For question 0 that is "Metecos ", so a tap
				// here counts as a hit there.
				if (res[1] == respuesta[alea]) {
					aciertos++;
					hits.setText(Integer.toString(aciertos));
				} else {
					fallos++;
					misses.setText(Integer.toString(fallos));
				}
				updateQuestion();
			}
		});

		// Third slot in sorted order, shown on Button02.
		opcion3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// For question 20, res[2] is "Europa", the correct answer, so a tap on this button
				// is scored as a hit for that question.
				if (res[2] == respuesta[alea]) {
					aciertos++;
					hits.setText(Integer.toString(aciertos));
				} else {
					fallos++;
					misses.setText(Integer.toString(fallos));
				}
				updateQuestion();
			}
		});

		// Fourth slot in sorted order, shown on Button01. It receives the largest string, which is
		// often one starting with an accented capital.
		opcion4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// For question 20 this slot holds "África", a wrong choice, so a tap here adds one
				// to fallos.
				if (res[3] == respuesta[alea]) {
					aciertos++;
					hits.setText(Integer.toString(aciertos));
				} else {
					fallos++;
					misses.setText(Integer.toString(fallos));
				}
				updateQuestion();
			}
		});
	}

	/**
	 * A quiz left with Back or a rotation must not end later and open EndGame again.
	 */
	@Override
	protected void onDestroy() {
		// Removes the pending ticks and the pending finish, so no callback of this round runs
		// after the screen is gone. It is called before the superclass so the timer stops first.
		timer.cancel();
		// Activity requires this call to the superclass, as it does for onCreate.
		super.onDestroy();
	}

	/**
	 * Replaces the question shown with a new random one and rebuilds all four click listeners
	 * around it. Only the click handlers call it. Each call installs fresh listeners and returns,
	 * so the call stack does not grow from one question to the next. The listeners from the
	 * previous call become unreachable once they are replaced.
	 */
	private void updateQuestion() {
		// Views are looked up again by id on each call. The ids must match those used in onCreate,
		// or the counters and choices would be written to different views.
		TextView hits = this.findViewById(R.id.TextView05);
		TextView misses = this.findViewById(R.id.TextView01);
		// Mapping of buttons to res indexes must stay the same as in onCreate: button1, Button03,
		// Button02, Button01 for slots 0 to 3.
		Button opcion1 = this.findViewById(R.id.button1);
		Button opcion2 = this.findViewById(R.id.Button03);
		Button opcion3 = this.findViewById(R.id.Button02);
		Button opcion4 = this.findViewById(R.id.Button01);
		// Assigned once, so the new listeners may capture it. Each draw is independent of earlier
		// ones, so the same question can come up again, even twice in a row.
		int alea;
		// Math.random() is in [0, 1), so times the bank size, floored, gives an index from 0 to
		// 590 inclusive for the 591 questions. For example, 0.0 gives 0, 0.5 gives 295 and 0.9999
		// gives 590.
		alea = (int) Math.floor(Math.random() * pregunta.length);
		// tv is the field set in onCreate, which always runs before any click can reach this
		// method.
		tv.setText(pregunta[alea]);

		// Rewrites both counter views from the fields. The view for the counter the tap just
		// changed was already updated by the listener before this call.
		hits.setText(Integer.toString(aciertos));
		misses.setText(Integer.toString(fallos));

		// A new choice array for the new question. Listeners from earlier questions keep their own
		// arrays, but those listeners are replaced below.
		final String[] res = { respuesta[alea], respuesta1[alea], respuesta2[alea], respuesta3[alea] };

		// Same ordering as in onCreate. For example, question 16 has the choices "5", "6", "7" and
		// "4", which sort to "4", "5", "6", "7", putting the correct "5" in res[1].
		Arrays.sort(res);

		// Sets the four texts in the fixed button order, before the listeners that read res are
		// attached.
		opcion1.setText(res[0]);
		opcion2.setText(res[1]);
		opcion3.setText(res[2]);
		opcion4.setText(res[3]);

		// Replaces the previous listener on button1. Until the next call it scores taps only
		// against this call's res and alea.
		opcion1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The same identity test as in onCreate's handlers, here applied to the freshly
				// drawn question.
				if (res[0] == respuesta[alea]) {
					aciertos++;
					hits.setText(Integer.toString(aciertos));
				} else {
					fallos++;
					misses.setText(Integer.toString(fallos));
				}
				// Moves on to another question. This call happens during a later click, not inside
				// the current call, so the nesting depth stays constant.
				updateQuestion();
			}
		});

		// Second button's handler for the current question. It reads res[1], the second smallest
		// choice.
		opcion2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// For question 16 this is the correct "5", so a tap here is a hit.
				if (res[1] == respuesta[alea]) {
					aciertos++;
					hits.setText(Integer.toString(aciertos));
				} else {
					fallos++;
					misses.setText(Integer.toString(fallos));
				}
				updateQuestion();
			}
		});

		// Third button's handler. It reads res[2] of the same array the other three handlers
		// share.
		opcion3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// With question 20 drawn, res[2] is "Europa", the correct answer, and the test
				// passes.
				if (res[2] == respuesta[alea]) {
					aciertos++;
					hits.setText(Integer.toString(aciertos));
				} else {
					fallos++;
					misses.setText(Integer.toString(fallos));
				}
				updateQuestion();
			}
		});

		// Fourth button's handler. It is the last of the four replaced on each call, and after it
		// the method returns and waits for the next tap.
		opcion4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// res[3] holds the largest choice in sort order. For question 16 that is "7", a
				// wrong answer, so a tap here adds to fallos.
				if (res[3] == respuesta[alea]) {
					aciertos++;
					hits.setText(Integer.toString(aciertos));
				} else {
					fallos++;
					misses.setText(Integer.toString(fallos));
				}
				// The cycle of tap, score and new question continues until onFinish closes the
				// screen.
				updateQuestion();
			}
		});
	}
}

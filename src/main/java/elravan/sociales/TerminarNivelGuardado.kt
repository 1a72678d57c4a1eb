/*
 * Saves the finished level's result for a user and raises their unlocked level when passed. It
 * then shows the end dialog on the UI thread.
 */
package elravan.sociales

suspend fun guardarFinNivel(db: AppDatabase, u: Usuario, activity: NivelActivity, superado: Boolean) {
    val resultado = ResultadoNivel(
        usuarioId = u.id,
        nivel = activity.nivel,
        aciertos = activity.aciertos,
        fallos = activity.fallos,
        superado = superado,
    )
    db.resultadoNivelDao().insertar(resultado)

    // Passing level 4 with max 4 stores 5. At max 9 nothing changes.
    if (superado && u.nivelMaximo < 9 && u.nivelMaximo < activity.nivel + 1) {
        val nuevoNivelMaximo = minOf(activity.nivel + 1, 9)
        db.usuarioDao().actualizar(u.copy(nivelMaximo = nuevoNivelMaximo))
    }

    activity.runOnUiThread { activity.mostrarDialogoFin(superado) }
}

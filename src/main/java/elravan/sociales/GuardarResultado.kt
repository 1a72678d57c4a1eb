package elravan.sociales

/**
 * A user is looked up by name, so the same name always maps to the same stored user.
 */
suspend fun guardarResultado(
    usuarioDao: UsuarioDao,
    nombre: String,
    aciertos: Int,
    fallos: Int,
    activity: GameActivity, // para acceder a nivelActual
    resultadoDao: ResultadoNivelDao
) {
    // 🔹 Obtener o crear usuario
    val usuario = usuarioDao.getByNombre(nombre) ?: Usuario(nombre = nombre, nivelMaximo = 1)
        .let { nuevo ->
            val newId = usuarioDao.insertar(nuevo)
            // Room returns the new row id as a Long; the result row below needs it as usuarioId.
            nuevo.copy(id = newId.toInt()) // devolver el usuario con id asignado
        }

    // 🔹 Registrar resultado del nivel
    val superado = aciertos >= 10 && fallos < 3
    val resultado = ResultadoNivel(
        usuarioId = usuario.id,
        nivel = activity.nivelActual, // usar variable del Activity
        aciertos = aciertos,
        fallos = fallos,
        superado = superado,
        fecha = System.currentTimeMillis()
    )
    resultadoDao.insertar(resultado)

    // 🔹 Si superó el nivel y es mayor o igual al nivel máximo, actualizar nivel máximo
    if (superado && activity.nivelActual >= usuario.nivelMaximo) {
        val actualizado = usuario.copy(nivelMaximo = activity.nivelActual + 1)
        usuarioDao.actualizar(actualizado)
    }
}

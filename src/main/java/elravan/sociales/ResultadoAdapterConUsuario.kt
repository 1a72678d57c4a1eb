/*
 * Shows a fixed list of ResultadoConUsuario as RecyclerView rows. onCreateViewHolder inflates
 * item_resultado and caches its two TextViews, and onBindViewHolder fills them with the user name
 * and a two-line summary of the result.
 */
package elravan.sociales

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list is only read here, never changed, so showing different data means building a new
 * adapter.
 */
class ResultadoAdapterConUsuario(
    private val lista: List<ResultadoConUsuario>
) : RecyclerView.Adapter<ResultadoAdapterConUsuario.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtUsuario: TextView = view.findViewById(R.id.txtUsuario)
        val txtDatos: TextView = view.findViewById(R.id.txtDatos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_resultado, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = lista[position]


        holder.txtUsuario.text = item.usuario

        val resultadoTexto = buildString {
            append("Nivel: ${item.nivel}")
            append(" | Aciertos: ${item.aciertos}")
            append(" | Fallos: ${item.fallos}")
            append(" | Superado: ${item.superado}")
            // fecha holds epoch milliseconds and is shown in the device's time zone and locale. A
            // new formatter is built for each row that is bound.
            append("\nFecha: ${SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(item.fecha)}")
        }

        holder.txtDatos.text = resultadoTexto
    }

    override fun getItemCount() = lista.size
}

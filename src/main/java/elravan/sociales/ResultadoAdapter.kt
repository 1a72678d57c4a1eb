/*
 * Shows a fixed list of Resultado records in a RecyclerView. Each row is inflated from
 * item_resultado and shows the user name above two lines: the hit and miss counts, then the date.
 */
package elravan.sociales

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

class ResultadoAdapter(private val lista: List<Resultado>) :
    RecyclerView.Adapter<ResultadoAdapter.ResultadoViewHolder>() {

    class ResultadoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtUsuario: TextView = view.findViewById(R.id.txtUsuario)
        val txtDatos: TextView = view.findViewById(R.id.txtDatos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultadoViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_resultado, parent, false)
        return ResultadoViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResultadoViewHolder, position: Int) {
        val resultado = lista[position]
        holder.txtUsuario.text = resultado.usuario
        // fecha is epoch milliseconds. A new formatter is built on each bind and uses the device's
        // default time zone.
        holder.txtDatos.text =
            "Aciertos: ${resultado.aciertos} | Fallos: ${resultado.fallos}\nFecha: ${
                SimpleDateFormat("dd/MM/yyyy HH:mm").format(resultado.fecha)
            }"
    }

    override fun getItemCount() = lista.size
}

/*
 * Shows the hits, misses and level carried in the launching intent's extras. Its button starts
 * Game_Niveles with the same "usuario" and "nivel" values, then finishes so this screen leaves the
 * back stack.
 */
package elravan.sociales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * End of a Game_Niveles round. It shows the "aciertos", "fallos" and "nivel" it is handed, and
 * plays that "nivel" next for the same "usuario".
 */
public class EndGame_Niveles extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.end_game);

		final Bundle extras = getIntent().getExtras();
		TextView tv = this.findViewById(R.id.textView1);
		tv.setText("Aciertos: " + extras.getInt("aciertos") + "\nFallos: " + extras.getInt("fallos")
				+ "\nNivel: " + extras.getInt("nivel"));

		Button otra = this.findViewById(R.id.button1);
		otra.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(EndGame_Niveles.this, Game_Niveles.class);
				intent.putExtra("usuario", extras.getString("usuario"));
				// This screen never changes the level itself. It passes on the "nivel" it
				// received, so any rise in level has already been made by the round that opened
				// it.
				intent.putExtra("nivel", extras.getInt("nivel"));
				startActivity(intent);
				finish();
			}
		});
	}
}

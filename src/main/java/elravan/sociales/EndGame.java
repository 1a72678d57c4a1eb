/*
 * Shows the hit and miss counts carried in the launching intent's extras. Its one button starts a
 * new Game with the same "tiempo" value. This screen then finishes, so Back from the new round
 * does not return to the old result.
 */
package elravan.sociales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * End of a Game round. It shows the "aciertos" and "fallos" that Game hands over, and plays again
 * with the same "tiempo".
 */
public class EndGame extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.end_game);

		// The extras are kept in a final local because the click listener reads "tiempo" from them
		// later.
		final Bundle extras = getIntent().getExtras();
		TextView tv = this.findViewById(R.id.textView1);
		tv.setText("Aciertos: " + extras.getInt("aciertos") + "\nFallos: " + extras.getInt("fallos"));

		Button otra = this.findViewById(R.id.button1);
		otra.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(EndGame.this, Game.class);
				intent.putExtra("tiempo", extras.getInt("tiempo"));
				startActivity(intent);
				finish();
			}
		});
	}
}

/*
 * Routes out of the settings screen: the secret button opens secret, and the back button or system
 * Back opens mainscreen, each finishing this screen so it is not left underneath.
 */
package com.draneria.csgoquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Settings screen: the way into the secret pack, and back to mainscreen. */
public class settings extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		findViewById(R.id.secret).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(settings.this, secret.class));
				finish();
			}
		});
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				back();
			}
		});
	}

	private void back() {
		startActivity(new Intent(this, mainscreen.class));
		finish();
	}

	@Override
	public void onBackPressed() {
		// super already finishes the screen; back() adds the start of mainscreen.
		super.onBackPressed();
		back();
	}
}

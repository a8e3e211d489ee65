/*
 * Runs a quiz through the answers of one string-array resource, where level n is checked against
 * item n-1. onStart loads the pack's level and the shared score, money and bar from the "save1"
 * preferences, then shows the level. The check button compares the typed text, ignoring case. A
 * right answer adds 5 to score and 10 to money and saves, then either shows the next level or
 * returns to mainscreen. Subclasses only choose the level key and the array, and leaving the
 * screen saves once more through onStop.
 */
package com.draneria.csgoquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A level pack: a quiz like secret's levels on secret's layout. Its answers are a string-array,
 * one item a level, and its level id is saved in "save1" under its own key. After the last level
 * it returns to mainscreen, which then shows the pack finished.
 */
public abstract class levelpack extends Activity {

	private final String id_key;
	private final int answers_id;
	private String[] answers;
	/**
	 * 1-based; after the last level it holds answers.length + 1, e.g. 121 for 120 answers.
	 */
	private int lvl_id;
	private int score;
	private int money;
	/**
	 * Read in onStart and written back unchanged by save(); nothing on this screen changes it.
	 */
	private int progress;

	protected levelpack(String id_key, int answers_id) {
		this.id_key = id_key;
		this.answers_id = answers_id;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secret);
		answers = getResources().getStringArray(answers_id);
		// This layout also serves secret, whose final-check and help buttons a level pack does not
		// use.
		findViewById(R.id.checkfinal).setVisibility(View.INVISIBLE);
		findViewById(R.id.magic).setVisibility(View.INVISIBLE);

		findViewById(R.id.check).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				EditText edit = (EditText) findViewById(R.id.editText);
				if (edit.getText().toString().equalsIgnoreCase(answers[lvl_id - 1])) {
					toast("Excellent!");
					lvl_id += 1;
					score += 5;
					money += 10;
					save();
					// Example: with 41 answers, a right answer on lvl_id 41 makes it 42 > 41, so
					// the pack closes with 42 already saved.
					if (lvl_id > answers.length) back();
					else showlevel();
				}
				else toast("Incorrect");
			}
		});
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				back();
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		SharedPreferences mPrefs = getSharedPreferences("save1", MODE_PRIVATE);
		lvl_id = mPrefs.getInt(id_key, 1);
		score = mPrefs.getInt("score", 0);
		money = mPrefs.getInt("money", 0);
		progress = mPrefs.getInt("bar", 0);
		showlevel();
	}

	private void showlevel() {
		((TextView) findViewById(R.id.textlevel)).setText("Level " + lvl_id);
		((TextView) findViewById(R.id.money)).setText("" + money);
		((EditText) findViewById(R.id.editText)).setText("");
	}

	private void toast(String text) {
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, 120);
		toast.show();
	}

	private void save() {
		SharedPreferences.Editor editor = getSharedPreferences("save1", MODE_PRIVATE).edit();
		editor.putInt("score", score);
		editor.putInt("money", money);
		editor.putInt("bar", progress);
		editor.putInt(id_key, lvl_id);
		editor.commit();
	}

	private void back() {
		startActivity(new Intent(this, mainscreen.class));
		finish();
	}

	@Override
	public void onStop() {
		super.onStop();
		save();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super already finishes the screen; back() adds the start of mainscreen.
		back();
	}
}

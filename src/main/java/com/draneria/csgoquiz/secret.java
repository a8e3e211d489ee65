package com.draneria.csgoquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Six-level quiz screen. Progress, score, coins and the bar value live in the "save1" preferences,
 * so every handler reads or writes them there rather than keeping them only in fields.
 */
public class secret extends Activity {

	private int lvl_id;
	private int score;
	private int money;
	private int progress;
	private String answer;
	private String answer2;
	private String answer3;
	private PopupWindow pwindo;
	private String hinthelp;
	private int hint_id;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secret); // Import secret.xml
		
		// Editable Save file
		SharedPreferences mPrefs = getSharedPreferences("save1", MODE_PRIVATE);
		lvl_id = mPrefs.getInt("id_secret", 1);
		score = mPrefs.getInt("score", 0);
		money = mPrefs.getInt("money", 0);
		progress = mPrefs.getInt("bar", 0);
		
		Button finalcheck = (Button) findViewById(R.id.checkfinal); //Find final check button
		finalcheck.setVisibility(View.INVISIBLE);
		
		TextView moneytext = (TextView) findViewById(R.id.money); //Find money text
		moneytext.setText(""+money); //Get saved amount of money and show it
		
		int bought = mPrefs.getInt("hint_id", 0); // A hint bought for this level stays bought
		selectlevel(); //Loading level
		hint_id = bought;
		save_hint_id();
		
		EditText edit = (EditText) findViewById(R.id.editText); //Configure text view
		edit.setPadding(20,0,0,20);
        InputFilter[] FilterArray = new InputFilter[1];
        // 20 characters is enough for the longest answer, "Operation medals" (16).
        FilterArray[0] = new InputFilter.LengthFilter(20);
        edit.setFilters(FilterArray); //To take only 20 letters
		
	}
	
	@Override
    protected void onStart() {
        super.onStart();
        
        // The fields are read again here because onStop writes them and another screen may have
        // changed the same keys while this one was stopped. The listeners are also set again on
        // every start.
        SharedPreferences mPrefs = getSharedPreferences("save1", MODE_PRIVATE);
		lvl_id = mPrefs.getInt("id_secret", 1);
		score = mPrefs.getInt("score", 0);
		money = mPrefs.getInt("money", 0);
		progress = mPrefs.getInt("bar", 0);
		
		TextView moneytext = (TextView) findViewById(R.id.money); //Find money text
		moneytext.setText(""+money); //Get saved amount of money and show it
		
        
        
        Button check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() { //On checking Button
		     public void onClick(View v) {
		    	 
		    	 EditText edit = (EditText) findViewById(R.id.editText);
		    	 String editenter = edit.getText().toString();
		    	 
		    	 TextView moneytext = (TextView) findViewById(R.id.money); //Find money text
		    	 
		    	 // Here we go, multiple answers (easier to check :D)
		    	 if (editenter.equalsIgnoreCase(answer) || editenter.equalsIgnoreCase(answer2) || editenter.equalsIgnoreCase(answer3))
		    	 {
		    		 Toast toast = Toast.makeText(secret.this, "Excellent!", Toast.LENGTH_SHORT); //Show 'Excellent!' if correct
			    	 toast.setGravity(Gravity.TOP, 0, 120);
			    	 toast.show();
			    	 
			    	 // lvl_id is increased before it is saved and before selectlevel, so the next
			    	 // level is the one both stored and shown.
			    	 lvl_id +=1; //++level_id
			    	 score +=5; //+5 score
			    	 money +=10; //+10 coins
			    	 moneytext.setText(""+money); //Refresh amount of money
			    	 
			    	 // Save all data to save file
		    		 SharedPreferences mPrefs2 = getSharedPreferences("save1", MODE_PRIVATE);
			    	 SharedPreferences.Editor editor = mPrefs2.edit();
			    	 editor.putInt("score", score);
			    	 editor.putInt("money", money);
			    	 // progress is written unchanged here so all four keys are kept in step with
			    	 // the fields.
			    	 editor.putInt("bar", progress);
			    	 editor.putInt("id_secret", lvl_id);  
			    	 editor.putString("hint1", hinthelp);
				     editor.commit(); // Commit changes
				     
				     selectlevel(); //Start next level
		    	 }
		    	 else //If mistake, show 'Incorrect'
		    	 {
		    		 Toast toast = Toast.makeText(secret.this, "Incorrect", Toast.LENGTH_SHORT); 
			    	 toast.setGravity(Gravity.TOP, 0, 120);
			    	 toast.show();
		    	 }
		     }
		}); // End of check button
		
		Button finalcheck = (Button) findViewById(R.id.checkfinal);
		finalcheck.setOnClickListener(new View.OnClickListener() { //On checking Button
		     public void onClick(View v) {
		    	 EditText edit = (EditText) findViewById(R.id.editText);
		    	 String editenter = edit.getText().toString();
		    	 
		    	 TextView moneytext = (TextView) findViewById(R.id.money); //Text where money written
		    	 
		    	 if (editenter.equalsIgnoreCase(answer) || editenter.equalsIgnoreCase(answer2) || editenter.equalsIgnoreCase(answer3))  // Correct
		    	 {
		    		 Toast toast = Toast.makeText(secret.this, "Excellent!", Toast.LENGTH_SHORT); 
			    	 toast.setGravity(Gravity.TOP, 0, 120);
			    	 toast.show();
			    	 
			    	 lvl_id +=1;
			    	 score +=5;
			    	 money +=10;
			    	 // Only the final answer moves the bar. The value goes up by 46 once, for
			    	 // example from 0 to 46.
			    	 progress +=46;
			    	 moneytext.setText(""+money);
			    	 
			    	 
			    	 // Save all data to save file
		    		 SharedPreferences mPrefs2 = getSharedPreferences("save1", MODE_PRIVATE);
			    	 SharedPreferences.Editor editor = mPrefs2.edit();
			    	 editor.putInt("score", score);
			    	 editor.putInt("money", money);
			    	 editor.putInt("bar", progress);
			    	 editor.putInt("id_secret", lvl_id);  
				     editor.commit(); // Commit changes
				     
				     
			    	 AlertDialog.Builder builder = new AlertDialog.Builder(secret.this); // Last lvl dialog
					 // setCancelable(false) means Ok is the only way out. It returns to mainscreen
					 // after the new id has already been committed.
					 builder.setTitle("Last one?")
					        .setMessage("Hmm... ...i guess that was last level...")
					        .setIcon(R.drawable.done)
					        .setCancelable(false)
					        .setNegativeButton("Ok",
					                new DialogInterface.OnClickListener() {
					                    public void onClick(DialogInterface dialog, int id) {
					                        // if this button is clicked, close
					                        // current activity
					                    	
					                    	startActivity(new Intent(secret.this, mainscreen.class));
					                    	finish();
					                    }
					                });
					AlertDialog alert = builder.create();
					alert.show();
					
		    	 }
		    	 else
		    	 {
		    		 Toast toast = Toast.makeText(secret.this, "Incorrect", Toast.LENGTH_SHORT); 
			    	 toast.setGravity(Gravity.TOP, 0, 120);
			    	 toast.show();
			    	 
		    	 }
		     }
		});
		
		Button back = (Button) findViewById(R.id.back); //Back button
		back.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    	 Intent intent = new Intent(secret.this, mainscreen.class); //Returining to main menu
		    	 startActivity(intent);
		    	 finish(); // Closing this activity
		     }
		});
		
		final ImageButton magic = (ImageButton) findViewById(R.id.magic);
		magic.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    
	    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE); //Inflateing Help window
	    final View layout = inflater.inflate(R.layout.hint, (ViewGroup) findViewById(R.id.hintlayout)); //Import hint.xml
	    
	    // Get display size and apply it
	    DisplayMetrics dm = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(dm);
	    int width = dm.widthPixels;
	    int height = dm.heightPixels;
	    
	    // The popup is sized from the screen. For example, 1080x1920 pixels gives 864x1152 (80% of
	    // the width, 60% of the height). The final true makes it focusable.
	    pwindo = new PopupWindow(layout, (int) (width*0.8), (int) (height*0.6), true); // Setting hintbox resolution
	    
	    // Without a background drawable, a PopupWindow does not close on an outside touch or the
	    // back key on older Android versions.
	    pwindo.setBackgroundDrawable(new BitmapDrawable());
	    pwindo.showAtLocation(layout, Gravity.CENTER, 0, 0);
	    
	    final TextView hint = ((TextView) layout.findViewById(R.id.hint)); //Find hint text view widget
	    final Button buthint1 = (Button) layout.findViewById(R.id.hintbutton1); // Find hint button widget
	    
	    SharedPreferences mPrefs2 = getSharedPreferences("save1", MODE_PRIVATE);
	    hint_id = mPrefs2.getInt("hint_id", 0); //If 1, then hint is expanded
	    hinthelp = mPrefs2.getString("hint1", "error");
	  
	    
	    layout.findViewById(R.id.hintbutton1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This deducts 50 coins, but the commit below writes only the hint keys. The new
				// money value is saved by onStop or by a later answer.
				if (money >=50) {
					hint.setText(hinthelp);
					hint.setVisibility(View.VISIBLE);
					money = money - 50;
					hint_id = 1;
					buthint1.setBackgroundResource(R.drawable.button_main_grey);
					buthint1.setClickable(false);
					
					// Saving hint expansion
		    		SharedPreferences mPrefs2 = getSharedPreferences("save1", MODE_PRIVATE);
			    	 SharedPreferences.Editor editor = mPrefs2.edit();
			    	 editor.putInt("hint_id", hint_id);
			    	 editor.putString("hint1", hinthelp);  
				     editor.commit(); // Commit changes
					
					TextView moneytext = (TextView) findViewById(R.id.money); //Text where money written
					moneytext.setText(""+money);
				}
				else Toast.makeText(secret.this, "No coins :(", Toast.LENGTH_SHORT).show();
				}
			});
	    
	    layout.findViewById(R.id.hintbutton2).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The skip adds 5 score and moves to the next level, but gives no coins and no bar
				// progress. It cannot be used on level 6 because last_level_settings hides the
				// magic button there, nor after it, where selectlevel hides it.
				if (money >=200) {
					money = money - 200;
					String hint2 = "Correct answer was: '"+answer+"'";
					Toast toast = Toast.makeText(secret.this, hint2, Toast.LENGTH_LONG);
			    	toast.setGravity(Gravity.TOP, 0, 120);
			    	toast.show();
					
					lvl_id +=1;
					score +=5;

					TextView moneytext = (TextView) findViewById(R.id.money); //Text where money written
					moneytext.setText(""+money);
					
					SharedPreferences mPrefs2 = getSharedPreferences("save1", MODE_PRIVATE);
					SharedPreferences.Editor editor = mPrefs2.edit();
					editor.putInt("score", score);
					editor.putInt("money", money);
					editor.putInt("bar", progress);
					editor.putInt("id_secret", lvl_id);
					editor.putString("hint1", hinthelp);  
					editor.commit(); // Commit changes
					// selectlevel runs after lvl_id is saved, so the next level's reset of hint_id
					// to 0 is stored as well.
					selectlevel();
					pwindo.dismiss();
				}
				else Toast.makeText(secret.this, "No coins :(", Toast.LENGTH_SHORT).show();
				}
			});
	    
	    // This restores the hint state read from prefs, so an already bought hint is shown again
	    // with its button greyed out.
	    if (hint_id == 0) hint.setVisibility(View.INVISIBLE);
	    if (hint_id == 1) {
	    	hint.setText(hinthelp);
			hint.setVisibility(View.VISIBLE);
			buthint1.setBackgroundResource(R.drawable.button_main_grey);
			buthint1.setClickable(false);
	    }
	    
    	 // This writes back the values just read, so opening the popup does not change the saved
    	 // state.
    	 SharedPreferences mPrefs3 = getSharedPreferences("save1", MODE_PRIVATE); // Save hint state
    	  SharedPreferences.Editor editor = mPrefs3.edit();
    	  editor.putInt("hint_id", hint_id);
    	  editor.putString("hint1", hinthelp);  
	      editor.commit(); // Commit changes
		}});
    }
	
	private void selectlevel() 
	{
		// Only ids 1 to 6 load a level. After the final answer the saved id becomes 7, so no case
		// matches and answer, answer2 and answer3 stay null. equalsIgnoreCase(null) returns false,
		// so every check is then rejected, and the help button is hidden as there is no level.
		switch (lvl_id) //Setting level by level ID
		{
		case 1: level1(); break;
		case 2: level2(); break;
		case 3: level3(); break;
		case 4: level4(); break;
		case 5: level5(); break;
		case 6: level6(); break;
		default: findViewById(R.id.magic).setVisibility(View.INVISIBLE);
		}
	}
	
	private void save_hint_id() { //Simple saving to savefile my hint id
		SharedPreferences mPrefs3 = getSharedPreferences("save1", MODE_PRIVATE);
		SharedPreferences.Editor editor = mPrefs3.edit();
		editor.putInt("hint_id", hint_id);
		editor.putString("hint1", hinthelp);  
		editor.commit(); // Commit changes	
	}
	
	/**
	 * Every level method resets hint_id to 0 and saves it. onCreate then puts back the hint_id that
	 * was saved for the same level, so a bought hint is shown again after the activity is recreated.
	 */
	private void level1() //When 1st level started
	{
		ImageView imageView=(ImageView)findViewById(R.id.pic); //Picture widget
		TextView leveltext = (TextView) findViewById(R.id.textlevel); //Text widget with level name
		
		EditText edit = (EditText) findViewById(R.id.editText);
		edit.setText(""); //Just clearing text box (need it for some reson)
		
		lvl_id = 1; //Set level ID
		leveltext.setText("Level 1"); //Level text to show
		imageView.setImageResource(R.drawable.secret_lvl1); //Take picture
		
		answer = "float"; //set answers
		answer2 = "float";
		answer3 = "float";
		
		hinthelp = "1 word, 5 letters. First - 'f', means quality of skins";
		hint_id = 0; //always set hint to not enbabled
		
		save_hint_id(); //save all to save file
	}
	
	private void level2()
	{
		ImageView imageView=(ImageView)findViewById(R.id.pic);
		TextView leveltext = (TextView) findViewById(R.id.textlevel);
		
		EditText edit = (EditText) findViewById(R.id.editText);
		edit.setText(""); //Just clearing text box (need it for some reson)
		
		lvl_id = 2;
		leveltext.setText("Level 2");
		imageView.setImageResource(R.drawable.secret_lvl2);
		
		answer = "stattrak";
		answer2 = "stattrak";
		answer3 = "stat trak";
		
		hinthelp = "1 word, 8 letters. First 3 - 'sta'";
		hint_id = 0; //always set hint to not enbabled
		
		save_hint_id();
	}
	
	private void level3()
	{
		ImageView imageView=(ImageView)findViewById(R.id.pic);
		TextView leveltext = (TextView) findViewById(R.id.textlevel);
		
		EditText edit = (EditText) findViewById(R.id.editText);
		edit.setText(""); //Just clearing text box (need it for some reson)
		
		lvl_id = 3;
		leveltext.setText("Level 3");
		imageView.setImageResource(R.drawable.secret_lvl3);
		
		answer = "pistol";
		answer2 = "pistols";
		answer3 = "pistol";
		
		hinthelp = "1 word, 6 letters. First - 'P'";
		hint_id = 0; //always set hint to not enbabled
		
		save_hint_id();
	}
	
	private void level4()
	{
		ImageView imageView=(ImageView)findViewById(R.id.pic);
		TextView leveltext = (TextView) findViewById(R.id.textlevel);
		
		EditText edit = (EditText) findViewById(R.id.editText);
		edit.setText(""); //Just clearing text box (need it for some reson)
		
		lvl_id = 4;
		leveltext.setText("Level 4");
		imageView.setImageResource(R.drawable.secret_lvl4);
		
		answer = "Operation";
		answer2 = "Operations";
		answer3 = "Operation medals";
		
		hinthelp = "1 word, 9 letters. First 2 - 'Op'";
		hint_id = 0; //always set hint to not enbabled
		
		save_hint_id();
	}
	
	private void level5()
	{
		ImageView imageView=(ImageView)findViewById(R.id.pic);
		TextView leveltext = (TextView) findViewById(R.id.textlevel);
		
		EditText edit = (EditText) findViewById(R.id.editText);
		edit.setText(""); //Just clearing text box (need it for some reson)
		
		lvl_id = 5;
		leveltext.setText("Level 5");
		imageView.setImageResource(R.drawable.secret_lvl5);
		
		answer = "Pin";
		answer2 = "Pins";
		answer3 = "Genuine Pins";
		
		hinthelp = "1 word, 3 letters. First  - 'P'";
		hint_id = 0; //always set hint to not enbabled
		
		save_hint_id();
	}
	
	private void level6()
	{
		ImageView imageView=(ImageView)findViewById(R.id.pic);
		TextView leveltext = (TextView) findViewById(R.id.textlevel);
		
		EditText edit = (EditText) findViewById(R.id.editText);
		edit.setText(""); //Just clearing text box (need it for some reson)
		
		lvl_id = 6;
		leveltext.setText("Level 6");
		imageView.setImageResource(R.drawable.secret_lvl6);
		
		answer = "Service medal";
		answer2 = "Service medals";
		answer3 = "service medals";
		
		hinthelp = "2 words, 7&5 letters. First word - 'Service'";
		hint_id = 0; //always set hint to not enbabled
		
		save_hint_id();
		
		last_level_settings();
	}
	
	/**
	 * On the last level only Final Check can advance. This calls the dialog path, not selectlevel.
	 */
	private void last_level_settings() { //Changing Check button to Final Check, and hide hint button
		Button check = (Button) findViewById(R.id.check);
		check.setVisibility(View.INVISIBLE);
		
		Button finalcheck = (Button) findViewById(R.id.checkfinal);
		finalcheck.setVisibility(View.VISIBLE);
		
		ImageButton magic = (ImageButton) findViewById(R.id.magic);
		magic.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Saves the fields on every stop. hint_id is not included here because it is written whenever
	 * it changes.
	 */
	@Override
	public void onStop()
	{
		super.onStop();
		SharedPreferences mPrefs = getSharedPreferences("save1", MODE_PRIVATE);
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putInt("id_secret", lvl_id);
		editor.putInt("score", score);
		editor.putInt("money", money);
		editor.putInt("bar", progress);
		editor.putString("hint1", hinthelp);
		editor.commit();
	}
	
	@Override
	public void onBackPressed() {
	    // super.onBackPressed already finishes this activity. mainscreen is then started
	    // explicitly rather than returning to whatever screen is below.
	    super.onBackPressed();
    	startActivity(new Intent(this, mainscreen.class));
    	finish();
	}

}

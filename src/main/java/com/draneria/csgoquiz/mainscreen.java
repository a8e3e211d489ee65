/*
 * Runs the quiz's main menu from values saved in the "save1" preferences: score, money, progress
 * and one level number per pack. On every start it rereads them. alertsvoid and unlockvoid first
 * show at most one new rank dialog and at most one new pack-unlock dialog. Then the rank badge,
 * the progress text and the four pack buttons are set up, with packs below their score threshold
 * locked and finished packs marked done. Each rank dialog also calls showad, which loads an
 * interstitial ad and shows it once loaded unless the stored ad_status is nonzero. onStop writes
 * score, money and progress back to the same preferences.
 */
package com.draneria.csgoquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Every pack, settings and exit button finishes this activity after acting, so the menu is left on
 * the back stack only while no other screen is open.
 */
public class mainscreen extends Activity {
    /**
     * Assigned on each onStart and set from the stored "bar" value.
     */
    private ProgressBar pbHorizontal;
    private TextView tvProgressHorizontal;
    /**
     * Total score from preferences. It picks the rank badge, decides which packs are locked and
     * drives both dialog sequences.
     */
    private int score ;
    /**
     * Read from preferences and written back in onStop. No method here changes it.
     */
    private int money ;
    /**
     * Copied from the "ad_status" preference each time showad runs. Only the value 0 lets
     * displayInterstitial show an ad.
     */
    private int ad_status ;
    /**
     * Per-pack level numbers, defaulting to 1. Each is compared with its pack's completion
     * threshold in onStart: 121 for skins, 42 for teams, 94 for players and 87 for maps.
     */
    private int lvl_skins_id;
    private int lvl_teams_id;
    private int lvl_players_id;
    private int lvl_maps_id;
    /**
     * Stored under the key "bar" and shown both in the progress bar and as text, so a stored 37
     * appears as "37 %".
     */
    private int progress;

    /**
     * Replaced by a new ad object on every showad call. displayInterstitial always checks
     * whichever object was created last.
     */
    private InterstitialAd interstitial;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen);


        // These reads are repeated in onStart, which runs right after onCreate and again each time
        // the screen becomes visible. The values used for display are the ones onStart loads.
        SharedPreferences sPref = getSharedPreferences("save1",MODE_PRIVATE);
        score = sPref.getInt("score",0);
        money = sPref.getInt("money",0);
        progress = sPref.getInt("bar",0);
        // Level numbers default to 1 rather than 0, so a pack never played counts as starting at
        // its first level.
        lvl_skins_id = sPref.getInt("id_skins",1);
        lvl_teams_id = sPref.getInt("id_teams",1);
        lvl_players_id = sPref.getInt("id_players",1);
        lvl_maps_id = sPref.getInt("id_maps",1);
        }
    /**
     * Rebuilds the whole menu each time the activity becomes visible. Rereading the preferences
     * here picks up score and level changes saved by the pack screens before they return.
     */
    public void onStart() {
        super.onStart();
        SharedPreferences sPref = getSharedPreferences("save1",MODE_PRIVATE);
        score = sPref.getInt("score",0);
        money = sPref.getInt("money",0);
        progress = sPref.getInt("bar",0);
        lvl_skins_id = sPref.getInt("id_skins",1);
        lvl_teams_id = sPref.getInt("id_teams",1);
        lvl_players_id = sPref.getInt("id_players",1);
        lvl_maps_id = sPref.getInt("id_maps",1);



        pbHorizontal = (ProgressBar)findViewById(R.id.pb_horizontal);
        // Fills the bar directly with the stored number. It is not scaled here, so it has to
        // already be in the bar's range.
        pbHorizontal.setProgress(progress);

        // Both dialog methods reread score from preferences and commit their step markers at once.
        // Calling them before the buttons are styled means a threshold crossed during the last
        // pack session is announced on this start.
        alertsvoid();

        unlockvoid();

        // These references are kept so the completion and lock checks below can restyle the same
        // views whose listeners are set.
        final Button skins = (Button) findViewById(R.id.skins);
        final Button teams = (Button) findViewById(R.id.teams);
        final Button players = (Button) findViewById(R.id.players);
        final Button maps = (Button) findViewById(R.id.maps);
        // Runs after alertsvoid and unlockvoid, which reload score, so the badge matches the score
        // those dialogs announced.
        ranks();

        // Get TextView widget
        tvProgressHorizontal = (TextView)findViewById(R.id.tv_progress_horizontal);

        // Display the updated horizontal progress
        String strProgress = String.valueOf(progress) + " %";
        tvProgressHorizontal.setText(strProgress);



        // Opens the skins pack and closes the menu. The skins button has no score lock below; only
        // completion can disable it.
        findViewById(R.id.skins).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(mainscreen.this, skins.class));
                finish();
            }
        });
        // setClickable(false) has to come after setOnClickListener, because setting a listener
        // makes the view clickable again. For example, a stored id_skins of 121 or more leaves the
        // button inert, with the done icon and completed background.
        if (lvl_skins_id >= 121) {skins.setClickable(false); skins.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.done,0);skins.setBackgroundResource(R.drawable.button_complited);}

        findViewById(R.id.teams).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(mainscreen.this, teams.class));
                finish();
            }
        });
        // Same completion handling for teams. A stored id_teams of 42 or more disables the button
        // and marks it done.
        if (lvl_teams_id >= 42) {teams.setClickable(false); teams.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.done,0);teams.setBackgroundResource(R.drawable.button_complited);}

        findViewById(R.id.players).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(mainscreen.this, players.class));
                finish();
            }
        });
        // Players counts as complete from id_players 94 upward.
        if (lvl_players_id >= 94) {players.setClickable(false); players.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.done,0);players.setBackgroundResource(R.drawable.button_complited);}

        findViewById(R.id.maps).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(mainscreen.this, maps.class));
                finish();
            }
        });
        // Maps counts as complete from id_maps 87 upward.
        if (lvl_maps_id >= 87) {maps.setClickable(false); maps.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.done,0);maps.setBackgroundResource(R.drawable.button_complited);}

        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(mainscreen.this, settings.class));
                finish();
            }
        });

        // Exit only finishes this activity. No preferences are written here; onStop still saves
        // when the activity stops.
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
                finish();
            }
        });
            // The lock checks run after the completion checks, so a locked pack always ends grey
            // with a lock icon. Score thresholds are 300 for teams, 600 for maps and 1000 for
            // players, the same as in unlockvoid. For example, a score of 650 leaves teams and
            // maps open and players locked.
            if (score < 300) {teams.setBackgroundResource(R.drawable.button_main_grey);teams.setClickable(false);teams.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.locked_1,0);}
            if (score < 1000) {players.setBackgroundResource(R.drawable.button_main_grey);players.setClickable(false);players.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.locked_3,0);}
            if (score < 600) {maps.setBackgroundResource(R.drawable.button_main_grey);maps.setClickable(false);maps.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.locked_2,0);}}

/**
 * Saves only score, money and progress. The level numbers are not written here, and the rankalert
 * and unlockalert markers are committed by the dialog methods themselves.
 */
protected void onStop() {
    super.onStop();

    SharedPreferences sPref = getSharedPreferences("save1",MODE_PRIVATE);

    SharedPreferences.Editor ed = sPref.edit();

    // Выполняем запись
    ed.putInt("score", score);
    ed.putInt("money", money);
    ed.putInt("bar", progress);
    // commit writes synchronously and returns whether it succeeded. The result is ignored.
    ed.commit();
}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The ifs are not chained with else, so every threshold up to the score is applied in turn and
     * the last one that matches wins. For example, 650 passes 100 through 600 and ends on gn1, and
     * 1735 ends on gemlg. Any score of 99 or less, including a negative one, shows silver1.
     */
    private void ranks() {
        ImageView rank = (ImageView) findViewById(R.id.rank);

        if (score <= 99) {
            rank.setImageResource(R.drawable.silver1);
        }
        if (score >= 100) {
            rank.setImageResource(R.drawable.silver2);
        }
        if (score >= 200) {
            rank.setImageResource(R.drawable.silver3);
        }
        if (score >= 300) {
            rank.setImageResource(R.drawable.silver4);
        }
        if (score >= 400) {
            rank.setImageResource(R.drawable.silver5);
        }
        if (score >= 500) {
            rank.setImageResource(R.drawable.silvere);
        }
        if (score >= 600) {
            rank.setImageResource(R.drawable.gn1);
        }
        if (score >= 700) {
            rank.setImageResource(R.drawable.gn2);
        }
        if (score >= 800) {
            rank.setImageResource(R.drawable.gn3);
        }
        if (score >= 900) {
            rank.setImageResource(R.drawable.gn4);
        }
        if (score >= 1000) {
            rank.setImageResource(R.drawable.mg1);
        }
        if (score >= 1100) {
            rank.setImageResource(R.drawable.mg2);
        }
        if (score >= 1200) {
            rank.setImageResource(R.drawable.mge);
        }
        if (score >= 1300) {
            rank.setImageResource(R.drawable.dmg);
        }
        if (score >= 1400) {
            rank.setImageResource(R.drawable.le);
        }
        if (score >= 1500) {
            rank.setImageResource(R.drawable.lem);
        }
        if (score >= 1600) {
            rank.setImageResource(R.drawable.supreme);
        }
        if (score >= 1700) {
            rank.setImageResource(R.drawable.ge);
        }
        if (score >= 1730) {
            rank.setImageResource(R.drawable.gemlg);
        }


    }


    /**
     * Steps through the rank announcements using the stored "rankalert" marker, which runs from 0
     * to 18. Each branch needs the marker to equal its step number and the score to reach that
     * step's threshold. When one fires it shows a dialog, advances the marker by one and requests
     * an ad.
     */
    public void alertsvoid() {

        SharedPreferences sPref = getSharedPreferences("save1",MODE_PRIVATE);
        score = sPref.getInt("score",0);
        // The marker is read once into this local and never updated, so only the branch whose step
        // equals it can match. At most one rank dialog appears per call, even when the score has
        // passed several thresholds.
        int rank = sPref.getInt("rankalert",0);
        //100 siver 2
      if (score >= 100 && rank == 0) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) means only the Ok button closes the dialog. Its handler is empty,
        // so pressing it just dismisses the dialog.
        builder.setTitle("Congratulations!").setMessage("You now ranked as Silver II!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {


            }
        });
        AlertDialog alert = builder.create();
        alert.show();
          // The marker is committed right away so the next onStart moves to the next step and this
          // dialog is not shown again.
          SharedPreferences.Editor ed = sPref.edit();
          ed.putInt("rankalert", 1);
          ed.commit();
          // Each rank dialog also starts an interstitial load. The ad appears only after it loads,
          // and only if ad_status is 0.
          showad();
    }
        //200 silver 3
        if (score >= 200 && rank == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Silver III!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 2);
            ed.commit();
            showad();
        }
        //300 silver 4
        if (score >= 300 && rank == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Silver IV!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 3);
            ed.commit();
            showad();
        }
        //400 silver elite
        if (score >= 400 && rank == 3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Silver Elite!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 4);
            ed.commit();
            showad();
        }
        //500 silver elite Master
        if (score >= 500 && rank == 4) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Silver Elite Master!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 5);
            ed.commit();
            showad();
        }
        //600 Gn1
        if (score >= 600 && rank == 5) {
            // The thresholds and badges match ranks(): 600 is where the badge switches to gn1.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Gold Nova I!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 6);
            ed.commit();
            showad();
        }
        //700 Gn2
        if (score >= 700 && rank == 6) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Gold Nova II!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 7);
            ed.commit();
            showad();
        }
        //800 Gn3
        if (score >= 800 && rank == 7) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Gold Nova III!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 8);
            ed.commit();
            showad();
        }
        //900 Gn master
        if (score >= 900 && rank == 8) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Gold Nova Master!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 9);
            ed.commit();
            showad();
        }
        //1000 MG1
        if (score >= 1000 && rank == 9) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Master Guardian I!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 10);
            ed.commit();
            showad();
        }
        //1100 MG2
        if (score >= 1100 && rank == 10) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Master Guardian II!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 11);
            ed.commit();
            showad();
        }
        //1200 MGE
        if (score >= 1200 && rank == 11) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Master Guardian Elite!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 12);
            ed.commit();
            showad();
        }
        //1300 Distinguished Master guardian
        if (score >= 1300 && rank == 12) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Distinguished Master Guardian!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 13);
            ed.commit();
            showad();
        }
        //1400 legendary eagle
        if (score >= 1400 && rank == 13) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Legendary Eagle!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 14);
            ed.commit();
            showad();
        }
        //1500 Legendary ealge master
        if (score >= 1500 && rank == 14) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Legendary Eagle Master!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 15);
            ed.commit();
            showad();
        }
        //1600 Supreme Master First Class
        if (score >= 1600 && rank == 15) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as Supreme Master First Class!").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 16);
            ed.commit();
            showad();
        }
        //1700 The global elite
        if (score >= 1700 && rank == 16) {
            // Step 16 to 17 is the last regular rank, at a score of 1700.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You now ranked as The Global Elite! Wow, looks like you completed the game, but is it?").setCancelable(false).setIcon(R.drawable.done).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 17);
            ed.commit();
            showad();
        }
        //1730 MLG
        if (score >= 1730 && rank == 17) {
            // The final step needs a score of 1730 and sets the marker to 18. No branch checks 18,
            // so no further rank dialogs appear after this one, and no ad is requested beyond this
            // call.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Such a player, wow!").setMessage("My congrads, it was a long way and now you got The MLG Global, hope you enjoyed this game and good luck in the future :)").setCancelable(false).setIcon(R.drawable.doge).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("rankalert", 18);
            ed.commit();
            showad();
        }


}

    /**
     * Announces pack unlocks with its own "unlockalert" marker, from 0 to 3. The thresholds are
     * 300 for teams, 600 for maps and 1000 for players, matching the locks in onStart. No ad is
     * requested here.
     */
    public void unlockvoid() {

        SharedPreferences sPref = getSharedPreferences("save1",MODE_PRIVATE);
        score = sPref.getInt("score",0);
        // As in alertsvoid, the marker is read once. For example, a score of 1200 with marker 0
        // announces teams now, maps on the next start and players on the one after.
        int unlock = sPref.getInt("unlockalert",0);
        if (score >= 300 && unlock == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You have been unlocked teams level pack!").setCancelable(false).setIcon(R.drawable.unlocked).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("unlockalert", 1);
            ed.commit();
        }
        // This needs the marker to be exactly 1, so maps is announced only after the teams dialog
        // has already been shown on an earlier start.
        if (score >= 600 && unlock == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You have been unlocked maps&spots level pack!").setCancelable(false).setIcon(R.drawable.unlocked).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("unlockalert", 2);
            ed.commit();
        }
        if (score >= 1000 && unlock == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Congratulations!").setMessage("You have been unlocked players level pack!").setCancelable(false).setIcon(R.drawable.unlocked).setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {


                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("unlockalert", 3);
            ed.commit();
        }
    }

    /**
     * Builds a new interstitial every time it is called and rereads ad_status first, so a changed
     * preference takes effect on the next rank dialog. Calling it twice replaces the field, and
     * displayInterstitial then checks the newer ad.
     */
    public void showad(){
        SharedPreferences sPref_ad = getSharedPreferences("save1",MODE_PRIVATE);
        // Any nonzero stored value keeps ads from being shown. They are still requested and loaded
        // either way.
        ad_status = sPref_ad.getInt("ad_status",0);
        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(mainscreen.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Request for Ads
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest1);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            // The ad is shown from this load callback instead of right after loadAd, so it can
            // only appear once loading has finished.
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });
}
    /**
     * Shows the current interstitial only when it reports loaded and ad_status is 0. Otherwise
     * nothing happens, and the loaded ad is not kept for later.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.

        if (interstitial.isLoaded()) {
            // ad_status here is the value showad read just before starting the load.
            if (ad_status == 0){
                interstitial.show();

            };

        }
    }



}

/*
 * Tests the secret screen by seeding "save1" with a level or a coin amount before starting it. It
 * covers the answer check, the 20-character input limit and answers accepted in more than one
 * form. It also covers the help popup opened by magic, which sells a hint for 50 coins and a skip
 * for 200, and the last level, where checkfinal replaces check and its dialog leads to mainscreen.
 */
package com.draneria.csgoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SecretTest extends QuizTest {

    @Test
    public void rightAnswerScoresAndMovesOnWrongOneSaysIncorrect() {
        // Starting from 5 coins, a right answer shows 15, so it pays 10.
        put("money", 5);
        secret level = start(secret.class);
        assertEquals("Level 1", text(level, R.id.textlevel));
        assertEquals(R.drawable.secret_lvl1, resource(((android.widget.ImageView) level.findViewById(R.id.pic)).getDrawable()));

        answer(level, "flat", R.id.check);
        assertEquals("Incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals(1, save().getInt("id_secret", 1));

        // An answer in capitals passes, so case is ignored.
        answer(level, "FLOAT", R.id.check);
        assertEquals("Excellent!", ShadowToast.getTextOfLatestToast());
        assertEquals(5, save().getInt("score", 0));
        assertEquals(15, save().getInt("money", 0));
        assertEquals(2, save().getInt("id_secret", 1));
        assertEquals("Level 2", text(level, R.id.textlevel));
        assertEquals("15", text(level, R.id.money));
        // The field is cleared for the next level.
        assertEquals("", text(level, R.id.editText));
    }

    @Test
    public void everyFormOfAnAnswerCountsAndInputStopsAtTwentyCharacters() {
        put("id_secret", 4);
        secret level = start(secret.class);
        // 26 letters are typed and the field keeps 20.
        answer(level, "abcdefghijklmnopqrstuvwxyz", R.id.check);
        assertEquals(20, text(level, R.id.editText).length());
        answer(level, "operation medals", R.id.check);
        assertEquals(5, save().getInt("id_secret", 1));
        // "pins" passes at level 5 and moves to 6, so "GENUINE PINS" is checked against level 6
        // and gives the Incorrect toast while the id stays 6.
        answer(level, "pins", R.id.check);
        answer(level, "GENUINE PINS", R.id.check);
        assertEquals("Incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals(6, save().getInt("id_secret", 1));
    }

    @Test
    public void helpSellsTheHintAndTheSkipForCoins() {
        put("money", 250);
        // The controller is kept so recreate() can rebuild the screen as a rotation would.
        ActivityController<secret> screen = Robolectric.buildActivity(secret.class).setup();
        secret level = screen.get();
        View help = openHelp(level);
        TextView hint = help.findViewById(R.id.hint);
        assertEquals(View.INVISIBLE, hint.getVisibility());
        // 250 coins less the 50 hint price leaves 200; the hint button then stops being clickable.
        click(level, help, R.id.hintbutton1);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("1 word, 5 letters. First - 'f', means quality of skins", hint.getText().toString());
        assertEquals("200", text(level, R.id.money));
        assertFalse(help.findViewById(R.id.hintbutton1).isClickable());

        level = screen.recreate().get(); // a bought hint outlives a rotation, and so does its price
        assertEquals("200", text(level, R.id.money));
        help = openHelp(level);
        assertEquals(View.VISIBLE, help.findViewById(R.id.hint).getVisibility());
        assertFalse(help.findViewById(R.id.hintbutton1).isClickable());

        // The skip takes the remaining 200, scores 5 and moves to level 2, yet money ends at 0, so
        // no coins are paid as a typed answer would.
        click(level, help, R.id.hintbutton2);
        assertEquals("Correct answer was: 'float'", ShadowToast.getTextOfLatestToast());
        assertEquals(0, save().getInt("money", -1));
        assertEquals(5, save().getInt("score", 0));
        assertEquals(2, save().getInt("id_secret", 1));
        assertEquals("Level 2", text(level, R.id.textlevel));
        // hint_id back at 0 means level 2 starts without a bought hint.
        assertEquals(0, save().getInt("hint_id", -1));
        // Skipping also closes the help popup.
        assertFalse(latestPopup().isShowing());
    }

    @Test
    public void helpSaysNoCoinsWhenShort() {
        // One coin under the skip price is refused and the level stays 1.
        put("money", 199);
        secret level = start(secret.class);
        View help = openHelp(level);
        click(level, help, R.id.hintbutton2);
        assertEquals("No coins :(", ShadowToast.getTextOfLatestToast());
        assertEquals(1, save().getInt("id_secret", 1));

        // One coin under the hint price: the hint stays hidden and money is unchanged.
        put("money", 49);
        level = start(secret.class);
        help = openHelp(level);
        click(level, help, R.id.hintbutton1);
        assertEquals("No coins :(", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, help.findViewById(R.id.hint).getVisibility());
        assertEquals("49", text(level, R.id.money));
    }

    @Test
    public void lastLevelHasFinalCheckThenTheDialogLeadsToTheHub() {
        put("id_secret", 6);
        // Level 6 is the last; the final answer takes bar from 4 to 50 and the id to 7.
        put("bar", 4);
        secret level = start(secret.class);
        // On the last level check is hidden, checkfinal shown and help unavailable.
        assertEquals(View.INVISIBLE, level.findViewById(R.id.check).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.checkfinal).getVisibility());
        assertEquals(View.INVISIBLE, level.findViewById(R.id.magic).getVisibility());

        answer(level, "Service", R.id.checkfinal);
        assertEquals("Incorrect", ShadowToast.getTextOfLatestToast());

        answer(level, "service medal", R.id.checkfinal);
        assertEquals(50, save().getInt("bar", 0));
        assertEquals(7, save().getInt("id_secret", 1));
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Last one?", shadowOf(last).getTitle().toString());
        // The dialog's negative button is the one that leads to mainscreen.
        last.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        leftFor(level, mainscreen.class);
    }

    @Test
    public void backOnScreenOrSystemReturnsToTheHub() {
        backReturnsToHub(secret.class);
    }

    private View openHelp(secret level) {
        click(level, R.id.magic);
        return latestPopup().getContentView();
    }

    /**
     * Popups are tracked on the application's shadow, so the latest one is the help just opened.
     */
    private PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Clicks a view inside the popup's content, then idles like QuizTest.click.
     */
    private void click(secret level, View help, int id) {
        help.findViewById(id).performClick();
        idle();
    }
}

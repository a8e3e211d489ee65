/*
 * Checks the splash and the mainscreen hub by seeding the "save1" preferences and then starting a
 * fresh screen, since the hub reads them as it is created. Score chooses the rank image and which
 * packs unlock. A pack's level key one past its last level marks it done, and rankalert and
 * unlockalert count the alerts already shown. The "Ad" toast from the ad stub's show() is the sign
 * that an ad was shown, and idle() is needed wherever a result comes from work posted to the main
 * looper.
 */
package com.draneria.csgoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HubTest extends QuizTest {

    @Test
    public void startOpensHubAndShowsAdOnlyWhileAdStatusIsZero() {
        Spash_ad splash = start(Spash_ad.class);
        // Runs the stub's posted load callback, so the ad toast exists before the asserts.
        idle();
        leftFor(splash, mainscreen.class);
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With ad_status 1 the splash shows no ad toast.
        put("ad_status", 1);
        start(Spash_ad.class);
        idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void hubShowsBarAndRank() {
        put("bar", 46);
        put("score", 650);
        mainscreen hub = start(mainscreen.class);
        assertEquals(46, ((ProgressBar) hub.findViewById(R.id.pb_horizontal)).getProgress());
        assertEquals("46 %", text(hub, R.id.tv_progress_horizontal));
        assertEquals(R.drawable.gn1, rank(hub));
    }

    @Test
    public void rankStepsAtTheirEdges() {
        // Each pair is a score and the rank image it must give, taken on both sides of a step: 99
        // and 100, 1699 and 1700, 1729 and 1730; a negative score still gets silver1.
        int[][] steps = {{-5, R.drawable.silver1}, {99, R.drawable.silver1}, {100, R.drawable.silver2},
                {1699, R.drawable.supreme}, {1700, R.drawable.ge}, {1729, R.drawable.ge}, {1730, R.drawable.gemlg}};
        for (int[] step : steps) {
            put("score", step[0]);
            assertEquals("score " + step[0], step[1], rank(start(mainscreen.class)));
        }
    }

    @Test
    public void packsLockBelowTheirScoreAndShowDoneWhenFinished() {
        put("score", 0);
        mainscreen hub = start(mainscreen.class);
        assertTrue(hub.findViewById(R.id.skins).isClickable());
        assertLocked(hub, R.id.teams, R.drawable.locked_1);
        assertLocked(hub, R.id.maps, R.drawable.locked_2);
        assertLocked(hub, R.id.players, R.drawable.locked_3);

        put("score", 1000);
        // Each key is one past its pack's last level (120, 41, 93, 86 levels), which the hub shows
        // as done.
        put("id_skins", 121);
        put("id_teams", 42);
        put("id_players", 94);
        put("id_maps", 87);
        hub = start(mainscreen.class);
        for (int pack : new int[] {R.id.skins, R.id.teams, R.id.players, R.id.maps}) {
            Button button = hub.findViewById(pack);
            assertFalse(button.isClickable());
            assertEquals(R.drawable.done, resource(button.getCompoundDrawables()[2]));
            assertEquals(R.drawable.button_complited, resource(button.getBackground()));
        }
    }

    @Test
    public void lockEdgesFinishLinesAndLockOverDone() {
        // Rows are a score, then whether teams, maps and players are clickable, so the unlocks
        // fall at 300, 600 and 1000.
        int[][] clickable = {{299, 0, 0, 0}, {300, 1, 0, 0}, {599, 1, 0, 0}, {600, 1, 1, 0}, {999, 1, 1, 0}, {1000, 1, 1, 1}};
        for (int[] edge : clickable) {
            put("score", edge[0]);
            mainscreen hub = start(mainscreen.class);
            assertEquals("teams at " + edge[0], edge[1] == 1, hub.findViewById(R.id.teams).isClickable());
            assertEquals("maps at " + edge[0], edge[2] == 1, hub.findViewById(R.id.maps).isClickable());
            assertEquals("players at " + edge[0], edge[3] == 1, hub.findViewById(R.id.players).isClickable());
        }

        // Sitting on the last level, not past it, leaves every pack playable.
        put("id_skins", 120);
        put("id_teams", 41);
        put("id_players", 93);
        put("id_maps", 86);
        mainscreen hub = start(mainscreen.class);
        for (int pack : new int[] {R.id.skins, R.id.teams, R.id.players, R.id.maps}) {
            assertTrue(hub.findViewById(pack).isClickable());
        }

        // With teams finished but the score back at 0, the lock image wins over done.
        put("score", 0);
        put("id_teams", 42);
        assertLocked(start(mainscreen.class), R.id.teams, R.drawable.locked_1);
    }

    @Test
    public void oneRankAlertAndOneUnlockAlertPerStartEachRankAlertAskingForAnAd() {
        put("score", 1000);
        start(mainscreen.class);
        idle();
        // At score 1000 one start announces only one rank step and one unlock, and moves each
        // counter to 1, though the score earns more.
        assertAlerts("You now ranked as Silver II!", "You have been unlocked teams level pack!");
        assertEquals(1, save().getInt("rankalert", 0));
        assertEquals(1, save().getInt("unlockalert", 0));
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());

        ShadowDialog.reset();
        ShadowToast.reset();
        // The next start announces the following step of each, and ad_status 2 stops the ad toast.
        put("ad_status", 2);
        start(mainscreen.class);
        idle();
        assertAlerts("You now ranked as Silver III!", "You have been unlocked maps&spots level pack!");
        assertEquals(2, save().getInt("rankalert", 0));
        assertNull(ShadowToast.getLatestToast());

        ShadowDialog.reset();
        // At 199, with the counters the two starts above left, nothing is announced.
        put("score", 199);
        start(mainscreen.class);
        assertAlerts();
    }

    @Test
    public void buttonsOpenTheirScreensAndTheHubSavesWhenItStops() {
        put("score", 1000);
        Object[][] buttons = {{R.id.skins, skins.class}, {R.id.teams, teams.class}, {R.id.players, players.class},
                {R.id.maps, maps.class}, {R.id.settings, settings.class}};
        for (Object[] button : buttons) {
            mainscreen hub = start(mainscreen.class);
            click(hub, (Integer) button[0]);
            leftFor(hub, (Class<? extends Activity>) button[1]);
        }

        put("money", 70);
        put("bar", 46);
        ActivityController<mainscreen> controller = Robolectric.buildActivity(mainscreen.class).setup();
        // Cleared after setup, so whatever is read back after stop was written from the hub's own
        // fields.
        save().edit().clear().commit();
        click(controller.get(), R.id.exit);
        assertTrue(controller.get().isFinishing());
        // exit finishes the hub without starting another screen.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().stop();
        assertEquals(1000, save().getInt("score", 0));
        assertEquals(70, save().getInt("money", 0));
        assertEquals(46, save().getInt("bar", 0));
    }

    private int rank(mainscreen hub) {
        return resource(((ImageView) hub.findViewById(R.id.rank)).getDrawable());
    }

    private void assertLocked(mainscreen hub, int pack, int lock) {
        Button button = hub.findViewById(pack);
        assertFalse(button.isClickable());
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the lock and done
        // icons sit.
        assertEquals(lock, resource(button.getCompoundDrawables()[2]));
        assertEquals(R.drawable.button_main_grey, resource(button.getBackground()));
    }

    private void assertAlerts(String... messages) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs must match in number and in the order they were shown.
        assertEquals(messages.length, shown.size());
        for (int i = 0; i < messages.length; i++) {
            assertEquals(messages[i], shadowOf((android.app.AlertDialog) shown.get(i)).getMessage().toString());
        }
    }
}

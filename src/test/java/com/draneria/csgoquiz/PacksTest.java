/*
 * Plays the level packs end to end: opening skins from the hub, answering wrong and right,
 * finishing the last level and seeing the hub mark the pack done. A table then checks every
 * subclass against its key and answer count, and a last test follows settings into secret.
 * Expected answers come from the same string arrays the packs load, so only the level counts are
 * fixed here.
 */
package com.draneria.csgoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PacksTest extends QuizTest {

    @Test
    public void packFromTheHubPlaysSavesAndReturnsFinished() {
        mainscreen hub = start(mainscreen.class);
        click(hub, R.id.skins);
        Intent opened = shadowOf(hub).getNextStartedActivity();
        skins pack = Robolectric.buildActivity(skins.class, opened).setup().get();
        String[] answers = pack.getResources().getStringArray(R.array.skins);
        assertEquals("Level 1", text(pack, R.id.textlevel));

        // Level 2's answer is wrong at level 1.
        answer(pack, answers[1], R.id.check);
        assertEquals("Incorrect", ShadowToast.getTextOfLatestToast());
        // Upper case still counts, since the check ignores case.
        answer(pack, answers[0].toUpperCase(), R.id.check);
        assertEquals("Excellent!", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 2", text(pack, R.id.textlevel));
        assertEquals("10", text(pack, R.id.money));
        assertEquals(5, save().getInt("score", 0));
        assertEquals(10, save().getInt("money", 0));
        assertEquals(2, save().getInt("id_skins", 1));

        // Seeding the last level: the right answer saves 121 and closes the pack.
        put("id_skins", 120);
        pack = start(skins.class);
        answer(pack, answers[119], R.id.check);
        assertEquals(121, save().getInt("id_skins", 1));
        leftFor(pack, mainscreen.class);
        hub = start(mainscreen.class);
        assertFalse(hub.findViewById(R.id.skins).isClickable());
        assertEquals(R.drawable.done, resource(((android.widget.Button) hub.findViewById(R.id.skins)).getCompoundDrawables()[2]));

        backReturnsToHub(skins.class);
    }

    @Test
    public void eachPackKeepsItsOwnKeyAndLevelCount() {
        Object[][] packs = {{skins.class, "id_skins", 120, R.array.skins}, {teams.class, "id_teams", 41, R.array.teams},
                {players.class, "id_players", 93, R.array.players}, {maps.class, "id_maps", 86, R.array.maps}};
        for (Object[] row : packs) {
            String key = (String) row[1];
            int last = (Integer) row[2];
            // Cleared so that getAll() counts only what the pack wrote: score, money, bar and its
            // own key, which makes 4.
            save().edit().clear().commit();
            put(key, last);
            levelpack pack = start((Class<? extends levelpack>) row[0]);
            String[] answers = pack.getResources().getStringArray((Integer) row[3]);
            // The table's count must equal the array length, tying each subclass to its resource.
            assertEquals(key, last, answers.length);
            assertEquals("Level " + last, text(pack, R.id.textlevel));
            answer(pack, answers[last - 1], R.id.check);
            assertEquals(last + 1, save().getInt(key, 1));
            assertEquals(4, save().getAll().size());
            leftFor(pack, mainscreen.class);
        }
    }

    @Test
    public void settingsLeadsToTheSecretPackAndBack() {
        mainscreen hub = start(mainscreen.class);
        click(hub, R.id.settings);
        // Built from the hub's intent so settings starts as the hub launched it.
        settings screen = Robolectric.buildActivity(settings.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        click(screen, R.id.secret);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(secret.class.getName(), opened.getComponent().getClassName());
        secret level = Robolectric.buildActivity(secret.class, opened).setup().get();
        assertEquals("Level 1", text(level, R.id.textlevel));

        backReturnsToHub(settings.class);
    }
}

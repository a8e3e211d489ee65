/*
 * Shares helpers over the application-wide "save1" preferences that every screen reads, so a test
 * seeds state with put() before starting a screen. start() runs the full create-to-resume
 * lifecycle. click() idles the main looper afterwards, so posted work such as dialogs or the ad
 * stub's callback has run before a test asserts.
 */
package com.draneria.csgoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the screens' tests share: the "save1" file, starting screens, typing and clicking. */
@RunWith(RobolectricTestRunner.class)
public abstract class QuizTest {

    SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("save1", Activity.MODE_PRIVATE);
    }

    void put(String key, int value) {
        // commit() writes at once, so the next screen started reads the value.
        save().edit().putInt(key, value).commit();
    }

    <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    void answer(Activity screen, String text, int button) {
        ((EditText) screen.findViewById(R.id.editText)).setText(text);
        click(screen, button);
    }

    String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    int resource(Drawable drawable) {
        // The resource id the drawable was inflated from, compared against R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Asserts that the screen started the next one and is finishing. */
    void leftFor(Activity screen, Class<? extends Activity> next) {
        // Takes the next started intent off the shadow's queue, so two calls check two different
        // starts.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Asserts that Back, the screen's button or the system's, returns to the hub. */
    void backReturnsToHub(Class<? extends Activity> screen) {
        Activity opened = start(screen);
        click(opened, R.id.back);
        leftFor(opened, mainscreen.class);
        opened = start(screen);
        // Calls the system Back handler directly.
        opened.onBackPressed();
        leftFor(opened, mainscreen.class);
    }
}

/*
 * Robolectric tests that drive HomeActivity through its buttons and check the shared static
 * fields, the shadow recognizer, toasts and the message store. Each test first builds a fresh
 * activity, so the statics point at that activity's views. The language test polls the looper
 * until filtering lands. The dictation test feeds results and errors into the shadow recognizer,
 * and the save test counts stored rows.
 */
package com.zalsavik.voicesms.writesmsbyvoice.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavik.voicesms.writesmsbyvoice.R;
import com.zalsavik.voicesms.writesmsbyvoice.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // click handlers and the recognizer exist before each test runs.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void startsWithEnglish() {
        assertEquals("English", HomeActivity.innertextview.getText().toString());
        assertEquals("en-US", HomeActivity.languagecode);
        assertEquals("en-US", HomeActivity.mSpeechRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void searchingAndTappingALanguageChoosesIt() throws InterruptedException {
        activity.findViewById(R.id.language_holder).performClick();
        assertTrue(HomeActivity.dialogSearchCountry.isShowing());
        RecyclerView list = HomeActivity.dialogSearchCountry.findViewById(R.id.language_list);
        // All five languages are listed before any search text is entered.
        assertEquals(5, list.getAdapter().getItemCount());

        ((EditText) HomeActivity.dialogSearchCountry.findViewById(R.id.search_language)).setText("FR");
        // Myadapter's Filter works on its own thread and publishes on the main looper.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != 1; i++) {
            // The wait is capped at 200 rounds of 10 ms, about two seconds. A timeout then fails
            // as a count mismatch in the assertion below.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Choosing a row must update the label, the code and the shared intent together, close the
        // dialog, and bring the list back to all five rows.
        assertEquals("French", HomeActivity.innertextview.getText().toString());
        assertEquals("fr-FR", HomeActivity.languagecode);
        assertEquals("fr-FR", HomeActivity.mSpeechRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertFalse(HomeActivity.dialogSearchCountry.isShowing());
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void dictationFillsTheMessageOnlyWithThePermission() {
        View panel = activity.findViewById(R.id.listening_panel);
        // Taken before the first click. The recognizer's last intent stays null until
        // startListening runs, so null means listening never started.
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // Without the permission, the click only requests RECORD_AUDIO.
        activity.findViewById(R.id.mic_button).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(recognizer.getLastRecognizerIntent());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.mic_button).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("en-US", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Runs the main-looper work left by startListening before the results are triggered.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(Arrays.asList("see you at noon", "sea you at noon")));
        // Of the two candidates, only the first must reach the edit box.
        recognizer.triggerOnResults(results);
        assertEquals("see you at noon", HomeActivity.editText.getText().toString());
        assertEquals(View.GONE, panel.getVisibility());

        activity.findViewById(R.id.mic_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second session ends in ERROR_NO_MATCH: the panel hides and the generic error toast
        // shows.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(activity.getString(R.string.speech_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveRefusesEmptyAndRepeatedMessages() {
        View save = activity.findViewById(R.id.save_button);
        // This second helper opens the same database name, so it sees the activity's inserts.
        DatabaseHelper db = new DatabaseHelper(activity);
        // With an empty edit box, the click shows a toast and stores no row.
        save.performClick();
        assertEquals(activity.getString(R.string.empty_message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getNotesCount());

        HomeActivity.editText.setText("call me back");
        save.performClick();
        assertEquals(activity.getString(R.string.message_saved), ShadowToast.getTextOfLatestToast());
        // The same text is refused by the exact-match check, so one row remains.
        save.performClick();
        assertEquals(activity.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getNotesCount());
    }
}

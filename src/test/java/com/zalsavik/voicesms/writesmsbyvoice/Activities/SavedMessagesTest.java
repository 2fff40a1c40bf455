/*
 * Tests the saved-messages screen and DatabaseHelper directly. One test stores two messages, opens
 * SavedMessages through the home screen's button and checks that the rows are in insertion order.
 * Another opens the screen on an empty store and presses back. The last checks exact matching and
 * deleting all rows.
 */
package com.zalsavik.voicesms.writesmsbyvoice.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavik.voicesms.writesmsbyvoice.R;
import com.zalsavik.voicesms.writesmsbyvoice.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedMessagesTest {
    /**
     * Each test gets a fresh Robolectric application, so the store starts empty, as the empty-view
     * test relies on.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void homeScreenOpensTheSavedMessagesInOrder() {
        DatabaseHelper db = new DatabaseHelper(context);
        db.insertData("first");
        db.insertData("second");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.saved_messages_button).performClick();
        // The intent that HomeActivity started is reused to build SavedMessages, as a real launch
        // would do.
        Intent opened = shadowOf(home).getNextStartedActivity();

        SavedMessages activity = Robolectric.buildActivity(SavedMessages.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list must be laid out before its view holders exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row's root view is itself the TextView, and the rows keep insertion order.
        assertEquals("first", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("second", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_notes_view).getVisibility());
    }

    @Test
    public void emptyStoreShowsTheEmptyViewAndBackCloses() {
        SavedMessages activity = Robolectric.buildActivity(SavedMessages.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_notes_view).getVisibility());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeMatchesExactTextAndDeletesAll() {
        DatabaseHelper db = new DatabaseHelper(context);
        assertFalse(db.getUserDetails("hello"));
        assertTrue(db.insertData("hello"));
        assertTrue(db.getUserDetails("hello"));
        // The case differs, so the lookup finds no match.
        assertFalse(db.getUserDetails("Hello"));
        // deleteData empties the table, after which no lookup matches.
        db.deleteData(context);
        assertEquals(0, db.getNotesCount());
        assertFalse(db.getUserDetails("hello"));
    }
}

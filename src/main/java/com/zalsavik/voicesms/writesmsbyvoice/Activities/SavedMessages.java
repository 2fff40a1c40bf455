/*
 * Shows every saved note from the database in a vertical list with dividers, and shows an
 * empty-state view instead when the database holds no notes. onCreate loads the notes once into
 * notesList and hands that same list to the adapter. It then calls toggleEmptyNotes, which asks
 * the database for its count rather than looking at the list. The back button just runs the normal
 * back navigation.
 */
package com.zalsavik.voicesms.writesmsbyvoice.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsavik.voicesms.writesmsbyvoice.Models.MyDividerItemDecoration;
import com.zalsavik.voicesms.writesmsbyvoice.R;
import com.zalsavik.voicesms.writesmsbyvoice.database.DatabaseHelper;
import com.zalsavik.voicesms.writesmsbyvoice.database.Note;
import com.zalsavik.voicesms.writesmsbyvoice.database.NotesAdapter;

import java.util.ArrayList;
import java.util.List;

public class SavedMessages extends AppCompatActivity {
    private CoordinatorLayout coordinatorLayout;
    private RecyclerView recyclerView;
    private NotesAdapter mAdapter;
    private TextView noNotesView;
    private ImageButton backButton;
    /**
     * Owned here and passed as-is to NotesAdapter, so the adapter shows whatever this list holds.
     */
    private List<Note> notesList = new ArrayList<>();
    private DatabaseHelper db;
    String value="";
    TextView notes;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_messages);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        recyclerView = findViewById(R.id.recycler_view);
        noNotesView = findViewById(R.id.empty_notes_view);
        backButton=findViewById(R.id.back_button);
        db = new DatabaseHelper(this);
        // Loaded only once, at creation; notes saved later appear only when the activity is
        // created again.
        notesList.addAll(db.getAllNotes());
        mAdapter = new NotesAdapter(this, notesList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 16));
        recyclerView.setAdapter(mAdapter);
        // Must run after db is created above, because toggleEmptyNotes queries it.
        toggleEmptyNotes();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    /**
     * Toggling the empty notes view
     */
    private void toggleEmptyNotes() {

        // A count of zero, as with an empty database, shows the empty view; any positive count
        // hides it.
        if (db.getNotesCount() > 0) {
            noNotesView.setVisibility(View.GONE);

        } else {
            noNotesView.setVisibility(View.VISIBLE);
        }
    }


}

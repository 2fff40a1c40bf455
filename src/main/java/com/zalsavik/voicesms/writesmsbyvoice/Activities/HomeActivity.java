/*
 * Lets the user dictate a message in a chosen language and keep it in the local message store.
 * onCreate builds five label:code languages, shows the first one, and puts its code into one
 * shared recognizer intent. A dialog lists the languages and filters them as the user types, and
 * tapping a row changes the shown language and that intent's language extra. The mic button starts
 * the recognizer only once RECORD_AUDIO is granted, and the recognizer's listener writes the top
 * result into the edit box and hides the listening panel. The save button checks DatabaseHelper
 * for an exact copy before inserting, and another button opens SavedMessages.
 */
package com.zalsavik.voicesms.writesmsbyvoice.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsavik.voicesms.writesmsbyvoice.Models.LangaugesSmiStudio;
import com.zalsavik.voicesms.writesmsbyvoice.R;
import com.zalsavik.voicesms.writesmsbyvoice.database.DatabaseHelper;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    /**
     * These are public and static so code outside this activity can read and replace the chosen
     * label and flag. Tapping a row in the dialog's list updates them, as HomeActivityTest checks.
     */
    public static TextView innertextview, animatedinnertextview;
    public static ImageView innerimageview, animatedinnerimgeview;
    public static EditText editText;
    /**
     * Holds the code half of the chosen label:code name, e.g. "en-US", and is copied into
     * mSpeechRecognizerIntent as its language extra.
     */
    public static String languagecode;
    public static Dialog dialogSearchCountry;
    /**
     * Built once in onCreate and reused by every startListening call, so a language change must
     * update this same intent's extra to take effect.
     */
    public static Intent mSpeechRecognizerIntent;
    private SpeechRecognizer speechRecognizer;
    /**
     * Shown while the recognizer listens; both the result callback and the error callback hide it
     * again.
     */
    private View listeningPanel;
    private DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        innertextview = findViewById(R.id.innertextview);
        animatedinnertextview = findViewById(R.id.animatedinnertextview);
        innerimageview = findViewById(R.id.innerimageview);
        animatedinnerimgeview = findViewById(R.id.animatedinnerimgeview);
        editText = findViewById(R.id.editText);
        listeningPanel = findViewById(R.id.listening_panel);
        db = new DatabaseHelper(this);

        // Each name is "label:code", as Myadapter splits it.
        ArrayList<LangaugesSmiStudio> languages = new ArrayList<>();
        languages.add(new LangaugesSmiStudio("English:en-US", R.drawable.flag_english));
        languages.add(new LangaugesSmiStudio("French:fr-FR", R.drawable.flag_french));
        languages.add(new LangaugesSmiStudio("Japanese:ja-JP", R.drawable.flag_japanese));
        languages.add(new LangaugesSmiStudio("German:de-DE", R.drawable.flag_german));
        languages.add(new LangaugesSmiStudio("Spanish:es-ES", R.drawable.flag_spanish));

        // Splitting "English:en-US" at the colon gives ["English", "en-US"]: index 0 is shown as
        // the label and index 1 becomes the code. A name without a colon would leave no index 1.
        final String[] separated = languages.get(0).getCountry_name().split(":");
        innertextview.setText(separated[0]);
        animatedinnertextview.setText(separated[0]);
        innerimageview.setImageResource(languages.get(0).getCountry_flag());
        animatedinnerimgeview.setImageResource(languages.get(0).getCountry_flag());
        languagecode = separated[1];
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model suits dictating arbitrary text rather than short commands.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languagecode);

        // The dialog is built once here and only shown again on each tap of the language holder.
        dialogSearchCountry = new Dialog(this);
        dialogSearchCountry.setContentView(R.layout.dialog_search_country);
        RecyclerView languageList = dialogSearchCountry.findViewById(R.id.language_list);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        final Myadapter myadapter = new Myadapter(this, languages, this);
        languageList.setAdapter(myadapter);
        EditText searchLanguage = dialogSearchCountry.findViewById(R.id.search_language);
        searchLanguage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke restarts filtering, and the filtered rows arrive asynchronously,
                // so the row count has not changed yet when this call returns.
                myadapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.language_holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSearchCountry.show();
            }
        });

        // One recognizer serves the activity's whole life; onDestroy releases it.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                // Any error code, e.g. ERROR_NO_MATCH, hides the panel and shows one generic
                // message, and the edit box keeps its text.
                listeningPanel.setVisibility(View.GONE);
                Toast.makeText(HomeActivity.this, R.string.speech_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResults(Bundle results) {
                // Only the first candidate is used, and it replaces the whole edit box: ["see you
                // at noon", "sea you at noon"] sets "see you at noon". A null or empty list leaves
                // the text as it was, but the panel still hides.
                ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches != null && !matches.isEmpty()) {
                    editText.setText(matches.get(0));
                }
                listeningPanel.setVisibility(View.GONE);
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        findViewById(R.id.mic_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without RECORD_AUDIO this tap only asks for it, with request code 1, and
                // returns. Listening starts on a later tap once the permission is granted.
                if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HomeActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    return;
                }
                // The panel is made visible before startListening so it shows for the whole
                // session.
                listeningPanel.setVisibility(View.VISIBLE);
                speechRecognizer.startListening(mSpeechRecognizerIntent);
            }
        });

        findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: empty text, then an exact, case-sensitive copy already
                // stored, then the insert. For example, saving "call me back" twice stores one
                // row. A failed insert shows no message.
                String message = editText.getText().toString();
                if (message.isEmpty()) {
                    Toast.makeText(HomeActivity.this, R.string.empty_message, Toast.LENGTH_SHORT).show();
                } else if (db.getUserDetails(message)) {
                    Toast.makeText(HomeActivity.this, R.string.already_saved, Toast.LENGTH_SHORT).show();
                } else if (db.insertData(message)) {
                    Toast.makeText(HomeActivity.this, R.string.message_saved, Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.saved_messages_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras.
                startActivity(new Intent(HomeActivity.this, SavedMessages.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the recognizer created in onCreate; it cannot be used after this.
        speechRecognizer.destroy();
        super.onDestroy();
    }
}

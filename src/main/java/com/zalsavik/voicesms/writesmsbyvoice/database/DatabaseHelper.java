/*
 * Keeps saved messages in one SQLite table of autoincrement ID and SMS text. Callers add rows with
 * insertData, check for an exact duplicate with getUserDetails, read rows as Note objects or as a
 * raw cursor, count rows, or clear the table. Every read takes the SMS text from column index 1,
 * which depends on the ID-then-SMS column order set in onCreate.
 */
package com.zalsavik.voicesms.writesmsbyvoice.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String databasename="Database";
    String Tablee="Messages";
    String Col_1="ID";
    String Col_2="SMS";
    Context dbcontext;

    public DatabaseHelper(Context context) {
        super(context, databasename, null, 1);
        this.dbcontext =context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " +Tablee+ " (ID INTEGER PRIMARY KEY AUTOINCREMENT ,SMS TEXT)");

    }
    /**
     * Any version bump drops the table and rebuilds it empty, so stored messages are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " +Tablee);
        onCreate(db);

    }


    public boolean insertData(String sms){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues inputdata=new ContentValues();
        inputdata.put(Col_2,sms);
        long result=db.insert(Tablee,null,inputdata);

        db.close();
        // insert returns -1 when the row could not be added.
        if(result==-1){return false;}
        else return true;


    }
    public   void deleteData (Context context) {
        SQLiteDatabase db = this.getWritableDatabase ();

        db.delete (Tablee, null, null);

    }
    /**
     * The caller owns the returned cursor and must close it.
     */
    public Cursor getalldata() {
        SQLiteDatabase db = this.getReadableDatabase ();
        return db.rawQuery("SELECT * FROM "+Tablee,null);
        }

        public boolean getUserDetails(String userenteredmessage) {
            Boolean Messageexists = false;
            SQLiteDatabase db = this.getReadableDatabase ();
            Cursor cursor = db.rawQuery("SELECT * FROM "+Tablee, null);


            // The count check keeps the do-while off an empty cursor; matching is exact and
            // case-sensitive across all rows.
            if (cursor.getCount() > 0) {

                cursor.moveToFirst ();


                do {
                    if((cursor.getString(1).equals(userenteredmessage))) {
                        Messageexists=true;
                    }
                }
                while (cursor.moveToNext());
            }
            cursor.close ();
            return Messageexists;


        }

    public List<Note> getAllNotes() {
        List<Note> notes = new ArrayList<>();
        Cursor cursor = getalldata();
        // A fresh cursor sits before the first row, so moveToNext visits every row; an empty table
        // yields an empty list.
        while (cursor.moveToNext()) {
            notes.add(new Note(cursor.getString(1)));
        }
        cursor.close();
        return notes;
    }

    public int getNotesCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), Tablee);
    }

    }

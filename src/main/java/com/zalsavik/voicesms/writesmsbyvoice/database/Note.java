/*
 * Holds one saved message's text for NotesAdapter to display.
 */
package com.zalsavik.voicesms.writesmsbyvoice.database;

public class Note {
    private String note;

    public Note(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}

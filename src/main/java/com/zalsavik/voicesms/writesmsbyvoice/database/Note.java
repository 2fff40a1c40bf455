package com.zalsavik.voicesms.writesmsbyvoice.database;

public class Note {
    private int id;
    private String note;

    public Note(int id, String note) {
        this.id = id;
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}

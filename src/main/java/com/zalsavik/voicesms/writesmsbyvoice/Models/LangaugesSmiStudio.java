/*
 * Parcelable pair of a country name and an int flag, created directly or rebuilt from a Parcel via
 * CREATOR. The class is also an ArrayList of Parcelable, but only the two fields are written and
 * read, so list elements are not carried through a Parcel.
 */
package com.zalsavik.voicesms.writesmsbyvoice.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LangaugesSmiStudio extends ArrayList<Parcelable> implements Parcelable {

    public String country_name;
    public int country_flag;

    public LangaugesSmiStudio(String name,int flag){
        this.country_name=name;
        this.country_flag=flag;
    }

    /**
     * Must read in writeToParcel's order: the string first, then the int.
     */
    protected LangaugesSmiStudio(Parcel in) {
        country_name = in.readString();
        country_flag = in.readInt();
    }

    public static final Creator<LangaugesSmiStudio> CREATOR = new Creator<LangaugesSmiStudio>() {
        @Override
        public LangaugesSmiStudio createFromParcel(Parcel in) {
            return new LangaugesSmiStudio(in);
        }

        @Override
        public LangaugesSmiStudio[] newArray(int size) {
            return new LangaugesSmiStudio[size];
        }
    };

    public String getCountry_name(){
        return country_name;
    }
    public int getCountry_flag(){
        return country_flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(country_name);
        parcel.writeInt(country_flag);
    }
}

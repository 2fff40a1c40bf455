/*
 * Maps the size of a flag list or a country-name list to one of five fixed language labels. Each
 * getter walks the indices below its list's size and overwrites the shared flagname field, so the
 * last index under five decides the result.
 */
package com.zalsavik.voicesms.writesmsbyvoice.Models;

import java.util.ArrayList;

public class ModelClassSmiStudio {

    private ArrayList<Integer> countryflags;
    private ArrayList<String> countrynames;
    private String flagname=null;
    private String countryname = null;

    public ModelClassSmiStudio(ArrayList<Integer> flags,ArrayList<String> countryNames) {
        countryflags = flags;
        countrynames = countryNames;
    }
    /**
     * Example: three flags end at index 2, giving "Japanese"; five or more give "Spanish"; an
     * empty list returns the field's current value, which is null before any call.
     */
    public String getFlagname() {
        for (int i=0; i<countryflags.size(); i++) {
            if(i==0){
                flagname="English";
            }
            else if(i==1){
                flagname="French";
            }
            else if(i==2){
                flagname="Japanese";
            }
            else if(i==3){
                flagname="German";
            }
            else if (i==4){
                flagname="Spanish";
            }

        }
        return flagname;
    }
    public String getCountryname() {
        for (int i=0; i<countrynames.size(); i++) {
            if(i==0){
                flagname="English";
            }
            else if(i==1){
                flagname="French";
            }
            else if(i==2){
                flagname="Japanese";
            }
            else if(i==3){
                flagname="German";
            }
            else if (i==4){
                flagname="Spanish";
            }
        }
        return flagname;
    }
}

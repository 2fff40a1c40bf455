/*
 * Checks what ModelClassSmiStudio's getters return for index lists of different lengths, and that
 * a LangaugesSmiStudio survives a Parcel round trip.
 */
package com.zalsavik.voicesms.writesmsbyvoice.Models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void gettersNameTheLanguageOfTheLastIndex() {
        ModelClassSmiStudio three = new ModelClassSmiStudio(new ArrayList<>(Arrays.asList(1, 2, 3)),
                new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e")));
        // With three indexes, getFlagname gives "Japanese" and getCountryname gives "Spanish".
        assertEquals("Japanese", three.getFlagname());
        assertEquals("Spanish", three.getCountryname());
        // An index past 4 leaves the last name given.
        ModelClassSmiStudio six = new ModelClassSmiStudio(new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6)),
                new ArrayList<>());
        assertEquals("Spanish", six.getFlagname());

        // With empty lists, both getters return null.
        ModelClassSmiStudio empty = new ModelClassSmiStudio(new ArrayList<>(), new ArrayList<>());
        assertNull(empty.getFlagname());
        assertNull(empty.getCountryname());
    }

    @Test
    public void languageTravelsInAParcel() {
        Parcel parcel = Parcel.obtain();
        new LangaugesSmiStudio("German:de-DE", 42).writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads the fields in the order writeToParcel
        // wrote them.
        parcel.setDataPosition(0);
        LangaugesSmiStudio back = LangaugesSmiStudio.CREATOR.createFromParcel(parcel);
        assertEquals("German:de-DE", back.getCountry_name());
        // The name keeps its colon form and the flag id comes back unchanged.
        assertEquals(42, back.getCountry_flag());
        parcel.recycle();
    }
}

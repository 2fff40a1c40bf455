/*
 * Reads and writes one boolean ad-visibility flag in a private preferences file; a flag that was
 * never set reads as true.
 */
package com.zalsavik.voicesms.writesmsbyvoice.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    public static SharedPreferences getSharedPref(Context ctx){
        return ctx.getSharedPreferences("admob_show", Context.MODE_PRIVATE);
    }

    public static Boolean getAdVisibilityShowStatus(Context ctx){
        return getSharedPref(ctx).getBoolean("Admob_visibility",true);
    }

    public static void setAdVisibilityShowStatus(Context ctx, Boolean status){
        SharedPreferences.Editor editor = getSharedPref(ctx).edit();
        editor.putBoolean("Admob_visibility", status);
        // commit writes synchronously, and its success result is ignored.
        editor.commit();
    }


}

/*
 * RecyclerView decoration whose constructor keeps none of its arguments, and which overrides no
 * ItemDecoration method.
 */
package com.zalsavik.voicesms.writesmsbyvoice.Models;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavik.voicesms.writesmsbyvoice.Activities.SavedMessages;

public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    public MyDividerItemDecoration(SavedMessages mActivity, int orientation, int i) {
    }
}

package com.zalsavik.voicesms.writesmsbyvoice.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsavik.voicesms.writesmsbyvoice.Models.LangaugesSmiStudio;
import com.zalsavik.voicesms.writesmsbyvoice.R;

import java.util.ArrayList;
import java.util.List;

public class Myadapter extends RecyclerView.Adapter<Myadapter.MyViewHolder> {
    Context context;
    Activity activity;
    boolean flag=false;
    public int row_index=-1;
    List<LangaugesSmiStudio> receiving_list,receiving_listcopy,lang_copy;

    /**
     * receiving_list and lang_copy are the same list object, while receiving_listcopy is a
     * separate copy taken now, so searches only see the items present at construction.
     */
    public Myadapter(Context context, ArrayList<LangaugesSmiStudio> list, Activity activity){
        this.context=context;
        this.receiving_list=list;
        this.receiving_listcopy=new ArrayList<>(list);
        this.lang_copy=list;
        this.activity=activity;
    }
    private final Filter examplefilter=new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraints) {
            FilterResults filterResults=new FilterResults();
            List<LangaugesSmiStudio> filteredlist=new ArrayList<>();
            // A null or empty query returns the full list and leaves flag unchanged.
            if (constraints==null||constraints.length()<=0){
                filteredlist.clear();
                filterResults.values=lang_copy;
                filterResults.count=lang_copy.size();
            }else {
                // flag must be true before results are published, or getItemCount would swap the
                // filtered list back to the full one.
                flag=true;

                for (LangaugesSmiStudio object:receiving_listcopy){
                    String title= object.getCountry_name();
                    // Matching is a case-insensitive substring test on the whole country_name,
                    // code part included.
                    if (title.toLowerCase().contains(constraints.toString().toLowerCase()))
                        filteredlist.add(object);
                }
                filterResults.values=filteredlist;
                filterResults.count=filteredlist.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraints, FilterResults filteringresults) {
            // Filtering replaces only the reference; lang_copy still holds the full list.
            receiving_list=(List) filteringresults.values;
            notifyDataSetChanged();
        }
    };

    public Filter getFilter() {
     return examplefilter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_list_item_smi,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final LangaugesSmiStudio langauge = receiving_list.get(position);
        // country_name must look like "label:code"; without a colon, separated[1] throws when the
        // row is clicked.
        final String[] separated = String.valueOf(langauge.country_name).split(":");
        holder.countryflags.setImageResource(langauge.country_flag);
        holder.countrynameview.setText(separated[0]);
        holder.layout.setOnClickListener(new View.OnClickListener() {//click listener called when user clicks on any item
            @Override
            public void onClick(View view) {

                // Clearing flag means the next getItemCount call restores the full list.
                notifyDataSetChanged();// notifies the recycler view on completion of click action
               flag=false;//variable indicates that the recycler view is either being filtered or not due to search
                HomeActivity.animatedinnertextview.setText(separated[0]);
                HomeActivity.innertextview.setText(separated[0]);
                HomeActivity.editText.setText("");
                // The text after the colon, trimmed, becomes the speech recognizer's language.
                HomeActivity.languagecode = separated[1].trim();
                Log.e("Constraints", "onClick: "+HomeActivity.languagecode );
                HomeActivity.innerimageview.setImageResource(langauge.country_flag);
                HomeActivity.animatedinnerimgeview.setImageResource(langauge.country_flag);
                HomeActivity.dialogSearchCountry.dismiss();
                HomeActivity.mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                HomeActivity.mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                HomeActivity.mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                        HomeActivity.languagecode);
                // row_index is the clicked item's place in the full list, which shows again now. The
                // item is a list itself, so indexOf would match by contents and find the first row.
                for (int i=0; i<lang_copy.size(); i++) {
                    if (lang_copy.get(i)==langauge) row_index=i;
                }
            }
        });

        // The background is set again on every bind so the cast below gets a GradientDrawable
        // whose colour can be changed.
        holder.layout.setBackgroundResource(R.drawable.custom_recycler_view_language_holder);

        GradientDrawable drawable=(GradientDrawable)holder.layout.getBackground();//gradient drawable for changing background colour of each item on the basis of selected item
        // Rows are recycled, so both branches must set the check box visibility and the colour.
        if (row_index==position){
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.getBackground().setTint(Color.DKGRAY);
            drawable.setColor(Color.LTGRAY);
        }
        else{
            holder.checkBox.setVisibility(View.GONE);
            drawable.setColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {//when filter is on we have to show the data only for the search and not all of the data
        if (flag){
            return receiving_list.size();//returns the  shown data in case of search filter
        }else {
            receiving_list=lang_copy;
            return receiving_list.size();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView countryflags,checkBox;
        TextView countrynameview;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.innerrecycler);
            countrynameview = itemView.findViewById(R.id.label);
            countryflags = itemView.findViewById(R.id.flags);
            checkBox=itemView.findViewById(R.id.check_box);
        }
    }


}

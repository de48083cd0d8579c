/*
 * Shows a list of app entries as cards in a RecyclerView, each with an icon, a title and a
 * description, and sends a tap on a card to RunAds.gotoStore with that entry's icon drawable id.
 * The adapter keeps the list by reference, so updateList swaps it and redraws every row.
 * RecyclerViewHolder finds the four views of the inflated item layout once, so binding only sets
 * their content.
 */
package com.zenroTro.SnakeOnScreen.ui.home.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroTro.SnakeOnScreen.R;
import com.zenroTro.SnakeOnScreen.ui.home.classes.Object.ObjectMoreApp;

import java.util.ArrayList;
import java.util.List;

public class CustomRecyclerGridviewAdapter extends RecyclerView.Adapter<CustomRecyclerGridviewAdapter.RecyclerViewHolder> {
    /**
     * The empty list is replaced in the constructor, so the list passed there or to updateList is
     * the one read on every bind; it must not be null, since getItemCount calls size on it.
     */
    private List<ObjectMoreApp> listData = new ArrayList<>();
    /**
     * Used only when a card is clicked, to call gotoStore; inflation uses the parent's context
     * instead.
     */
    Context context;

    public CustomRecyclerGridviewAdapter(Context context, List<ObjectMoreApp> listData) {
        this.listData = listData;
        this.context = context;
    }

    /**
     * Swaps the whole list and asks for a full rebind, because no per-item change is reported.
     */
    public void updateList(List<ObjectMoreApp> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_app_recycle_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The icon id also serves as the key gotoStore maps to a package, so the click needs no
        // other field of the entry.
        holder.imgLableApp.setImageResource(listData.get(position).getImgMoreApp());
        holder.tvDesLable.setText(listData.get(position).getDesMoreApp());
        holder.tvLableApp.setText(listData.get(position).getTitleMoreApp());
        // A new listener is set on each bind and replaces the one left from the row's earlier
        // item; it keeps the position of this bind and reads listData at click time, so it uses
        // whichever list the field holds then.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   RunAds.gotoStore(context, listData.get(position).getImgMoreApp());
                                               }
                                           }
        );
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgLableApp;
        private final TextView tvDesLable, tvLableApp;
        private final CardView cardView;

        public RecyclerViewHolder(View view) {
            super(view);
            imgLableApp = view.findViewById(R.id.imgLableApp);
            cardView = view.findViewById(R.id.card_view);
            tvDesLable = view.findViewById(R.id.tvDesLable);
            tvLableApp = view.findViewById(R.id.tvLableApp);

        }
    }
}

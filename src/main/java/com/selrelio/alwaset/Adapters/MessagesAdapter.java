/*
 * Feeds a RecyclerView of chat-history rows, each showing a correspondent's name, the time of the
 * last message, its body and a profile picture. A caller fills the list through addAll, which
 * replaces the whole contents and redraws. Until then the count is a fixed placeholder and the
 * shimmer loading effect is shown. Tapping a row opens MessagesDetailsActivity for that user.
 */
package com.selrelio.alwaset.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Activities.MessagesDetailsActivity.View.MessagesDetailsActivity;
import com.selrelio.alwaset.Network.Models.MessagesModel.Datum;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {
    int lastPosition = -1;
    /**
     * Backing list, replaced as a whole by addAll and not edited item by item within this class.
     */
    ArrayList <Datum> homeList = new ArrayList <>();
    Context context;
    LayoutInflater layoutInflater;
    /**
     * List that the shimmer placeholder is shown on while no data has arrived.
     */
    ShimmerRecyclerView rvOrders;

    public MessagesAdapter(Context context, ShimmerRecyclerView rvOrders) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvOrders = rvOrders;
    }

    @Override
    public MessagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_history, parent, false);
        return new MessagesAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final MessagesAdapter.ViewHolder holder, int position) {
        // With no data the positions are only placeholders, so nothing is bound and get(position)
        // never runs on an empty list.
        if (homeList.size() != 0) {
            holder.tvLastMessage.setText(homeList.get(position).getBody());
            holder.tvMessageTime.setText(homeList.get(position).getAgo());
            holder.tvMessengerName.setText(homeList.get(position).getUserName());

            ParentClass.LoadImageWithPicasso(homeList.get(position).getUserImage(),context,holder.ivProfilePic);

            // The listener looks up the item at click time, using the position captured when the
            // row was bound.
            holder.itemView.setOnClickListener(new  View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context , MessagesDetailsActivity.class);
                    // The detail screen receives the user's name, the user id as a string, and a
                    // fixed type marking that it was opened from chat history.
                    intent.putExtra("name",homeList.get(position).getUserName());
                    intent.putExtra("id",String.valueOf(homeList.get(position).getUserId()));
                    intent.putExtra("type","chat history");
                    context.startActivity(intent);
                    Bungee.split(context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // While empty, reports ten rows and switches the list to its shimmer effect so a loading
        // skeleton fills the screen. For example, before addAll the count is 10, and after addAll
        // with 3 items it is 3.
        if (homeList.size() == 0) {
            rvOrders.showShimmerAdapter();
            return 10;
        } else
            return homeList.size();
    }


    /**
     * Copies the given items into the existing list after clearing it, so the caller's list object
     * is not kept. It then notifies a full refresh, which re-runs getItemCount and rebinds every
     * row.
     */
    public void addAll(List <Datum> homeList) {
        this.homeList.clear();
        this.homeList.addAll(homeList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's views; ButterKnife fills the four annotated fields from the row layout when
     * the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUsername)
        TextView tvMessengerName;
        @BindView(R.id.tvTime)
        TextView tvMessageTime;
        @BindView(R.id.tvDetails)
        TextView tvLastMessage;
        @BindView(R.id.ivProfilePic)
        ImageView ivProfilePic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists notification bodies in a RecyclerView, each row with an arrow icon that follows the app
 * language. addAll replaces the data and refreshes. While the list is empty the adapter reports
 * ten placeholder rows and turns on the shimmer effect. Rows have no click handling.
 */
package com.selrelio.alwaset.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Network.Models.NotificationModel.Datum;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    String type;
    int lastPosition = -1;
    ArrayList<Datum> homeList = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    ShimmerRecyclerView rvOrders;


    public NotificationAdapter(Context context, ShimmerRecyclerView rvOrders) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvOrders = rvOrders;
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new NotificationAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final NotificationAdapter.ViewHolder holder, int position) {
        if (homeList.size() != 0) {
            // Only an exact "en" picks the English arrow image; every other language value gets
            // the default arrow.
            if (ParentClass.getLang(context).equals("en")){
                holder.ivArrow.setImageResource(R.mipmap.arrow_en);
            }else{
                holder.ivArrow.setImageResource(R.mipmap.arrow);
            }
            holder.tvNotifications.setText(homeList.get(position).getBody());

        }
    }

    @Override
    public int getItemCount() {
        // While empty, reports ten rows and shows the shimmer skeleton. For example, with five
        // notifications loaded the count is five.
        if (homeList.size() == 0) {
            rvOrders.showShimmerAdapter();
            return 10;
        } else
            return homeList.size();

    }


    /**
     * Clears the list and then copies the given items, so later changes to the caller's list do
     * not show here until addAll is called again.
     */
    public void addAll(List<Datum> homeList) {
        this.homeList.clear();
        this.homeList.addAll(homeList);
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Row holder that binds the text and arrow views by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNotification)
        TextView tvNotifications;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

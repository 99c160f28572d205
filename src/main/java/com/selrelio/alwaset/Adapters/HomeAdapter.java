/*
 * Lists ads. While it holds none, it shows the recycler view's shimmer placeholder and reports ten
 * rows. Once addAll supplies ads, each row shows the ad's first image, title, age, city and user
 * name, and tapping a row opens ProductDetailsActivity with that ad.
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
import com.selrelio.alwaset.Activities.ProductDetails.View.ProductDetailsActivity;
import com.selrelio.alwaset.Network.Models.HomeModel.Datum;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    ArrayList<Datum> homeList = new ArrayList<>();
    Context context;
    /**
     * Kept so that getItemCount can switch the view to its shimmer placeholder while the list is
     * empty.
     */
    ShimmerRecyclerView rvOrders;

    public HomeAdapter(Context context, ShimmerRecyclerView rvOrders) {
        this.context = context;
        this.rvOrders = rvOrders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With no data, getItemCount still reports ten rows, so binding must skip them.
        if (homeList.size() != 0) {
            Datum datum = homeList.get(position);
            // Only the first image is shown. With no images, an empty path is passed instead.
            if (datum.getImage() != null && datum.getImage().size() > 0) {
                ParentClass.LoadImageWithPicasso(datum.getImage().get(0).getImage(), context, holder.ivAdImage);
            } else {
                ParentClass.LoadImageWithPicasso("", context, holder.ivAdImage);
            }
            holder.tvAdName.setText(datum.getTitle());
            holder.tvAgo.setText(datum.getAgo());
            holder.tvCity.setText(datum.getCityName());
            holder.tvUserName.setText(datum.getUserName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    // The whole Datum is sent under "object", the key ProductDetailsActivity reads
                    // it back from.
                    intent.putExtra("object", datum);
                    context.startActivity(intent);
                    Bungee.split(context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: before the first page, a size of 0 turns on the shimmer and gives 10 rows.
        // After a page of 15 ads, it gives 15.
        if (homeList.size() == 0) {
            rvOrders.showShimmerAdapter();
            return 10;
        } else
            return homeList.size();
    }

    // each page of a list is added to the ones before it
    public void addAll(List<Datum> homeList) {
        // notifyDataSetChanged redraws every row, including rows already shown.
        this.homeList.addAll(homeList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAdImage)
        ImageView ivAdImage;
        @BindView(R.id.tvAdName)
        TextView tvAdName;
        @BindView(R.id.tvAgo)
        TextView tvAgo;
        @BindView(R.id.tvCity)
        TextView tvCity;
        @BindView(R.id.tvUserName)
        TextView tvUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

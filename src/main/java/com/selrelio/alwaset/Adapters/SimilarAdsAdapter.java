/*
 * Displays ads as image-and-title cards in a RecyclerView and opens ProductDetailsActivity with
 * the tapped ad. addAll replaces the data and refreshes. While the list is empty the count is ten
 * and the shimmer effect is turned on.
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
import com.selrelio.alwaset.Network.Models.HomeModel.Image;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class SimilarAdsAdapter extends RecyclerView.Adapter<SimilarAdsAdapter.ViewHolder> {
    int lastPosition = -1;
    ArrayList <Datum> homeList = new ArrayList <>();
    Context context;
    LayoutInflater layoutInflater;
    ShimmerRecyclerView rvOrders;

    public SimilarAdsAdapter(Context context, ShimmerRecyclerView rvOrders) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvOrders = rvOrders;
    }

    @Override
    public SimilarAdsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_similar_ads, parent, false);
        return new SimilarAdsAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final SimilarAdsAdapter.ViewHolder holder, final int position) {
            // Uses the ad's first image as the thumbnail; an ad with no images passes an empty
            // path to the same loader instead.
            if (homeList.get(position).getImage().size()>0) {
                // The image list element is cast to Image on read, so every element read here must
                // be an Image.
                ParentClass.LoadImageWithPicasso(((Image) homeList.get(position).getImage().get(0)).getImage(), context, holder.ivAdImage);
            }else{
                ParentClass.LoadImageWithPicasso("", context, holder.ivAdImage);
            }
            holder.tvAdName.setText(homeList.get(position).getTitle());

            // Looks up the ad at click time, using the position captured during bind.
            holder.itemView.setOnClickListener(new  View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context , ProductDetailsActivity.class);
                    intent.putExtra("type","notHome");
                    // Sends the whole ad object under object and marks the launch as notHome.
                    // putExtra with an object requires the ad type to be Serializable or
                    // Parcelable.
                    intent.putExtra("object",homeList.get(position));
                    context.startActivity(intent);
                    Bungee.split(context);
                }
            });
    }

    @Override
    public int getItemCount() {
        // Reports ten placeholder rows and turns on the shimmer effect while empty.
        if (homeList.size() == 0) {
            rvOrders.showShimmerAdapter();
            return 10;
        } else
            return homeList.size();
    }


    /**
     * Copies the given items over the old ones and notifies a full data change.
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
     * Holds the thumbnail and title views bound by ButterKnife.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAdImage)
        ImageView ivAdImage;
        @BindView(R.id.tvAdName)
        TextView tvAdName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

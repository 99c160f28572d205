/*
 * Shows an ad's pictures, one image per row, each loaded through ParentClass.LoadImageWithPicasso.
 * addAll replaces the whole list and redraws it.
 */
package com.selrelio.alwaset.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Network.Models.HomeModel.Image;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import java.util.ArrayList;
import java.util.List;

public class AdPicsAdapter extends RecyclerView.Adapter<AdPicsAdapter.ViewHolder> {
    /**
     * The adapter's own copy of the images; the caller's list object is not kept.
     */
    ArrayList<Image> homeList = new ArrayList<>();
    Context context;

    public AdPicsAdapter(Context context, ShimmerRecyclerView rvOrders) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad_pic, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position always falls inside homeList, because getItemCount returns its size.
        ParentClass.LoadImageWithPicasso(homeList.get(position).getImage(), context, holder.ivAdPic);
    }

    // the ad's images come with it, nothing to wait for: no placeholder rows
    @Override
    public int getItemCount() {
        return homeList.size();
    }

    /**
     * Clearing before adding means each call replaces the images. An empty list leaves zero rows.
     */
    public void addAll(List<Image> homeList) {
        this.homeList.clear();
        this.homeList.addAll(homeList);
        this.notifyDataSetChanged();
    }

    /**
     * Each position is its own view type, so a row holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAdPic)
        ImageView ivAdPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

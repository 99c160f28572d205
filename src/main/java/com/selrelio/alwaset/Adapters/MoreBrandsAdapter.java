/*
 * Shows brand logos in a RecyclerView and opens FavouriteAdsActivity for the tapped brand. Data
 * arrives through addAll, which swaps the whole list and refreshes. While the list is empty the
 * count is a placeholder of ten and the shimmer effect is shown instead.
 */
package com.selrelio.alwaset.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Activities.FavouriteAds.View.FavouriteAdsActivity;
import com.selrelio.alwaset.Network.Models.HomeTapsMOdel.Datum;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class MoreBrandsAdapter extends RecyclerView.Adapter <MoreBrandsAdapter.ViewHolder> {
    int lastPosition = -1;
    ArrayList <Datum> homeList = new ArrayList <>();
    Context context;
    LayoutInflater layoutInflater;
    ShimmerRecyclerView rvOrders;

    public MoreBrandsAdapter(Context context, ShimmerRecyclerView rvOrders) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvOrders = rvOrders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more_brands, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Skips binding for placeholder positions when no data has loaded, since the list has
        // nothing at those indexes.
        if (homeList.size() != 0) {
            ParentClass.LoadImageWithPicasso(homeList.get(position).getImage(),context,holder.ivBrand);

            holder.itemView.setOnClickListener(new  View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context , FavouriteAdsActivity.class);
                    // Passes the brand's parent id as grand and the brand's own id as parent, both
                    // as strings, plus the fixed type brand.
                    intent.putExtra("grand",String.valueOf(homeList.get(position).getParentId()));
                    intent.putExtra("parent",String.valueOf(homeList.get(position).getId()));
                    intent.putExtra("type","brand");
                    context.startActivity(intent);
                    Bungee.split(context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports ten placeholder rows and turns on the shimmer while empty; otherwise returns the
        // real size.
        if (homeList.size() == 0) {
            rvOrders.showShimmerAdapter();
            return 10;
        } else

        return homeList.size();
    }


    /**
     * Replaces the contents with a copy of the given items and asks for a full rebind.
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
     * Holder for one brand row; only the logo view is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivBrand)
        ImageView ivBrand;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

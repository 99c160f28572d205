/*
 * Loads brands from the brands endpoint into a two-column grid on the given list. The adapter is
 * attached synchronously while the request runs in the background. Its callback either fills the
 * adapter or hides the list, and it shows an error for every outcome except an empty list.
 */
package com.selrelio.alwaset.Activities.Brands.Presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Adapters.MoreBrandsAdapter;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.HomeTapsMOdel.HomeTapsModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandsPresenter extends ParentClass implements BrandsViewPresenter {
    /**
     * Used for the adapter, the layout manager, strings and toasts.
     */
    Context context;

    public BrandsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getBrands(ShimmerRecyclerView rvBrands) {
        MoreBrandsAdapter brandsAdapter = new MoreBrandsAdapter(context, rvBrands);
        // Two columns per row.
        rvBrands.setLayoutManager(new GridLayoutManager(context, 2));
        // Asynchronous: the callback runs later, after this method has already returned.
        RetroWeb.getClient().create(MainServices.class)
                .brands()
                .enqueue(new Callback<HomeTapsModel>() {
                    @Override
                    public void onResponse(Call<HomeTapsModel> call, Response<HomeTapsModel> response) {
                        if (response.body() != null) {
                            if (response.body().isValue()) {
                                // The shimmer is removed only on this path; the error paths below
                                // hide the whole list instead.
                                rvBrands.hideShimmerAdapter();
                                // An empty list hides the view without any toast.
                                if (response.body().getData().size() != 0) {
                                    brandsAdapter.addAll(response.body().getData());
                                    // addAll alone does not redraw; the notify call is needed for
                                    // the rows to appear.
                                    brandsAdapter.notifyDataSetChanged();
                                } else {
                                    rvBrands.setVisibility(View.GONE);
                                }
                            } else {
                                rvBrands.setVisibility(View.GONE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            rvBrands.setVisibility(View.GONE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeTapsModel> call, Throwable t) {
                        // A network failure hides both the shimmer and the list before reporting.
                        rvBrands.hideShimmerAdapter();
                        rvBrands.setVisibility(View.GONE);
                        handleException(context, t);
                    }
                });
        // Attached right after queuing, before any response, so the placeholder shows while
        // loading.
        rvBrands.setAdapter(brandsAdapter);
    }
}

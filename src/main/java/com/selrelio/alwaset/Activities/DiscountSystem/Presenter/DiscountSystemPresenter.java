/*
 * Loads a list of pages for a given flag from the MainServices pages endpoint and shows it in a
 * shimmer-backed RecyclerView. pages() sets up a fresh PagesAdapter and a vertical layout, then
 * starts the request asynchronously. The callback either fills the adapter and ends the shimmer,
 * or hides the list and shows an error toast.
 */
package com.selrelio.alwaset.Activities.DiscountSystem.Presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Adapters.PagesAdapter;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.PagesModel.PagesModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscountSystemPresenter extends ParentClass implements DiscountSystemViewPresenter {
    Context context;

    public DiscountSystemPresenter(Context context) {
        this.context = context;
    }

    /**
     * flag is passed unchanged as the endpoint's only argument, and each call attaches a brand-new
     * adapter to rvPages.
     */
    @Override
    public void pages(ShimmerRecyclerView rvPages, String flag) {
        PagesAdapter pagesAdapter = new PagesAdapter(context, rvPages);
        rvPages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        RetroWeb.getClient().create(MainServices.class)
                .pages(flag)
                .enqueue(new Callback<PagesModel>() {
                    @Override
                    public void onResponse(Call<PagesModel> call, Response<PagesModel> response) {
                        // Retrofit gives a null body for non-2xx responses, so the outer else
                        // covers HTTP errors, while isValue() separates a good payload from one
                        // the server marked as failed.
                        if (response.body() != null) {
                            if (response.body().isValue()) {
                                rvPages.hideShimmerAdapter();
                                pagesAdapter.addAll(response.body().getData());
                                pagesAdapter.notifyDataSetChanged();
                            } else {
                                rvPages.setVisibility(View.GONE); // an empty PagesAdapter shows the shimmer again
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            rvPages.setVisibility(View.GONE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<PagesModel> call, Throwable t) {
                        // On a network or conversion failure the shimmer is ended first and the
                        // whole list hidden, and the Throwable is handed to the shared
                        // handleException.
                        rvPages.hideShimmerAdapter();
                        rvPages.setVisibility(View.GONE);
                        handleException(context, t);
                    }
                });
        // Runs right after enqueue and before any callback, because Retrofit on Android delivers
        // callbacks later on the main thread; the adapter is attached while still empty and filled
        // in place by onResponse.
        rvPages.setAdapter(pagesAdapter);
    }
}

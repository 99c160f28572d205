/*
 * Loads home products from the server into a shimmer list, then pages in more as the user scrolls
 * down. getProducts gives the list a vertical layout manager and a scroll listener, starts the
 * first request for the given id, then attaches the adapter that both the first-page and the
 * next-page callbacks fill. The fields loading and nextUrl are shared by the first-page callback,
 * the scroll listener and the page callbacks. A good response stores the next link and leaves
 * paging open only while that link exists. Each request sends the stored user token as a Bearer
 * header.
 */
package com.selrelio.alwaset.Fragments.ViewPagerFragment.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Adapters.HomeAdapter;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.HomeModel.HomeProductsModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPagerPresenter extends ParentClass implements ViewPagerViewPresenter {

    Context context;
    /**
     * Gate for fetching the next page: it is true only when a next link is known and no page
     * request is running. Because it starts false, scrolling loads nothing until the first page
     * has answered.
     */
    Boolean loading = false;
    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Next-page link taken from the last good response; it holds the text "null" when the server
     * sent no link.
     */
    String nextUrl;
    /**
     * Base path of the first request; with id "12" the request goes to "souqna_home/12".
     */
    String homeProducts = "souqna_home";

    public ViewPagerPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getProducts(ShimmerRecyclerView rvNewestAds, String id, ProgressBar pbPagination) {
        // An empty id is sent as "0", so it asks for "souqna_home/0".
        String resultId = id.equals("") ? "0" : id;
        Log.e("myApisToken",(sharedPrefManager.getUserData().getToken() != null) + "GOOD");
        HomeAdapter homeAdapter = new HomeAdapter(context,rvNewestAds);
        //create the layoutManger and pass it to the recyclerView
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvNewestAds.setLayoutManager(layoutManager);
        rvNewestAds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("dx",String.valueOf(dx));
                Log.e("dy",String.valueOf(dy));
                // Only downward scrolls can start a page load; upward scrolls and horizontal moves
                // (dy of 0 or less) do nothing.
                if(dy>0){
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.e("LOOOAAAD", String.valueOf(nextUrl));
                    if (loading) {
                        // The end counts as reached when the first visible position plus the
                        // number of visible rows covers the item count. For example, first visible
                        // 15 with 5 rows shown and 20 items gives 20 >= 20.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Cleared before the request is sent, so further scroll events cannot
                            // start a second request for the same page while this one is running.
                            loading = false;
                            Log.e("...", "Last Item Wow !");
                            pbPagination.setVisibility(View.VISIBLE);
                            RetroWeb.getClient().create(MainServices.class)
                                    .homeProducts("Bearer "+ sharedPrefManager.getUserData().getToken(),nextUrl)
                                    .enqueue(new Callback<HomeProductsModel>() {
                                        @Override
                                        public void onResponse(@NonNull Call<HomeProductsModel> call, @NonNull Response<HomeProductsModel> response) {
                                            pbPagination.setVisibility(View.GONE);
                                            loading = true; // a failed page can be asked for again; a good one sets it below
                                            if (response.body()!=null){
                                                Log.e("responsePrevious",response.toString());
                                                if (response.body().isValue()) {
                                                    if (response.body().getData().size() != 0) {
                                                        homeAdapter.addAll(response.body().getData());
                                                        homeAdapter.notifyDataSetChanged();
                                                    }
                                                    // A null next link becomes the text "null" through
                                                    // String.valueOf. The next line turns that into
                                                    // loading false, which ends paging.
                                                    nextUrl = String.valueOf(response.body().getLinks().getNext());
                                                    try {
                                                        loading = !nextUrl.equals("null");
                                                    } catch (Exception ignored) {

                                                    }

                                                } else {
                                                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                                }
                                            }else {
                                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                            }
                                        }

                                        @Override
                                        public void onFailure(@NonNull Call<HomeProductsModel> call, @NonNull Throwable t) {
                                            Log.e("tBikeBrands", t.toString());
                                            makeErrorToast(context, t.toString());
                                            pbPagination.setVisibility(View.GONE);
                                            loading = true;
                                            t.printStackTrace();
                                        }

                                    });
                        }
                    }
                }
            }
        });
        // First-page request. Its callback decides whether paging starts at all by setting nextUrl
        // and loading.
        RetroWeb.getClient().create(MainServices.class)
                .homeProducts("Bearer "+ sharedPrefManager.getUserData().getToken(),homeProducts + "/" + resultId)
                .enqueue(new Callback<HomeProductsModel>() {
                    @Override
                    public void onResponse(@NonNull Call<HomeProductsModel> call, @NonNull Response<HomeProductsModel> response) {
                        if (response.body()!=null){
                            Log.e("responsePrevious",response.toString());
                            if (response.body().isValue()) {
                                // Shimmer placeholders are removed only on a valid answer; an
                                // empty or failed answer hides the whole list instead.
                                rvNewestAds.hideShimmerAdapter();
                                if (response.body().getData().size() != 0) {
                                    homeAdapter.addAll(response.body().getData());
                                    homeAdapter.notifyDataSetChanged();
                                }else {
                                    rvNewestAds.setVisibility(View.GONE);
                                }
                                nextUrl = String.valueOf(response.body().getLinks().getNext());
                                try {
                                    // Same rule as for later pages: paging stays open only while
                                    // the server sends a next link.
                                    loading = !nextUrl.equals("null");
                                } catch (Exception ignored) {
                                }
                            }else {
                                rvNewestAds.setVisibility(View.GONE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        }else {
                            rvNewestAds.setVisibility(View.GONE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<HomeProductsModel> call, @NonNull Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        makeErrorToast(context, t.toString());
                        // A failed first load leaves loading false, so scrolling never asks for
                        // further pages.
                        rvNewestAds.setVisibility(View.GONE);
                        t.printStackTrace();
                    }
                });

        // The request above is asynchronous, so the adapter is attached here before its callback
        // adds the first items.
        rvNewestAds.setAdapter(homeAdapter);
    }
}

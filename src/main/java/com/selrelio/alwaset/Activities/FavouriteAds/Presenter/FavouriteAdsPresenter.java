/*
 * Fetches ad lists from MainServices and binds them to a shimmer RecyclerView through HomeAdapter,
 * sending the user's saved token as a Bearer header. getBrands loads a first page by calling
 * brandOpener with advanced_search, then pages further with a scroll listener that requests the
 * next link once the user reaches the bottom. The instance fields nextUrl and loading carry that
 * paging state between the first response, the listener and each page response, so every getBrands
 * call on one presenter shares them. getFavourite makes a single unpaged request to my_favorite
 * with the same success, empty and error handling.
 */
package com.selrelio.alwaset.Activities.FavouriteAds.Presenter;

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

public class FavouriteAdsPresenter extends ParentClass implements FavouriteAdsViewPresenter {

    Context context;
    /**
     * Next-page link from the last good response, held as text; it holds "null" when the server
     * sent no next link, and it is passed as the last brandOpener argument for the following page.
     */
    String nextUrl;
    /**
     * Scratch counts, refreshed on each downward scroll to test whether the last item has come
     * into view.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;

    /**
     * Acts as a gate rather than an in-flight marker: true means another page exists and no page
     * request is pending. It starts false, so no paging happens until the first response has set
     * it.
     */
    Boolean loading = false;
    /**
     * Sent in place of a page link on the first brandOpener request.
     */
    String advanced_search = "advanced_search";

    public FavouriteAdsPresenter(Context context) {
        this.context = context;
    }

    /**
     * grandId and parentId are passed through unchanged on every request, and "0" is a fixed
     * argument in the same position each time. pbPagination is visible only while a follow-up page
     * is loading.
     */
    @Override
    public void getBrands(ShimmerRecyclerView recyclerView, String grandId, String parentId, ProgressBar pbPagination) {
        HomeAdapter homeAdapter = new HomeAdapter(context, recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("dx", String.valueOf(dx));
                Log.e("dy", String.valueOf(dy));

                // Only downward scrolls can reach a new bottom, so upward or layout-only callbacks
                // with dy of 0 or less are ignored.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.e("LOOOAAAD", String.valueOf(nextUrl));

                    if (loading) {
                        // Fires when the first visible position plus the visible count reaches the
                        // total. For example, first visible 15 with 5 on screen and 20 items gives
                        // 20 >= 20, so the next page is asked for.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared before the request so that further scroll events during the
                            // call cannot start a duplicate fetch of the same nextUrl.
                            loading = false;
                            Log.e("...", "Last Item Wow !");
                            pbPagination.setVisibility(View.VISIBLE);
                            RetroWeb.getClient().create(MainServices.class)
                                    .brandOpener("Bearer " + sharedPrefManager.getUserData().getToken(), grandId, parentId, "0", nextUrl)
                                    .enqueue(new Callback<HomeProductsModel>() {
                                        @Override
                                        public void onResponse(Call<HomeProductsModel> call, Response<HomeProductsModel> response) {
                                            pbPagination.setVisibility(View.GONE);
                                            loading = true; // a failed page can be asked for again; a good one sets it below
                                            if (response.body() != null) {
                                                Log.e("responsePrevious", response.toString());

                                                if (response.body().isValue()) {
                                                    // An empty page appends nothing but still updates
                                                    // nextUrl below, so whether paging continues or
                                                    // stops depends on the link alone.
                                                    if (response.body().getData().size() != 0) {
                                                        homeAdapter.addAll(response.body().getData());
                                                        homeAdapter.notifyDataSetChanged();
                                                    }
                                                    // String.valueOf turns a missing next link into the
                                                    // text "null", which the next line reads as the end
                                                    // of the list, leaving loading false.
                                                    nextUrl = String.valueOf(response.body().getLinks().getNext());
                                                    try {
                                                        loading = !nextUrl.equals("null");
                                                    } catch (Exception e) {

                                                    }
                                                } else {
                                                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                                }
                                            } else {
                                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<HomeProductsModel> call, Throwable t) {
                                            Log.e("tBikeBrands", t.toString());
                                            makeErrorToast(context, t.toString());
                                            pbPagination.setVisibility(View.GONE);
                                            // Reopening the gate on failure keeps nextUrl as it
                                            // was, so the next downward scroll at the bottom
                                            // retries the same page.
                                            loading = true;
                                            t.printStackTrace();
                                        }
                                    });
                        }
                    }
                }
            }
        });

        // First-page request; it runs once per getBrands call, independent of scrolling.
        RetroWeb.getClient().create(MainServices.class)
                .brandOpener("Bearer " + sharedPrefManager.getUserData().getToken(), grandId, parentId, "0", advanced_search)
                .enqueue(new Callback<HomeProductsModel>() {
                    @Override
                    public void onResponse(Call<HomeProductsModel> call, Response<HomeProductsModel> response) {
                        if (response.body() != null) {
                            Log.e("responsePrevious", response.toString());
                            if (response.body().isValue()) {
                                recyclerView.hideShimmerAdapter();
                                if (response.body().getData().size() != 0) {
                                    homeAdapter.addAll(response.body().getData());
                                    homeAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page hides the list altogether.
                                    recyclerView.setVisibility(View.GONE);
                                }

                                // Sets up paging the same way as the page callback: a non-null
                                // link arms the scroll listener, otherwise the listener stays off.
                                nextUrl = String.valueOf(response.body().getLinks().getNext());
                                try {
                                    loading = !nextUrl.equals("null");
                                } catch (Exception e) {

                                }
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeProductsModel> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        makeErrorToast(context, t.toString());
                        // This callback does not touch loading, so after a failed first load on a
                        // fresh presenter paging stays off.
                        recyclerView.setVisibility(View.GONE);
                        t.printStackTrace();
                    }
                });
        // Attached straight after enqueue, so the empty adapter is in place before the first
        // response fills it.
        recyclerView.setAdapter(homeAdapter);
    }

    /**
     * Loads the user's favourites in one request, with no scroll listener and no use of nextUrl or
     * loading. An empty result hides the list, while a null body, a false isValue() or a failure
     * hides it and shows a toast.
     */
    @Override
    public void getFavourite(ShimmerRecyclerView recyclerView) {
        HomeAdapter homeAdapter = new HomeAdapter(context, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        RetroWeb.getClient().create(MainServices.class)
                .my_favorite("Bearer " + sharedPrefManager.getUserData().getToken())
                .enqueue(new Callback<HomeProductsModel>() {
                    @Override
                    public void onResponse(Call<HomeProductsModel> call, Response<HomeProductsModel> response) {
                        if (response.body() != null) {
                            Log.e("responsePrevious", response.toString());
                            if (response.body().isValue()) {
                                recyclerView.hideShimmerAdapter();
                                if (response.body().getData().size() != 0) {
                                    homeAdapter.addAll(response.body().getData());
                                    homeAdapter.notifyDataSetChanged();
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeProductsModel> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        makeErrorToast(context, t.toString());
                        recyclerView.setVisibility(View.GONE);
                        t.printStackTrace();
                    }
                });
        recyclerView.setAdapter(homeAdapter);
    }
}

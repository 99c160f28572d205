/*
 * Runs a product search for the word in an EditText and shows the results in a shimmer list that
 * loads more pages as the user scrolls to the end. getSearchResults checks the field, creates a
 * fresh HomeAdapter and scroll listener, then requests the first page. That response stores the
 * next-page link in nextUrl and arms the loading flag. When the listener reaches the last item, it
 * clears the flag, requests nextUrl and re-arms the flag once the answer comes back, so at most
 * one page request is in flight. nextUrl and loading live on the presenter and are shared by the
 * first-page callback and the listener.
 */
package com.selrelio.alwaset.Fragments.SearchFragment.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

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

public class SearchFragmentPresenter extends ParentClass implements SearchFragmentViewPresenter {
    /**
     * Next-page link as text; it holds "null" once the server reports no further page.
     */
    String nextUrl;
    Context context;
    /**
     * Scroll metrics are overwritten on every downward scroll event and read only within that same
     * event.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True only while a further page exists and none is being fetched; it stays false until the
     * first page answers.
     */
    Boolean loading = false;
    String search = "search";

    public SearchFragmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getSearchResults(ShimmerRecyclerView recyclerView, EditText searchWord, ProgressBar pbPagination) {
        // An empty field sets an error on it and nothing else runs: no adapter, no listener and no
        // request.
        boolean cancel = false;

        if (TextUtils.isEmpty(searchWord.getText().toString())) {
            searchWord.setError(context.getString(R.string.enterSearchWords));
            cancel = true;
        }

        if (!cancel) {
            // A new adapter for each search, so the results of an earlier search are replaced
            // rather than appended to.
            HomeAdapter adapter = new HomeAdapter(context, recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.clearOnScrollListeners(); // else the previous search's listener loads pages into its unseen adapter

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Log.e("dx", String.valueOf(dx));
                    Log.e("dy", String.valueOf(dy));


                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        Log.e("LOOOAAAD", String.valueOf(nextUrl));

                        if (loading) {
                            // The end is reached when the first visible position plus the visible
                            // count covers the item count: with 20 items, position 16 first and 4
                            // on screen, 16 + 4 >= 20 sends a request.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                // Cleared before the request so that further scroll events while
                                // it is pending do not send the same page again.
                                loading = false;
                                Log.e("...", "Last Item Wow !");
                                pbPagination.setVisibility(View.VISIBLE);

                                // The query is read from the field again here, so edits made after
                                // the first search go into later page requests.
                                RetroWeb.getClient().create(MainServices.class).search("Bearer " +
                                                sharedPrefManager.getUserData().getToken(), searchWord.getText().toString(), nextUrl)
                                        .enqueue(new Callback<HomeProductsModel>() {
                                            @Override
                                            public void onResponse(Call<HomeProductsModel> call, Response<HomeProductsModel> response) {
                                                pbPagination.setVisibility(View.GONE);
                                                loading = true; // a failed page can be asked for again; a good one sets it below

                                                if (response.body() != null) {
                                                    Log.e("responsePrevious", response.toString());

                                                    if (response.body().isValue()) {
                                                        if (response.body().getData().size() != 0) {
                                                            adapter.addAll(response.body().getData());
                                                            adapter.notifyDataSetChanged();
                                                        }

                                                        // String.valueOf turns a missing next link into the
                                                        // text "null", which the next line treats as the
                                                        // last page, leaving loading false.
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
                                                // A network failure re-arms the flag as well, so
                                                // scrolling down again retries the same nextUrl.
                                                loading = true;
                                                t.printStackTrace();
                                            }
                                        });
                            }
                        }
                    }
                }
            });

            // The first page passes the field search in the slot that later pages fill with
            // nextUrl.
            RetroWeb.getClient().create(MainServices.class).search("Bearer " +
                            sharedPrefManager.getUserData().getToken(), searchWord.getText().toString(), search)
                    .enqueue(new Callback<HomeProductsModel>() {
                        @Override
                        public void onResponse(Call<HomeProductsModel> call, Response<HomeProductsModel> response) {

                            if (response.body() != null) {
                                Log.e("responsePrevious", response.toString());

                                if (response.body().isValue()) {
                                    recyclerView.hideShimmerAdapter();

                                    if (response.body().getData().size() != 0) {
                                        adapter.addAll(response.body().getData());
                                        adapter.notifyDataSetChanged();
                                        // Made visible again because an earlier empty or failed
                                        // search on this same view may have set it GONE.
                                        recyclerView.setVisibility(View.VISIBLE);

                                    } else
                                        recyclerView.setVisibility(View.GONE);

                                    // The same "null" rule applies as for later pages: only a real
                                    // next link lets the scroll listener fetch more.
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
                            recyclerView.setVisibility(View.GONE);
                            t.printStackTrace();
                        }
                    });

            // Attached before the first response, so items appear once onResponse adds them; the
            // listener does nothing until that response arms loading.
            recyclerView.setAdapter(adapter);
        }

    }
}

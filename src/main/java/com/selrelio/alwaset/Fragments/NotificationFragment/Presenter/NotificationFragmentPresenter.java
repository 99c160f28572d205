/*
 * Fetches the signed-in user's notifications over Retrofit and shows them in a shimmer list.
 * getNotifications builds an empty NotificationAdapter and attaches it at once, then fills it when
 * the asynchronous call returns. A missing body, a false value flag or a network failure each hide
 * the list and show an error toast.
 */
package com.selrelio.alwaset.Fragments.NotificationFragment.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Adapters.NotificationAdapter;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.NotificationModel.NotificationsModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragmentPresenter extends ParentClass implements NotificationFragmentViewPresenter {

    /**
     * Used for the adapter, the layout manager, string lookups and toasts, so it must stay a live
     * Context until the callback has run.
     */
    Context context;

    public NotificationFragmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getNotifications(ShimmerRecyclerView recyclerView) {
        NotificationAdapter adapter = new NotificationAdapter(context, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Sends the token held in sharedPrefManager as a Bearer header; the call is queued, so
        // this method returns before any result arrives.
        RetroWeb.getClient().create(MainServices.class).notifications
                ("Bearer " + sharedPrefManager.getUserData().getToken()).enqueue(new Callback<NotificationsModel>() {
            @Override
            public void onResponse(Call<NotificationsModel> call, Response<NotificationsModel> response) {
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());

                    if (response.body().isValue()) {
                        recyclerView.hideShimmerAdapter();

                        // An empty list is not treated as an error: the list is hidden with no
                        // toast.
                        if (response.body().getData().size() != 0) {
                            adapter.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        } else
                            recyclerView.setVisibility(View.GONE);

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            // The view is hidden here without calling hideShimmerAdapter, and the toast shows the
            // throwable's own text rather than the generic string.
            @Override
            public void onFailure(Call<NotificationsModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                makeErrorToast(context, t.toString());
                recyclerView.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });

        // Attached right after enqueueing, so the view holds the empty adapter until onResponse
        // adds the items.
        recyclerView.setAdapter(adapter);
    }
}

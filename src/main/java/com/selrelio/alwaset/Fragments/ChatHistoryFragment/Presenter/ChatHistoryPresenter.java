/*
 * Loads the signed-in user's chat rooms into a ShimmerRecyclerView. getMessages sets a vertical
 * layout and creates a MessagesAdapter, then enqueues MainServices.my_rooms with a Bearer token
 * from sharedPrefManager, and attaches the adapter. The callback adds the rooms to the adapter
 * when the reply is valid and non-empty. An empty list, a false value, a null body or a failed
 * call each hides the list and shows an error toast.
 */
package com.selrelio.alwaset.Fragments.ChatHistoryFragment.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Adapters.MessagesAdapter;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.MessagesModel.MessagesModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatHistoryPresenter extends ParentClass implements ChatHistoryViewPresenter {
    Context context;

    public ChatHistoryPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getMessages(ShimmerRecyclerView rvChatHistory) {
        // The adapter is attached only after enqueue, but Retrofit delivers the callback later, so
        // it is already in place when onResponse adds data.
        MessagesAdapter messagesAdapter = new MessagesAdapter(context, rvChatHistory);
        rvChatHistory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        RetroWeb.getClient().create(MainServices.class)
                .my_rooms("Bearer " + sharedPrefManager.getUserData().getToken()).enqueue(new Callback<MessagesModel>() {
            @Override
            public void onResponse(Call<MessagesModel> call, Response<MessagesModel> response) {
                // Retrofit leaves the body null for non-2xx replies, so those fall to the last
                // else branch.
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());
                    if (response.body().isValue()) {
                        // The shimmer is hidden only on this path; on the error branches the whole
                        // list is set to GONE instead.
                        rvChatHistory.hideShimmerAdapter();
                        if (response.body().getData().size() != 0) {
                            messagesAdapter.addAll(response.body().getData());
                            // addAll alone is followed by notifyDataSetChanged so the list redraws
                            // with the new rows.
                            messagesAdapter.notifyDataSetChanged();
                        } else {
                            rvChatHistory.setVisibility(View.GONE);
                            makeErrorToast(context, context.getString(R.string.thereIsNoData));
                        }
                    } else {
                        rvChatHistory.setVisibility(View.GONE);
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                } else {
                    rvChatHistory.setVisibility(View.GONE);
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<MessagesModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                // The throwable's toString text is shown to the user as the toast message.
                makeErrorToast(context, t.toString());
                rvChatHistory.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
        rvChatHistory.setAdapter(messagesAdapter);
    }
}

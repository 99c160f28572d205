/*
 * Binds one ad's details to the views an activity passes in and sends the ad's favourite, follow,
 * report, comment and similar-ads requests through Retrofit. fillData paints flags, text, car
 * options, images and comments, then starts the similar-ads request. The favourite and follow
 * handlers flip the Datum flag and its views before the request is answered and flip them back
 * when the server refuses or the call fails, so the Datum object is the state the views mirror.
 * Every request sends a Bearer token read from sharedPrefManager, and every callback runs later on
 * Retrofit's callback thread, never inside the method that enqueued it.
 */
package com.selrelio.alwaset.Activities.ProductDetails.Presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Adapters.AdPicsAdapter;
import com.selrelio.alwaset.Adapters.CommentsAdapter;
import com.selrelio.alwaset.Adapters.SimilarAdsAdapter;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.AddCommentModel.AddCommentModel;
import com.selrelio.alwaset.Network.Models.GenralResponse.GeneralResponse;
import com.selrelio.alwaset.Network.Models.HomeModel.Datum;
import com.selrelio.alwaset.Network.Models.HomeModel.HomeProductsModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no views of its own: each method gets the views it touches as arguments, so a caller must
 * pass the views belonging to the same ad as the Datum.
 */
public class ProductDetailsPresenter extends ParentClass implements ProductDetailsViewPresenter {

    /**
     * Used for drawables, string resources, toasts, adapters and layout managers; the presenter
     * keeps it for as long as it lives.
     */
    Context context;

    public ProductDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void fillData(Datum datum, ImageView favouriteIcon, TextView TVTitle, TextView TVAgo, TextView TVDetail,
                         TextView TVUserName, TextView TVCityName, TextView TVPhone,
                         ShimmerRecyclerView recyclerViewSimilarAds,
                         RecyclerView commentsRecycler,
                         RelativeLayout layoutCarOptions,
                         TextView TVFetisValue,
                         TextView TVFuelValue,
                         TextView TVDoubleValue,
                         TextView TVKMValue, ShimmerRecyclerView recyclerViewItemImages,
                         ImageView imageViewFollow, TextView TVFollow) {

        // Both flags are painted from the Datum as it arrives, using the same icons and colours
        // that the click handlers and undo helpers use, so all three places must change together.
        if (datum.isIsFavorite()) {
            favouriteIcon.setImageResource(R.mipmap.hearty);
        } else {
            favouriteIcon.setImageResource(R.mipmap.heartblack);
        }

        if (datum.isIsFollower()) {
            imageViewFollow.setImageResource(R.mipmap.followy);
            TVFollow.setTextColor(Color.parseColor("#F1E108"));
        } else {
            imageViewFollow.setImageResource(R.mipmap.follow);
            TVFollow.setTextColor(Color.parseColor("#515D65"));
        }

        TVTitle.setText(datum.getTitle());
        TVAgo.setText(datum.getAgo());
        TVDetail.setText(datum.getDetail());
        TVUserName.setText(datum.getUserName());
        TVCityName.setText(datum.getCityName());
        TVPhone.setText(datum.getMobile());

        // The flag is compared as text: only the exact string "true" shows the car block, and any
        // other value hides it.
        if (datum.getCategoryCarOption().equals("true")) {
            layoutCarOptions.setVisibility(View.VISIBLE);
            TVFetisValue.setText(datum.getFetis());
            TVFuelValue.setText(datum.getFuel());
            TVDoubleValue.setText(datum.getDouble());
            // The km value is joined with a space to the localized unit, so a km of 120000 shows
            // as "120000" followed by the R.string.km text.
            TVKMValue.setText(datum.getKm() + " " + context.getString(R.string.km));
        } else {
            layoutCarOptions.setVisibility(View.GONE);
        }


        AdPicsAdapter adPicsAdapter = new AdPicsAdapter(context,
                recyclerViewItemImages);
        // The images scroll horizontally; the list is loaded and refreshed before the adapter is
        // attached, so the first layout already has every picture.
        recyclerViewItemImages.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        adPicsAdapter.addAll(datum.getImage());
        adPicsAdapter.notifyDataSetChanged();
        recyclerViewItemImages.setAdapter(adPicsAdapter);


        CommentsAdapter commentsAdapter = new CommentsAdapter(context,
                commentsRecycler);
        commentsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // With no comments the list is hidden, but an adapter is still attached; addComment later
        // makes the list visible again.
        if (datum.getComments().size() > 0) {
            commentsAdapter.addAll(datum.getComments());
            commentsAdapter.notifyDataSetChanged();
        } else {
            commentsRecycler.setVisibility(View.GONE);
        }
        commentsRecycler.setAdapter(commentsAdapter);

        // Runs last because it only needs the Datum's category and id, and it fills its own list
        // after its response arrives.
        getSimilarAds(recyclerViewSimilarAds, datum);
    }

    @Override
    public void handleFavouriteClick(Datum datum, ImageView favouriteIcon) {


        Log.e("id", String.valueOf(datum.getId()));
        Log.e("like", String.valueOf(datum.isIsFavorite()));

        // The flag and icon change before the server answers. For example, a favourite ad turns to
        // heartblack with the flag false; if the call then fails, undoFavourite sets it back to
        // true and hearty.
        if (datum.isIsFavorite()) {
            favouriteIcon.setImageResource(R.mipmap.heartblack);
            datum.setIsFavorite(false);

        } else {
            favouriteIcon.setImageResource(R.mipmap.hearty);
            datum.setIsFavorite(true);
        }

        // Unlike follow and report, no progress dialog is shown, so the user can tap again while a
        // request is still pending.
        RetroWeb.getClient().create(MainServices.class).add_favourite(("Bearer " + sharedPrefManager.getUserData().getToken()), String.valueOf(datum.getId())).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.body() != null) {
                    // A body with value false means the server did not apply the change, so the
                    // optimistic flip is reversed along with the error toast.
                    if (!response.body().getValue()) {
                        makeErrorToast(context, response.body().getMsg());
                        undoFavourite(datum, favouriteIcon);
                    }

                } else {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    undoFavourite(datum, favouriteIcon);
                }

            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {

                handleException(context, t);
                undoFavourite(datum, favouriteIcon);



            }
        });
    }

    // the server kept its state: show the ad's favourite as it was
    private void undoFavourite(Datum datum, ImageView favouriteIcon) {
        // Inverts the current flag instead of restoring a saved value, so it is correct only when
        // it runs once after the single flip made by the click handler.
        datum.setIsFavorite(!datum.isIsFavorite());
        favouriteIcon.setImageResource(datum.isIsFavorite() ? R.mipmap.hearty : R.mipmap.heartblack);
    }

    @Override
    public void spamProduct(Datum datum) {

        // The dialog is dismissed first in both callbacks, so it closes whether the report
        // succeeds, is refused or fails.
        showFlipDialog();

        // Sends the literal type "product" with the ad id; no local state is changed, so nothing
        // has to be undone on failure.
        RetroWeb.getClient().create(MainServices.class).spamProduct(("Bearer "
                + sharedPrefManager.getUserData().getToken()), "product", String.valueOf(datum.getId())).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                dismissFlipDialog();
                if (response.body() != null) {
                    if (response.body().getValue()) {
                        makeSuccessToast(context, response.body().getData());
                    } else makeErrorToast(context, response.body().getMsg());
                } else {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));

                }

            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                dismissFlipDialog();
                handleException(context, t);
            }
        });

    }

    @Override
    public void followProduct(Datum datum, ImageView imageViewFollow, TextView TVFollow) {

        // Same optimistic pattern as favourites: the icon, text colour and flag flip first, and
        // undoFollow reverses all three if the server does not confirm.
        if (datum.isIsFollower()) {
            imageViewFollow.setImageResource(R.mipmap.follow);
            TVFollow.setTextColor(Color.parseColor("#515D65"));
            datum.setIsFollower(false);
        } else {
            imageViewFollow.setImageResource(R.mipmap.followy);
            TVFollow.setTextColor(Color.parseColor("#F1E108"));

            datum.setIsFollower(true);
        }

        showFlipDialog();
        RetroWeb.getClient().create(MainServices.class).follow_product(("Bearer " + sharedPrefManager.getUserData().getToken()), String.valueOf(datum.getId())).
                enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                        dismissFlipDialog();

                        if (response.body() != null) {
                            if (response.body().getValue()) {
                                // On success the toast shows the body's data field, not its msg
                                // field, which is shown only on refusal.
                                makeSuccessToast(context, response.body().getData());
                            } else {
                                makeErrorToast(context, response.body().getMsg());
                                undoFollow(datum, imageViewFollow, TVFollow);
                            }
                        } else {
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            undoFollow(datum, imageViewFollow, TVFollow);
                        }

                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        dismissFlipDialog();

                        handleException(context, t);
                        undoFollow(datum, imageViewFollow, TVFollow);


                    }
                });
    }


    // the server kept its state: show the ad's follow as it was
    private void undoFollow(Datum datum, ImageView imageViewFollow, TextView TVFollow) {
        // Like undoFavourite, this inverts the flag it finds and then repaints from it, so the
        // icon and colour always match the restored flag.
        datum.setIsFollower(!datum.isIsFollower());
        imageViewFollow.setImageResource(datum.isIsFollower() ? R.mipmap.followy : R.mipmap.follow);
        TVFollow.setTextColor(Color.parseColor(datum.isIsFollower() ? "#F1E108" : "#515D65"));
    }

    @Override
    public void addComment(Datum datum, EditText editTextComment, RecyclerView commentsRecycler) {

        // An empty field only sets an error on the EditText; no dialog is shown and no request is
        // sent.
        if (TextUtils.isEmpty(editTextComment.getText().toString())) {
            editTextComment.setError(context.getString(R.string.pleaseEnterComment));
        } else {
            showFlipDialog();

            // A fresh adapter replaces whatever list was attached before, so the recycler shows
            // only what this response returns.
            commentsRecycler.setVisibility(View.VISIBLE);
            CommentsAdapter commentsAdapter = new CommentsAdapter(context,
                    commentsRecycler);
            commentsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            RetroWeb.getClient().create(MainServices.class).add_comment(
                    "Bearer " + sharedPrefManager.getUserData().getToken(),
                    String.valueOf(datum.getId()),
                    editTextComment.getText().toString()).enqueue(new Callback<AddCommentModel>() {
                @Override
                public void onResponse(Call<AddCommentModel> call, Response<AddCommentModel> response) {

                    dismissFlipDialog();
                    if (response.body() != null) {
                        Log.e("responsePrevious", response.toString());
                        // value is compared as the string "true" here, unlike the boolean value
                        // field of GeneralResponse in the other calls.
                        if (response.body().getValue().equals("true")) {

                            // The comments in the response are loaded into the new adapter, and
                            // the input is cleared only on success, so a refused comment stays in
                            // the field to be resent.
                            commentsAdapter.addAll(response.body().getData().getComments());
                            commentsAdapter.notifyDataSetChanged();
                            editTextComment.setText("");

                        } else
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    } else
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }

                @Override
                public void onFailure(Call<AddCommentModel> call, Throwable t) {
                    dismissFlipDialog();

                    Log.e("tBikeBrands", t.toString());
                    // Shows the throwable's own text in the toast instead of passing it to
                    // handleException as the favourite, report and follow handlers do.
                    ParentClass.makeErrorToast(context, t.toString());
                    t.printStackTrace();

                }
            });
            // Runs straight after enqueue, before any response, so the list is attached empty and
            // is filled when notifyDataSetChanged fires in onResponse.
            commentsRecycler.setAdapter(commentsAdapter);
        }
    }


    /**
     * Public, so the presenter can also reload similar ads outside fillData; the request sends the
     * Datum's category id and its own id.
     */
    public void getSimilarAds(ShimmerRecyclerView recyclerViewSimilarAds, Datum datum) {

        SimilarAdsAdapter similarAdsAdapter = new SimilarAdsAdapter(context,
                recyclerViewSimilarAds);
        recyclerViewSimilarAds.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));


        RetroWeb.getClient().create(MainServices.class).similar_product("Bearer " + sharedPrefManager.getUserData().getToken(),
                String.valueOf(datum.getCategoryId()), String.valueOf(datum.getId())).enqueue(new Callback<HomeProductsModel>() {
            @Override
            public void onResponse(Call<HomeProductsModel> call, Response<HomeProductsModel> response) {
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());
                    if (response.body().isValue()) {

                        // The shimmer placeholder is hidden only on a valid response; every other
                        // path hides the whole list instead.
                        recyclerViewSimilarAds.hideShimmerAdapter();

                        // An empty result hides the list instead of leaving a blank horizontal
                        // strip.
                        if (response.body().getData().size() != 0) {
                            similarAdsAdapter.addAll(response.body().getData());
                            similarAdsAdapter.notifyDataSetChanged();
                        } else {

                            recyclerViewSimilarAds.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerViewSimilarAds.setVisibility(View.GONE);
                        ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                } else {
                    recyclerViewSimilarAds.setVisibility(View.GONE);
                    ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<HomeProductsModel> call, Throwable t) {

                Log.e("tBikeBrands", t.toString());
                ParentClass.makeErrorToast(context, t.toString());

                // On failure the shimmer is never hidden, but the list is set to GONE, so no
                // placeholder stays on screen.
                recyclerViewSimilarAds.setVisibility(View.GONE);

                t.printStackTrace();
            }
        });
        // Attached right after enqueue, like the comments list, so it starts empty and fills once
        // the response is handled.
        recyclerViewSimilarAds.setAdapter(similarAdsAdapter);
    }


}

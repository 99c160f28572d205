/*
 * Shows the more menu, where each row opens another screen, some with a type extra that chooses
 * what that screen shows. On creation it reads a stored device token and picks arrow and back
 * icons for the current language. The language row flips the stored language and restarts the app
 * from the splash screen. Log out sends the user token and the device token to the server and,
 * only on a confirmed answer, clears the local session and opens login.
 */
package com.selrelio.alwaset.Fragments.MoreFragment.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrelio.alwaset.Activities.AdCategories.View.AdCategoriesActivity;
import com.selrelio.alwaset.Activities.BlackList.View.BlackListActivity;
import com.selrelio.alwaset.Activities.CalculateCommission.View.CalculateCommissionActivity;
import com.selrelio.alwaset.Activities.ContactUs.View.ContactUsActivity;
import com.selrelio.alwaset.Activities.DiscountSystem.View.DiscountSystemActivity;
import com.selrelio.alwaset.Activities.FavouriteAds.View.FavouriteAdsActivity;
import com.selrelio.alwaset.Activities.Profile.View.ProfileActivity;
import com.selrelio.alwaset.Authentication.Login.View.LoginActivity;
import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.GenralResponse.GeneralResponse;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Splash.View.SplashActivity;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;
import com.selrelio.alwaset.Utils.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class MoreFragment extends Fragment {

    @BindView(R.id.ivArrowAdd)
    ImageView ivArrowAdd;
    @BindView(R.id.ivArrowCommission)
    ImageView ivArrowCommission;
    @BindView(R.id.ivArrowFavourite)
    ImageView ivArrowFavourite;
    @BindView(R.id.ivArrowAds)
    ImageView ivArrowAds;
    @BindView(R.id.ivArrowCity)
    ImageView ivArrowCity;
    @BindView(R.id.ivArrowContact)
    ImageView ivArrowContact;
    @BindView(R.id.ivArrowUse)
    ImageView ivArrowUse;
    @BindView(R.id.ivArrowFollow)
    ImageView ivArrowFollow;
    @BindView(R.id.ivArrowDiscount)
    ImageView ivArrowDiscount;
    @BindView(R.id.ivArrowBlackList)
    ImageView ivArrowBlackList;
    @BindView(R.id.ivBack)
    ImageView ivBack;


    /**
     * Created in onCreateView; logout reads the user token from it and clears it on success.
     */
    SharedPrefManager sharedPrefManager;
    /**
     * Sent as the device token at logout; initUi replaces it only when a non-empty value is
     * stored.
     */
    String mobileToken = "tokenToBeChanged";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_fragment, container, false);
        ButterKnife.bind(this, view);
        sharedPrefManager = new SharedPrefManager(getContext());

        initUi();
        return view;
    }

    private void initUi() {
        // A missing key and an empty value both fall back to empty here, so either keeps the
        // initial token.
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "mobile_token", Context.MODE_PRIVATE);
        if (!prefs.getString("m_token", "").equals("")) {
            mobileToken = prefs.getString("m_token", "");

        }
        // Only the exact value ar takes the arrow and back icons; any other value takes the _en
        // set.
        if(ParentClass.getLang(getActivity()).equals("ar")){
            ivArrowAdd.setImageResource(R.mipmap.arrow);
            ivArrowCommission.setImageResource(R.mipmap.arrow);
            ivArrowFavourite.setImageResource(R.mipmap.arrow);
            ivArrowAds.setImageResource(R.mipmap.arrow);
            ivArrowCity.setImageResource(R.mipmap.arrow);
            ivArrowContact.setImageResource(R.mipmap.arrow);
            ivArrowUse.setImageResource(R.mipmap.arrow);
            ivArrowFollow.setImageResource(R.mipmap.arrow);
            ivArrowDiscount.setImageResource(R.mipmap.arrow);
            ivArrowBlackList.setImageResource(R.mipmap.arrow);
            ivBack.setImageResource(R.mipmap.back);

        }
        else {
            ivArrowAdd.setImageResource(R.mipmap.arrow_en);
            ivArrowCommission.setImageResource(R.mipmap.arrow_en);
            ivArrowFavourite.setImageResource(R.mipmap.arrow_en);
            ivArrowAds.setImageResource(R.mipmap.arrow_en);
            ivArrowCity.setImageResource(R.mipmap.arrow_en);
            ivArrowContact.setImageResource(R.mipmap.arrow_en);
            ivArrowUse.setImageResource(R.mipmap.arrow_en);
            ivArrowFollow.setImageResource(R.mipmap.arrow_en);
            ivArrowDiscount.setImageResource(R.mipmap.arrow_en);
            ivArrowBlackList.setImageResource(R.mipmap.arrow_en);
            ivBack.setImageResource(R.mipmap.back_en);

        }
    }

    /**
     * Every row handler starts its screen and then applies the split transition to the current
     * activity.
     */
    @OnClick(R.id.rlAddAd)
    void adAdd() {
        startActivity(new Intent(getActivity(), AdCategoriesActivity.class));
        Bungee.split(getActivity());
    }

    @OnClick(R.id.rlCommission)
    void rlCommission() {
        startActivity(new Intent(getActivity(), CalculateCommissionActivity.class));
        Bungee.split(getActivity());
    }

    @OnClick(R.id.rlFavourite)
    void rlFavourite() {
        Intent intent = new Intent(getActivity(), FavouriteAdsActivity.class);
        intent.putExtra("type", "favourite");
        startActivity(intent);
        Bungee.split(getActivity());
    }

    @OnClick(R.id.rlMyAds)
    void rlMyAds() {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        intent.putExtra("type", "myProfile");
        intent.putExtra("backType", "home");
        startActivity(intent);
        Bungee.split(getActivity());

    }

    @OnClick(R.id.rlContactUs)
    void rlContactUs() {
        Intent intent = new Intent(getActivity(), ContactUsActivity.class);
        startActivity(intent);
        Bungee.split(getActivity());
    }

    /**
     * This row and the discount row open the same screen and differ only in the type extra,
     * usingService or discount.
     */
    @OnClick(R.id.rlUseService)
    void rlUseService() {
        Intent intent = new Intent(getActivity(), DiscountSystemActivity.class);
        intent.putExtra("type", "usingService");
        startActivity(intent);
        Bungee.split(getActivity());
    }

    @OnClick(R.id.rlDiscountSystem)
    void rlDiscountSystem() {
        Intent intent = new Intent(getActivity(), DiscountSystemActivity.class);
        intent.putExtra("type", "discount");
        startActivity(intent);
        Bungee.split(getActivity());
    }

    @OnClick(R.id.rlBlackList)
    void rlBlackList() {
        Intent intent = new Intent(getActivity(), BlackListActivity.class);
        intent.putExtra("type", "discount");
        startActivity(intent);
        Bungee.split(getActivity());
    }

    /**
     * Toggles between two languages: ar becomes en and any other stored value becomes ar, so en
     * becomes ar. Both branches then restart from the splash screen so the new language applies to
     * a fresh set of activities.
     */
    @OnClick(R.id.rlChangeLanguage)
    void rlChangeLanguage() {
        if(ParentClass.getLang(getContext()).equals("ar")){
            ParentClass.storeLang("en",getContext());
            Intent intent = new Intent(getContext(), SplashActivity.class);
            // CLEAR_TASK takes effect only together with NEW_TASK; together they drop every
            // activity in the task before splash starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getContext().startActivity(intent);

            // Applied after startActivity, as the split transition for the screen being left.
            Bungee.split(getActivity());

        }
        else {
            ParentClass.storeLang("ar",getContext());
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getContext().startActivity(intent);
            Bungee.split(getActivity());

        }
    }

    /**
     * Logs out on the server first; the local session is cleared only after a body with a true
     * value.
     */
    @OnClick(R.id.tvLogOut)
    void tvLogOut() {
        Activity activity = getActivity(); // the reply may come once this fragment has left its activity
        MainServices apiServices = RetroWeb.getClient().create(MainServices.class);
        // The header is Bearer, a space and the stored user token, so a token abc gives Bearer
        // abc.
        Call<GeneralResponse> responseCall = apiServices.logout("Bearer " + sharedPrefManager.getUserData().getToken(),mobileToken);
        responseCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.body() != null) {
                    // A false value shows the server's own message and keeps the user signed in
                    // locally.
                    if (response.body().getValue()) {
                        Log.e("logout","logout");
                        sharedPrefManager.Logout();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // Clears the task so that pressing back on login cannot return to screens
                        // of the signed-out session.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivity(intent);
                        Bungee.split(activity);

                    }
                    else {
                        ParentClass.makeErrorToast(activity, response.body().getMsg());
                    }
                }
                else {
                    // A null body, such as from an error status, gets the generic message rather
                    // than a server one.
                    ParentClass.makeErrorToast(activity, activity.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable exception) {
                // Network failures go to the shared handler; nothing local is cleared.
                ParentClass.handleException(activity, exception);
            }
        });
    }
}

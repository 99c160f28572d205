/*
 * Shows the product list for one id taken from the fragment arguments. Once the views are bound,
 * it asks a presenter to load that id's products into the list, using the pagination progress bar.
 * Loading starts as soon as the view is created, with no user action.
 */
package com.selrelio.alwaset.Fragments.ViewPagerFragment.View;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Fragments.ViewPagerFragment.Presenter.ViewPagerPresenter;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

public class ViewPagerFragment extends Fragment {

    @BindView(R.id.rvHomeProducts)
    ShimmerRecyclerView rvNewestAds;
    @BindView(R.id.pbPagination)
    ProgressBar pbPagination;
    String id = "";
    ViewPagerPresenter viewPagerPresenter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.view_pager_fragment_layout, container,false);
        ButterKnife.bind(this,view);
        // When ParentClass.getLang returns "ar", the whole list is rotated 180 degrees. This must
        // run after binding, because rvNewestAds is null before it.
        if (ParentClass.getLang(getActivity()).equals("ar"))
            rvNewestAds.setRotation(180);
        initUi();
        return view;
    }

    private void initUi(){
        viewPagerPresenter = new ViewPagerPresenter(getActivity());
        if (getArguments() != null){
            // With no arguments bundle, id stays empty. With a bundle that lacks "id", getString
            // returns null, and that null is what reaches getProducts.
            id = getArguments().getString("id");
            Log.e("id",id+"GOOD");
        }
        Log.e("id",id+"GOOD");
        viewPagerPresenter.getProducts(rvNewestAds,id,pbPagination);
    }
}

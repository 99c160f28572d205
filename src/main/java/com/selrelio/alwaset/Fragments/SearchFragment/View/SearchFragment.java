/*
 * Shows a search screen where a tap on the search icon passes the bound list, query box and
 * progress bar to a presenter created in initUi, which carries out the search.
 */
package com.selrelio.alwaset.Fragments.SearchFragment.View;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Fragments.SearchFragment.Presenter.SearchFragmentPresenter;
import com.selrelio.alwaset.R;

public class SearchFragment extends Fragment {

    @BindView(R.id.rvSearch)
    ShimmerRecyclerView rvSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.pbPagination)
    ProgressBar pbPagination;
    SearchFragmentPresenter searchFragmentPresenter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.search_fragment, container,false);
        // Fills the @BindView fields and hooks up the ivSearch click. The fields are null before
        // this runs, so it must come before initUi and before any click reaches getSearchResult.
        ButterKnife.bind(this,view);
        initUi();
        return view;
    }

    private void initUi(){
        // getActivity() supplies the presenter's context, and a new presenter is built each time
        // the view is created.
        searchFragmentPresenter = new SearchFragmentPresenter(getActivity());
    }

    @OnClick(R.id.ivSearch)
    void getSearchResult(){
        searchFragmentPresenter.getSearchResults(rvSearch,etSearch,pbPagination);
    }
}

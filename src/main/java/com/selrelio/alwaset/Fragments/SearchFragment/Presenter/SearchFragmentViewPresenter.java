/*
 * Declares the search call, which takes the result list, the search text field and a pagination
 * progress bar.
 */
package com.selrelio.alwaset.Fragments.SearchFragment.Presenter;

import android.widget.EditText;
import android.widget.ProgressBar;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface SearchFragmentViewPresenter {
    void getSearchResults(ShimmerRecyclerView rvHomeCategories, EditText etSearch, ProgressBar pbPagination);
}

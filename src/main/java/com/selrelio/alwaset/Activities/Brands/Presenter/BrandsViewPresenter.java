/*
 * Contract for loading brands into a shimmer recycler view.
 */
package com.selrelio.alwaset.Activities.Brands.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface BrandsViewPresenter {
    void getBrands(ShimmerRecyclerView rvBrands);
}

/*
 * Contract for loading the three linked category spinners from a presenter.
 */
package com.selrelio.alwaset.Activities.AdCategories.Presenter;

import android.widget.Spinner;

public interface AdCategoriesViewPresenter {
    void getGrands(Spinner spChooseHaraj, Spinner spChooseCategory, Spinner spChooseSubcategory);
}

/*
 * Drives three chained spinners for picking an ad's category path. The top level is loaded with id
 * "0". Picking an item there loads its children into the second spinner, and picking in the second
 * spinner loads the third. Each pick is recorded in grandId, parentId and childrenId, and
 * carOptionsNames follows the second-level item's car option. Every level is loaded by loadLevel,
 * which empties its spinner, shows the flip dialog, fetches the categories and sets the selection
 * callback once data arrives.
 */
package com.selrelio.alwaset.Activities.AdCategories.Presenter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.selrelio.alwaset.Network.APIs.MainServices;
import com.selrelio.alwaset.Network.Models.HomeTapsMOdel.Datum;
import com.selrelio.alwaset.Network.Models.HomeTapsMOdel.HomeTapsModel;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;
import com.selrelio.alwaset.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdCategoriesPresenter extends ParentClass implements AdCategoriesViewPresenter {
    Context context;
    /**
     * Current pick at each level. 0 means nothing is picked at that level, which is also the value
     * before any selection.
     */
    public int grandId, parentId, childrenId;
    /**
     * Kept as the text "true" or "false". It is "true" only when the picked second-level item's
     * car option is exactly "true".
     */
    public String carOptionsNames = "false";

    public AdCategoriesPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getGrands(Spinner spChooseHaraj, final Spinner spChooseCategory, final Spinner spChooseSubcategory) {
        loadLevel("0", spChooseHaraj, grand -> {
            grandId = grand.getId();
            // A new top-level pick clears the lower picks and empties the third spinner, so no
            // subcategory from the previous branch stays shown or selected.
            parentId = 0;
            childrenId = 0;
            carOptionsNames = "false";
            fill(spChooseSubcategory, new ArrayList<>());
            loadLevel(String.valueOf(grandId), spChooseCategory, parent -> {
                parentId = parent.getId();
                childrenId = 0;
                // Any other car option value, including null, gives "false".
                carOptionsNames = "true".equals(parent.getCarOption()) ? "true" : "false";
                loadLevel(String.valueOf(parentId), spChooseSubcategory, child -> childrenId = child.getId());
            });
        });
    }

    private interface OnPick {
        void picked(Datum datum);
    }

    // the categories under id into spinner; choosing one calls onPick
    private void loadLevel(String id, final Spinner spinner, final OnPick onPick) {
        // Emptied first so the old options are gone while the request runs. If the response
        // carries no data, the spinner stays empty.
        fill(spinner, new ArrayList<>());
        showFlipDialog();
        RetroWeb.getClient().create(MainServices.class).categories(id).enqueue(new Callback<HomeTapsModel>() {
            @Override
            public void onResponse(Call<HomeTapsModel> call, Response<HomeTapsModel> response) {
                // The dialog is dismissed on every response and on failure, before anything else
                // happens.
                dismissFlipDialog();
                if (response.body() == null) {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                } else if (!response.body().isValue()) {
                    makeErrorToast(context, response.body().getMsg());
                } else if (response.body().getData() != null) {
                    fill(spinner, response.body().getData());
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                            // The cast holds because fill builds the adapter from Datum items
                            // only.
                            onPick.picked((Datum) parent.getItemAtPosition(position));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<HomeTapsModel> call, Throwable t) {
                dismissFlipDialog();
                handleException(context, t);
            }
        });
    }

    /**
     * Each row shows the item's toString() text, as ArrayAdapter does with this layout. A new
     * adapter replaces any earlier one instead of updating it.
     */
    private void fill(Spinner spinner, List<Datum> list) {
        ArrayAdapter<Datum> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}

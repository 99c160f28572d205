package com.selrelio.alwaset.Activities.AdCategories.Presenter;
// SKELETON: to be written
public class AdCategoriesPresenter extends com.selrelio.alwaset.Utils.ParentClass {
    public int grandId, parentId, childrenId;
    public String carOptionsNames = "false";
    public AdCategoriesPresenter(android.content.Context context) {}
    public void getGrands(android.widget.Spinner a, android.widget.Spinner b, android.widget.Spinner c) {}
}

package com.selrelio.alwaset.Activities.FavouriteAds.View;
// SKELETON: to be written
public class FavouriteAdsActivity extends com.selrelio.alwaset.Utils.ParentClass {
}

package com.selrelio.alwaset.Activities.ProductDetails.View;
// SKELETON: to be written
public class ProductDetailsActivity extends com.selrelio.alwaset.Utils.ParentClass {
}

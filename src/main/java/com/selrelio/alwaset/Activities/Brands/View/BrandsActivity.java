package com.selrelio.alwaset.Activities.Brands.View;
// SKELETON: to be written
public class BrandsActivity extends com.selrelio.alwaset.Utils.ParentClass {
}

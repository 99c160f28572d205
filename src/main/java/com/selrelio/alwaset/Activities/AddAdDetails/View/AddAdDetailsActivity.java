package com.selrelio.alwaset.Activities.AddAdDetails.View;
// SKELETON: to be written
public class AddAdDetailsActivity extends com.selrelio.alwaset.Utils.ParentClass {
}

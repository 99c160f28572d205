package com.selrelio.alwaset.Activities.AdTitle.View;
// SKELETON: to be written
public class AdTitleActivity extends com.selrelio.alwaset.Utils.ParentClass {
}

package com.selrelio.alwaset.Authentication.RegisterStep1.View;
// SKELETON: to be written
public class RegisterStepOneActivity extends com.selrelio.alwaset.Utils.ParentClass {
}

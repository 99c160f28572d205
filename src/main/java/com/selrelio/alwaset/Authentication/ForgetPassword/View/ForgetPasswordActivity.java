package com.selrelio.alwaset.Authentication.ForgetPassword.View;
// SKELETON: to be written
public class ForgetPasswordActivity extends com.selrelio.alwaset.Utils.ParentClass {
}

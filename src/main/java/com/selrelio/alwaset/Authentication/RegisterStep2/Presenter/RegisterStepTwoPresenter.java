package com.selrelio.alwaset.Authentication.RegisterStep2.Presenter;
// SKELETON: to be written
public class RegisterStepTwoPresenter extends com.selrelio.alwaset.Utils.ParentClass {
    public String latitude = "";
    public String longitude = "";
    public RegisterStepTwoPresenter(android.content.Context context) {}
    public void getCountries(android.widget.Spinner a, android.widget.Spinner b) {}
    public void getLocation(android.location.LocationManager l) {}
    public void register(String mobile, android.widget.EditText p, android.widget.EditText c, String token, String lat, String lng, android.widget.EditText name) {}
}

/*
 * Collects an ad's title, contact number, type, description, price and picked images. It sends
 * them, with the car details carried in the launching intent and the presenter's coordinates, to
 * AdTitlePresenter.addAd. onCreate binds the views and creates the presenter, then either warns
 * that GPS is off or asks the presenter for a location, fills the ad-type spinner and prefills the
 * mobile number. The images list is shared state: onActivityResult rebuilds it from each picker
 * result, and publish sends it as it stands. Latitude and longitude are read from the presenter
 * only at publish time, so they hold whatever getLocation left there.
 */
package com.selrelio.alwaset.Activities.AdTitle.View;

import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrelio.alwaset.Activities.AdTitle.Presenter.AdTitlePresenter;
import com.selrelio.alwaset.R;
import com.selrelio.alwaset.Utils.ParentClass;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import spencerstudios.com.bungeelib.Bungee;

public class AdTitleActivity extends ParentClass {
    /**
     * Request code checked in onActivityResult, so results from any other launch are ignored.
     */
    private static final int PICK_IMAGES = 2;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.cbHideMobile)
    CheckBox cbHideMobile;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.spAdType)
    Spinner spAdType;
    @BindView(R.id.etDetail)
    EditText etDetail;
    @BindView(R.id.cbDeterminePrice)
    CheckBox cbDeterminePrice;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvImagesCount)
    TextView tvImagesCount;
    AdTitlePresenter adTitlePresenter;
    /**
     * One multipart part per picked image; replaced as a whole on each pick result.
     */
    List<MultipartBody.Part> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_title);
        ButterKnife.bind(this);
        // The presenter must exist before getLocation below and before any click handler runs.
        adTitlePresenter = new AdTitlePresenter(this);
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // With the GPS provider off, no location is requested at all, so the presenter's
        // coordinates stay untouched.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            makeErrorToast(this, getString(R.string.openGps));
        else adTitlePresenter.getLocation(locationManager);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.adTypes, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spAdType.setAdapter(adapter);
        // Prefill only when user data is stored; otherwise the field stays empty.
        if (sharedPrefManager.getUserData() != null)
            etMobile.setText(sharedPrefManager.getUserData().getMobile());
        // The counter reads zero until a pick result arrives.
        tvImagesCount.setText(getString(R.string.imagesPicked, 0));
        if (getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.back_en);
    }

    // a car detail passed on by AddAdDetailsActivity; "" for an ad that is not a car
    private String carExtra(String key) {
        String value = getIntent().getStringExtra(key);
        // For example, type "car" with year "2015" gives "2015", while type "house", or a missing
        // year, gives "".
        return "car".equals(getIntent().getStringExtra("type")) && value != null ? value : "";
    }

    @OnClick(R.id.tvPublish)
    void publish() {
        // Needs stored user data, because getCityId is read from it here. Both check boxes become
        // "1" or "0", and the three id extras are passed exactly as getStringExtra returns them.
        adTitlePresenter.addAd(etTitle, String.valueOf(sharedPrefManager.getUserData().getCityId()),
                cbHideMobile.isChecked() ? "1" : "0", etMobile, String.valueOf(spAdType.getSelectedItem()),
                carExtra("year"), carExtra("carStatus"), carExtra("fetis"), carExtra("fuel"), carExtra("doubles"), carExtra("km"),
                etDetail, adTitlePresenter.latitude, adTitlePresenter.longitude, cbDeterminePrice.isChecked() ? "1" : "0",
                etPrice.getText().toString(), getIntent().getStringExtra("GrandId"), getIntent().getStringExtra("ParentId"),
                getIntent().getStringExtra("ChildId"), images);
    }

    @OnClick(R.id.tvAddImages)
    void addImages() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Lets the picker return several images in one result.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, PICK_IMAGES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and other request codes leave the current selection
        // unchanged.
        if (requestCode != PICK_IMAGES || resultCode != RESULT_OK || data == null) return;
        List<Uri> uris = new ArrayList<>();
        // A multi-select result arrives as clip data and a single pick arrives as getData, so clip
        // data is checked first.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++)
                uris.add(data.getClipData().getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // A new pick replaces the earlier selection rather than adding to it.
        images.clear();
        try {
            for (Uri uri : uris) {
                // The file name takes the current list size, so the parts are named image0.jpg,
                // image1.jpg and so on, all under the field "images[]".
                images.add(MultipartBody.Part.createFormData("images[]", "image" + images.size() + ".jpg",
                        RequestBody.create(MediaType.parse("image/*"), readBytes(uri))));
            }
        } catch (IOException e) {
            // One unreadable image drops the whole selection, so the counter then shows 0.
            images.clear();
            handleException(this, e);
        }
        // Runs after both success and failure, so the counter always matches the list.
        tvImagesCount.setText(getString(R.string.imagesPicked, images.size()));
    }

    private byte[] readBytes(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        // openInputStream can return null; turning that into FileNotFoundException lets the
        // caller's IOException handling cover it.
        if (in == null) throw new FileNotFoundException(uri.toString());
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1, holding the whole image in memory.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            // Closes the stream even when reading throws.
            in.close();
        }
    }

    @OnClick(R.id.ivBack)
    void goBack() {
        finish();
        // Applies the split transition to the closing screen.
        Bungee.split(this);
    }
}

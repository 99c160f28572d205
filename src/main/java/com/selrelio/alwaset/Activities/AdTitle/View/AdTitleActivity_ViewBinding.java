/*
 * Binds the views of AdTitleActivity to its fields. It routes clicks on the back arrow, the
 * add-images label and the publish label to goBack, addImages and publish. The constructor looks
 * up each required view. unbind undoes all of it, nulling the activity's fields and detaching the
 * click listeners.
 */
package com.selrelio.alwaset.Activities.AdTitle.View;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class AdTitleActivity_ViewBinding implements Unbinder {
  private AdTitleActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View tvAddImagesView;

  private View tvPublishView;

  public AdTitleActivity_ViewBinding(AdTitleActivity target) {
    // Without an explicit root, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdTitleActivity_ViewBinding(final AdTitleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view has this id or the view has another type. The
    // quoted text names the field in that error.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.cbHideMobile = Utils.findRequiredViewAsType(source, R.id.cbHideMobile, "field 'cbHideMobile'", CheckBox.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.spAdType = Utils.findRequiredViewAsType(source, R.id.spAdType, "field 'spAdType'", Spinner.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    target.cbDeterminePrice = Utils.findRequiredViewAsType(source, R.id.cbDeterminePrice, "field 'cbDeterminePrice'", CheckBox.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvImagesCount = Utils.findRequiredViewAsType(source, R.id.tvImagesCount, "field 'tvImagesCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores repeated taps that come in quick succession, so one burst
    // of taps runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // tvAddImages gets only a click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tvAddImages, "method 'addImages'");
    tvAddImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImages();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "method 'publish'");
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
  }

  @Override
  public void unbind() {
    AdTitleActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.cbHideMobile = null;
    target.etMobile = null;
    target.spAdType = null;
    target.etDetail = null;
    target.cbDeterminePrice = null;
    target.etPrice = null;
    target.tvImagesCount = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddImagesView.setOnClickListener(null);
    tvAddImagesView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}

/*
 * Connects the views of a MoreFragment layout to that fragment. The constructor looks up eleven
 * ImageViews and stores them in the fragment's fields. It then finds ten clickable views and gives
 * each a click listener that calls one fragment method. Those clickable views are kept in this
 * object so that unbind can detach their listeners later. Construction must come first, and unbind
 * may run only once.
 */
package com.selrelio.alwaset.Fragments.MoreFragment.View;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release everything the constructor bound
 * through a single unbind call.
 */
public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views and the clicks. unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private MoreFragment target;

    /**
     * Each clickable view is held here so unbind can remove its listener, because the fragment has
     * no field for these rows.
     */
    private View rlAddAd;
    private View rlCommission;
    private View rlFavourite;
    private View rlMyAds;
    private View rlContactUs;
    private View rlUseService;
    private View rlDiscountSystem;
    private View rlBlackList;
    private View rlChangeLanguage;
    private View tvLogOut;

    /**
     * source is the inflated root view that is searched for every id. A missing id or a wrong view
     * type makes the lookup throw, with the quoted field or method name in the message. Binding
     * therefore fails at once instead of leaving a null field behind.
     */
    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        this.target = target;

        target.ivArrowAdd = Utils.findRequiredViewAsType(source, R.id.ivArrowAdd, "field 'ivArrowAdd'", ImageView.class);
        target.ivArrowCommission = Utils.findRequiredViewAsType(source, R.id.ivArrowCommission, "field 'ivArrowCommission'", ImageView.class);
        target.ivArrowFavourite = Utils.findRequiredViewAsType(source, R.id.ivArrowFavourite, "field 'ivArrowFavourite'", ImageView.class);
        target.ivArrowAds = Utils.findRequiredViewAsType(source, R.id.ivArrowAds, "field 'ivArrowAds'", ImageView.class);
        target.ivArrowCity = Utils.findRequiredViewAsType(source, R.id.ivArrowCity, "field 'ivArrowCity'", ImageView.class);
        target.ivArrowContact = Utils.findRequiredViewAsType(source, R.id.ivArrowContact, "field 'ivArrowContact'", ImageView.class);
        target.ivArrowUse = Utils.findRequiredViewAsType(source, R.id.ivArrowUse, "field 'ivArrowUse'", ImageView.class);
        target.ivArrowFollow = Utils.findRequiredViewAsType(source, R.id.ivArrowFollow, "field 'ivArrowFollow'", ImageView.class);
        target.ivArrowDiscount = Utils.findRequiredViewAsType(source, R.id.ivArrowDiscount, "field 'ivArrowDiscount'", ImageView.class);
        target.ivArrowBlackList = Utils.findRequiredViewAsType(source, R.id.ivArrowBlackList, "field 'ivArrowBlackList'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // One local is reused for each clickable view, always in the same order: the view is
        // found, saved in its field, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rlAddAd, "method 'adAdd'");
        rlAddAd = view;
        // DebouncingOnClickListener ignores further clicks that arrive immediately after one has
        // been handled, so a quick double tap on this row calls adAdd once. The listener captures
        // the constructor's target parameter, not this.target. Clearing the field in unbind does
        // not stop it; only removing the listener does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.adAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCommission, "method 'rlCommission'");
        rlCommission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlCommission();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlFavourite, "method 'rlFavourite'");
        rlFavourite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlFavourite();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMyAds, "method 'rlMyAds'");
        rlMyAds = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlMyAds();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlContactUs, "method 'rlContactUs'");
        rlContactUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlContactUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlUseService, "method 'rlUseService'");
        rlUseService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlUseService();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDiscountSystem, "method 'rlDiscountSystem'");
        rlDiscountSystem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlDiscountSystem();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlBlackList, "method 'rlBlackList'");
        rlBlackList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlBlackList();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlChangeLanguage, "method 'rlChangeLanguage'");
        rlChangeLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlChangeLanguage();
            }
        });
        // The logout text view is wired the same way as the rows and calls the fragment's tvLogOut
        // method.
        view = Utils.findRequiredView(source, R.id.tvLogOut, "method 'tvLogOut'");
        tvLogOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvLogOut();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the rest of unbind keep using
        // it after this.target is null.
        MoreFragment target = this.target;
        // A second call finds null here and throws, so unbind may run only once per binding
        // object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view tree.
        target.ivArrowAdd = null;
        target.ivArrowCommission = null;
        target.ivArrowFavourite = null;
        target.ivArrowAds = null;
        target.ivArrowCity = null;
        target.ivArrowContact = null;
        target.ivArrowUse = null;
        target.ivArrowFollow = null;
        target.ivArrowDiscount = null;
        target.ivArrowBlackList = null;
        target.ivBack = null;

        // Each listener is removed before its field is cleared. The listeners hold the fragment,
        // so leaving them on the views would keep the fragment reachable from those views.
        rlAddAd.setOnClickListener(null);
        rlAddAd = null;
        rlCommission.setOnClickListener(null);
        rlCommission = null;
        rlFavourite.setOnClickListener(null);
        rlFavourite = null;
        rlMyAds.setOnClickListener(null);
        rlMyAds = null;
        rlContactUs.setOnClickListener(null);
        rlContactUs = null;
        rlUseService.setOnClickListener(null);
        rlUseService = null;
        rlDiscountSystem.setOnClickListener(null);
        rlDiscountSystem = null;
        rlBlackList.setOnClickListener(null);
        rlBlackList = null;
        rlChangeLanguage.setOnClickListener(null);
        rlChangeLanguage = null;
        tvLogOut.setOnClickListener(null);
        tvLogOut = null;
    }
}

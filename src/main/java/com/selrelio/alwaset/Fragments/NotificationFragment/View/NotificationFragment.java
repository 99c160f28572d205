/*
 * Shows the notifications screen. onCreateView inflates the layout, binds its views through
 * ButterKnife, and then hands the ShimmerRecyclerView to a presenter that fills it. Binding must
 * happen before initUi, because the presenter call reads rvNotification and would otherwise get
 * null. A new presenter, built with the host activity, is created each time the view is created.
 */
package com.selrelio.alwaset.Fragments.NotificationFragment.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Fragments.NotificationFragment.Presenter.NotificationFragmentPresenter;
import com.selrelio.alwaset.R;

public class NotificationFragment extends Fragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvNotification)
    ShimmerRecyclerView rvNotification;

    NotificationFragmentPresenter notificationsPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container up to the fragment manager.
        View view = inflater.inflate(R.layout.notification_fragment, container, false);
        ButterKnife.bind(this, view);

        initUi();

        return view;
    }

    private void initUi() {
        notificationsPresenter = new NotificationFragmentPresenter(getActivity());
        notificationsPresenter.getNotifications(rvNotification);

    }
}

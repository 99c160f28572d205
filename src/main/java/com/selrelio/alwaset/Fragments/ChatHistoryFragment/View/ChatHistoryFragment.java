/*
 * Shows the chat history list: the fragment inflates its layout, binds the shimmer list through
 * ButterKnife, then builds a presenter with the hosting activity and hands it that list to load
 * messages into.
 */
package com.selrelio.alwaset.Fragments.ChatHistoryFragment.View;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Fragments.ChatHistoryFragment.Presenter.ChatHistoryPresenter;
import com.selrelio.alwaset.R;

public class ChatHistoryFragment extends Fragment {

    @BindView(R.id.rvChatHistory)
    ShimmerRecyclerView rvChatHistory;
    ChatHistoryPresenter chatHistoryPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        View view = inflater.inflate(R.layout.chat_history_fragment, container, false);
        // Binding has to come before initUi, otherwise rvChatHistory would still be null when it
        // is passed to the presenter.
        ButterKnife.bind(this, view);
        initUi();
        return view;
    }

    private void initUi() {
        chatHistoryPresenter = new ChatHistoryPresenter(getActivity());
        chatHistoryPresenter.getMessages(rvChatHistory);
    }
}

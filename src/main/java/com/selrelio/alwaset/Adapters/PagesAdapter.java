/*
 * Shows a list of pages as question-and-answer rows, with each page's title as the question and
 * its body as the answer. addAll replaces the list and triggers a full refresh. Until data arrives
 * the adapter reports ten rows and shows the shimmer effect on the list it was given.
 */
package com.selrelio.alwaset.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selrelio.alwaset.Network.Models.PagesModel.Datum;
import com.selrelio.alwaset.R;

import java.util.ArrayList;
import java.util.List;

public class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.ViewHolder> {
    String showAnswer = "hide";
    ArrayList<Datum> pagesList = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    ShimmerRecyclerView rvPages;

    public PagesAdapter(Context context, ShimmerRecyclerView rvPages) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvPages = rvPages;
    }

    @Override
    public PagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question_ad_answers_without_title, parent, false);
        return new PagesAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final PagesAdapter.ViewHolder holder, final int position) {
        // Placeholder positions are left unbound when nothing has loaded, so get(position) is
        // never called on an empty list.
        if (pagesList.size() != 0) {
            // Only the two texts are set here; the icon and the answer and question layouts keep
            // whatever the row layout gives them.
            holder.tvQuestion.setText(pagesList.get(position).getTitle());
            holder.tvAnswer.setText(pagesList.get(position).getBody());
        }
    }

    @Override
    public int getItemCount() {
        // Returns ten placeholder rows and shows the shimmer skeleton for an empty list; otherwise
        // returns the page count.
        if (pagesList.size() == 0) {
            rvPages.showShimmerAdapter();
            return 10;
        } else
            return pagesList.size();

    }


    /**
     * Clearing first means a second call replaces rather than appends. For example, loading 4
     * pages and then 2 leaves 2.
     */
    public void addAll(List<Datum> pagesList) {
        this.pagesList.clear();
        this.pagesList.addAll(pagesList);
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPlusOrMinus)
        ImageView ivPlusOrMinus;
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.relativeAnswer)
        RelativeLayout relativeAnswer;
        @BindView(R.id.relativeQuestion)
        RelativeLayout relativeQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

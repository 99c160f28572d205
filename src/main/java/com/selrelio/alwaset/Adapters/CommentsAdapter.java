/*
 * Lists comments. Each row shows the commenter's name, the comment text and how long ago it was
 * posted, all taken from the comment's own fields. addAll replaces the shown comments with the
 * given list and redraws every row.
 */
package com.selrelio.alwaset.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrelio.alwaset.Network.Models.HomeModel.Comment;
import com.selrelio.alwaset.R;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {
    /**
     * The adapter's own copy of the comments; addAll copies elements into it.
     */
    ArrayList<Comment> homeList = new ArrayList<>();
    Context context;

    public CommentsAdapter(Context context, RecyclerView rvComments) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Values are set as returned, and a null sets empty text on the TextView.
        Comment comment = homeList.get(position);
        holder.tvUserName.setText(comment.getUserName());
        holder.tvComment.setText(comment.getComment());
        holder.tvAgo.setText(comment.getAgo());
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    /**
     * Clear then add, so the list is replaced rather than appended to. An empty list shows no
     * rows.
     */
    public void addAll(List<Comment> homeList) {
        this.homeList.clear();
        this.homeList.addAll(homeList);
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.tvAgo)
        TextView tvAgo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

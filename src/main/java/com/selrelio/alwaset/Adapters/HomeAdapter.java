package com.selrelio.alwaset.Adapters;
// SKELETON: to be written
public class HomeAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public HomeAdapter(android.content.Context context, com.cooltechworks.views.shimmer.ShimmerRecyclerView rv) {}
    public void addAll(java.util.List<com.selrelio.alwaset.Network.Models.HomeModel.Datum> list) {}
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int p) {}
    public int getItemCount() { return 0; }
}

// Stand-in for the app's unpublished vhalllib live module: the plain RecyclerView adapter base its list adapters extend.
package com.example.vhalllib.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}

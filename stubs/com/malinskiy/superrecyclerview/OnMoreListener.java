// Stand-in for SuperRecyclerView's OnMoreListener (com.malinskiy:superrecyclerview is a support-library AAR): asked for more items near the end of the list.
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {

    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}

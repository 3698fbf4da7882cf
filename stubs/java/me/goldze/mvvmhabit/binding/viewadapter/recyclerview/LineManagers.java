// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers
// (the library is not served); written from this app's callers, the generated *BindingImpl classes.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class LineManagers {

    /**
     * Makes the item decoration for a RecyclerView.
     */
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * Horizontal divider lines between the rows of a vertical list (the theme's list divider).
     */
    public static LineManagerFactory horizontal() {
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }
}

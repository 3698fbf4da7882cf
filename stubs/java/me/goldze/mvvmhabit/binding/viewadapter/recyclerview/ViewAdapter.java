// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter
// (the library is not served); written from this app's callers, the generated *BindingImpl classes, which
// call it directly for the layouts' lineManager attribute.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    /**
     * Adds the factory's divider decoration to the list.
     */
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}

// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.base.MultiItemViewModel (the library is not
// served); written from this app's callers. A list row's view model, holding the list's view model.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class MultiItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public MultiItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}

// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.base.BaseFragment (the library is not
// served); written from this app's callers. Inflates the fragment's data binding, sets up its view model
// and its lifecycle link, carries out the view model's startActivity requests, then runs initView,
// initData and initViewObservable.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;

    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        registerUIChangeObservers();
        initView();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * The layout id of the fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * The fragment's view model.
     */
    public abstract VM initViewModel();

    /**
     * Hook: finds and prepares views.
     */
    protected void initView() {
    }

    /**
     * Hook: loads the fragment's data.
     */
    public void initData() {
    }

    /**
     * Hook: observes the view model's data.
     */
    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * The bundle becomes the intent's extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(getContext(), clz).putExtras(bundle));
    }

    private void registerUIChangeObservers() {
        viewModel.getUC().startActivityEvent.observe(getViewLifecycleOwner(), this::startActivity);
    }
}

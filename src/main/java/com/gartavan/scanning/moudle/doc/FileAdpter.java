/*
 * RecyclerView adapter built on the binding-collection adapter. After the base class binds each
 * item, it loads the item's picture path into the file_ico ImageView with Glide. Items may be
 * FileBean or FileItemVM; any other type gets only the base binding.
 */
package com.gartavan.scanning.moudle.doc;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.databinding.ItemFileLayoutBinding;
import com.gartavan.scanning.moudle.main.model.FileItemVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FileAdpter extends BindingRecyclerViewAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        return super.onCreateViewHolder(binding);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);


        // Looked up on every bind, so every layout used with this adapter needs a view with id
        // file_ico, because the result goes straight to Glide.
        ImageView imageView = binding.getRoot().findViewById(R.id.file_ico);


        // Reads the item back from the adapter's own list by position; the item parameter is not
        // used for this.
        Object adapterItem = getAdapterItem(position);


        if (adapterItem instanceof FileBean) {
            String picPath = ((FileBean) adapterItem).getPicPath();


            Glide.with(binding.getRoot().getContext()).load(picPath).into(imageView);
        }


        if (adapterItem instanceof FileItemVM) {
            // For view-model items the path comes from the FileBean held in the event field, so an
            // empty event throws here.
            String picPath = ((FileItemVM) adapterItem).event.get().getPicPath();


            Glide.with(binding.getRoot().getContext()).load(picPath).into(imageView);
        }


    }


    //设置数据
    public void setData(List<FileBean> dataList) {
        // Replaces the adapter's whole list with the given beans.
        setItems(dataList);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        ItemFileLayoutBinding itemBinding;

        public ViewHolder(ItemFileLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }


}

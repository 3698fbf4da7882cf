package com.gartavan.scanning.fromwjm.adapter.recycleview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartavan.scanning.R
import com.gartavan.scanning.fromcjx.ItemBean
import kotlinx.android.synthetic.main.item_crop_container.view.*

class CropAdapter : BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_crop_container) {
    // Each cell shows only the icon and title. The hint field is never read here.
    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        holder.itemView.mCropIcon.setImageResource(item.icon)
        holder.itemView.mCropTitle.text = item.title
    }
}

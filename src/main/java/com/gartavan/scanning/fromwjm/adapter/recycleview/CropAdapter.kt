/*
 * Binds each ItemBean's icon and title into a row inflated from item_crop_container, with list
 * storage and view holders handled by BaseQuickAdapter.
 */
package com.gartavan.scanning.fromwjm.adapter.recycleview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartavan.scanning.R
import com.gartavan.scanning.fromcjx.ItemBean

class CropAdapter : BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_crop_container) {
    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        holder.setImageResource(R.id.mCropIcon, item.icon)
        holder.setText(R.id.mCropTitle, item.title)
    }
}

/*
 * Shows image file paths as pictures in a RecyclerView. setData replaces the whole list and
 * redraws every row, and each bind decodes the file at that path into the row's ImageView.
 */
package com.gartavan.scanning.fromwjm.adapter.recycleview

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gartavan.scanning.R

class PictureAdapter : RecyclerView.Adapter<PictureAdapter.MyHolder>() {
    private val mList = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pic_container, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.setItemData(mList[position], position)
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setItemData(item: String?, position: Int) {
            itemView.run {
                item?.let {
                    // Decoding runs on the calling thread at every bind; if the file cannot be
                    // decoded, decodeFile returns null and the ImageView shows no image.
                    val bitMap = BitmapFactory.decodeFile(item)
                    itemView.findViewById<ImageView>(R.id.mIdCardPic).setImageBitmap(bitMap)
                }
            }
        }
    }

    fun setData(mutableList: List<String>) {
        // Copies the entries, so later changes to the caller's list don't reach the adapter until
        // setData runs again.
        mList.clear()
        mList.addAll(mutableList)
        notifyDataSetChanged()
    }


}

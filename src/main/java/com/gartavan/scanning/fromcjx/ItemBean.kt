package com.gartavan.scanning.fromcjx

data class ItemBean(
    var icon: Int = 0,//图标
    var title: String = "",//描述
    var hint: String = ""//用来描述其他含义字段
)

package com.pelvanor.emailguru.data.bean

/**
 * The asset luckyDay.json (read with Gson): for each 宜 activity key of ShouldViewModel, twelve
 * lists (January to December of 2024) of the unpadded day numbers that suit it.
 */
data class MoreBean(
    var jiehun: MutableList<List<String>> = mutableListOf(),
    var qifu: MutableList<List<String>> = mutableListOf(),
    var qiucai: MutableList<List<String>> = mutableListOf(),
    var jisi: MutableList<List<String>> = mutableListOf(),
    var nacai: MutableList<List<String>> = mutableListOf(),
    var muyu: MutableList<List<String>> = mutableListOf(),
    var kaishi: MutableList<List<String>> = mutableListOf(),
    var jiaoyi: MutableList<List<String>> = mutableListOf(),
    var ruxue: MutableList<List<String>> = mutableListOf(),
    var zaizhong: MutableList<List<String>> = mutableListOf(),
    var renyang: MutableList<List<String>> = mutableListOf(),
    var nachu: MutableList<List<String>> = mutableListOf(),
    var lingzheng: MutableList<List<String>> = mutableListOf(),
    var jiaqu: MutableList<List<String>> = mutableListOf(),
    var dinghun: MutableList<List<String>> = mutableListOf(),
    var lvyou: MutableList<List<String>> = mutableListOf(),
    var zhuangxiu: MutableList<List<String>> = mutableListOf(),
    var kaigong: MutableList<List<String>> = mutableListOf(),
    var banjia: MutableList<List<String>> = mutableListOf(),
    var dongtu: MutableList<List<String>> = mutableListOf(),
    var anmen: MutableList<List<String>> = mutableListOf(),
    var anchuang: MutableList<List<String>> = mutableListOf(),
    var xiuzao: MutableList<List<String>> = mutableListOf(),
    var shangliang: MutableList<List<String>> = mutableListOf(),
    var gaiwu: MutableList<List<String>> = mutableListOf(),
    var qiji: MutableList<List<String>> = mutableListOf(),
    var juejing: MutableList<List<String>> = mutableListOf(),
    var shuzhu: MutableList<List<String>> = mutableListOf(),
    var famu: MutableList<List<String>> = mutableListOf(),
    var libei: MutableList<List<String>> = mutableListOf()
)

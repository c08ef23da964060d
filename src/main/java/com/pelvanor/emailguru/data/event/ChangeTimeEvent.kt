package com.pelvanor.emailguru.data.event

/**
 * 切换时间时调用
 */
class ChangeTimeEvent()

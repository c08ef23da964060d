/*
 * Returns true for any bean whose id equals the given message's id.
 */
package com.pelvanor.emailguru.module.util

/**
 * 查找删除星标列表中的邮件
 */
internal class DeleteStartEmailPredicate(private val message: MessageBean) : (MessageBean) -> Boolean {
    override fun invoke(bean: MessageBean): Boolean =  bean.id == message.id

}

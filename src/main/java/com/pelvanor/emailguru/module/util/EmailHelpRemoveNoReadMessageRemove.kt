/*
 * Predicate that is true when a MessageBean's id equals the constructor message's id.
 */
package com.pelvanor.emailguru.module.util

private class EmailHelpRemoveNoReadMessageRemove(private val message: MessageBean) :
    (MessageBean) -> Boolean {
    override fun invoke(bean: MessageBean): Boolean {
        return bean.id == message.id
    }
}

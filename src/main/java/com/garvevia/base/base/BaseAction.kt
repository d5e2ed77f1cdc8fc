package com.garvevia.base.base

/**
 * The action LoginUtil.login runs once the user is signed in, chosen by kind as in BaseLambda.
 * Kind 4 (the Mine page): the page follows LoginUtil's user by itself, so nothing more is to do.
 */
class BaseAction(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = Unit
}

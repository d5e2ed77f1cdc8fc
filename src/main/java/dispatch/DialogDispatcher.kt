package dispatch

import dialogdsl.FragmentHost

/** Builds a dialog host and hands it to the builder lambda; the caller then runs it on a fragment. */
object DialogDispatcher {
    @JvmStatic
    fun dispatch(build: (Any?) -> Unit): FragmentHost = FragmentHost().also { build(it) }
}

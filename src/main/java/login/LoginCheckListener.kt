package login

/** A click action that runs only for a signed-in user (see clickaction.ClickActionAdapter). */
fun interface LoginCheckListener {
    fun onChecked()
}

package callback

// The other names the Kotlin bindings build their click callbacks under.
typealias ClickCallbackAdapter = ClickCallbackListener2
typealias CallbackClickListener = ClickCallbackListener2
typealias CallbackOnClickListener = ClickCallbackListener2

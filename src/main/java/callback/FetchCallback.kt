package callback

/** Names the kind of value one of AppUtils' fetch functions asks for. */
class FetchCallback(kind: Int)

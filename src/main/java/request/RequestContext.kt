package request

/** What AppUtils' fetch functions take. */
class RequestContext

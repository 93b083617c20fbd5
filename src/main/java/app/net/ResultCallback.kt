package app.net

/**
 * Outcome of a request: the parsed model, or an error code with an optional message.
 */
interface ResultCallback<Model> {
    fun onFail(code: Int, msg: String = "")
    fun onSuccess(result: Model)
}

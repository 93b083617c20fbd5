/*
 * Handler that ignores the API response: its error and success callbacks do nothing.
 */
package com.lanvalix.net.handler

import com.lanvalix.net.utils.ApiBaseHandler
import json.JsonReader2

class EmptyResultHandler(private val sender: Any) : ApiBaseHandler(sender){
    override fun onError(errorCode: Int, errorMessage: String?) {}
    override fun onSuccess3(json: JsonReader2?) {}
}

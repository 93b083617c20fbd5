package com.belrorix.loginkit.internal.networking;

import http.Body2;
import http.Post;

import retrofit2.Call;

import userdata.UserDataResponse;

public interface a_2 {
    /**
     * Sends the request as the POST body; the reply body parses into a UserDataResponse.
     */
    @Post("/canvasapi/graphql")
    Call<UserDataResponse> a(@Body2 com.belrorix.loginkit.internal.d_2 request);
}

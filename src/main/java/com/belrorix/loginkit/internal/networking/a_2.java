package com.belrorix.loginkit.internal.networking;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Call;

import com.belrorix.loginkit.models.UserDataResponse;

public interface a_2 {
    /**
     * Sends the request as the POST body; the reply body parses into a UserDataResponse.
     */
    @POST("/canvasapi/graphql")
    Call<UserDataResponse> a(@Body com.belrorix.loginkit.internal.d_2 request);
}
